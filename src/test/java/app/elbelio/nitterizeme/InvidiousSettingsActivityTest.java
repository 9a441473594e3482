/*
 * Reaches the Invidious settings screen the way a user does: it builds MainActivity, taps the
 * settings button of card 1, and builds InvidiousSettingsActivity from the intent MainActivity
 * tried to start. Each test then checks that preferences changed through the fragment in
 * settings_container are written to "app_prefs", and that the help item and the Up button work.
 */
package app.elbelio.nitterizeme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import app.elbelio.nitterizeme.activities.InvidiousSettingsActivity;
import app.elbelio.nitterizeme.activities.MainActivity;
import app.elbelio.nitterizeme.databinding.DrawerServiceCardBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J4: the Invidious settings screen, opened from the YouTube card. */
@RunWith(RobolectricTestRunner.class)
public class InvidiousSettingsActivityTest {

    private InvidiousSettingsActivity activity;

    @Before
    public void openFromTheCard() throws Exception {
        TestSupport.awaitStartup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout list = main.findViewById(R.id.service_list);
        // Card 1 is the YouTube card, the only card whose settings button is visible.
        DrawerServiceCardBinding.bind(list.getChildAt(1)).serviceSettings.performClick();
        // Robolectric records the intent instead of launching it, so building the activity from it
        // runs the screen with what MainActivity actually sent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(InvidiousSettingsActivity.class, intent).setup().get();
    }

    @Test
    public void aChangedPreferenceIsSaved() {
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        ListPreference quality = fragment.findPreference("invidious_quality_mode");
        // The quality list offers 5 choices.
        assertEquals(5, quality.getEntries().length);
        quality.setValue("hd720");
        EditTextPreference subtitles = fragment.findPreference("invidious_subtitles_mode");
        subtitles.setText("en,fr");
        // Reading the named "app_prefs" file shows that the fragment saves there.
        assertEquals("hd720", activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("invidious_quality_mode", null));
        assertEquals("en,fr", activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("invidious_subtitles_mode", null));
    }

    @Test
    public void helpShowsTheDialogAndUpCloses() {
        shadowOf(activity).clickMenuItem(R.id.action_help);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // android.R.id.home is the Up button in the action bar, and clicking it finishes the
        // screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
