/*
 * Writes a JSON history string into the "app_prefs" file under "url_history", builds
 * HistoryActivity on top of it, and checks what the screen shows through its views: the rows and
 * their chips, the empty placeholder, the clear dialog and the logging toggle in the toolbar menu.
 * Every test opens the screen through open, so the stored value is in place before the activity is
 * set up. The app's start-up thread is joined before each test.
 */
package app.elbelio.nitterizeme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.elbelio.nitterizeme.activities.HistoryActivity;
import app.elbelio.nitterizeme.databinding.DrawerHistoryEntryBinding;

import com.google.android.material.chip.Chip;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J5: the URL history screen over the entries that UrlHistory keeps. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Two entries stored oldest first: the time 1000 entry had two parameters removed and 0
     * redirects, and the time 2000 entry had 1 redirect and none removed. Because the newer one is
     * expected in row 0, the screen must order rows by time and not by stored position.
     */
    private static final String TWO_ENTRIES = "[{\"original\":\"https://old.test/a?utm_source=x&fbclid=y\","
            + "\"destination\":\"https://old.test/a\",\"removed\":[\"utm_source\",\"fbclid\"],\"redirects\":0,\"time\":1000},"
            + "{\"original\":\"https://t.test/x\",\"destination\":\"https://new.test/b\",\"removed\":[],\"redirects\":1,\"time\":2000}]";

    /**
     * Joins the app's start-up thread before each screen is built, so no test starts while that
     * thread is still running.
     */
    @Before
    public void waitForStart() throws Exception {
        TestSupport.awaitStartup();
    }

    /**
     * commit() writes synchronously, so the history is saved before buildActivity reads it.
     * visible() attaches the window, so the RecyclerView lays out its rows and row() can reach
     * them.
     */
    private ActivityController<HistoryActivity> open(String stored) {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit().putString("url_history", stored).commit();
        return Robolectric.buildActivity(HistoryActivity.class).setup().visible();
    }

    /**
     * getChildAt indexes laid-out child views, not adapter positions. This matches the rows only
     * while every row fits on screen; past the last child it returns null and bind fails.
     */
    private static DrawerHistoryEntryBinding row(HistoryActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.list_history);
        return DrawerHistoryEntryBinding.bind(list.getChildAt(position));
    }

    @Test
    public void listsEntriesNewestFirstWithChipsAndATapOpensTheDetails() {
        HistoryActivity activity = open(TWO_ENTRIES).get();
        // Row 0 is the time 2000 entry even though it is stored second.
        DrawerHistoryEntryBinding newest = row(activity, 0), older = row(activity, 1);
        assertEquals("https://new.test/b", newest.destinationUrl.getText().toString());
        assertEquals(1, newest.actionChips.getChildCount());
        // With a count of 1 the chip reads "1 redirect" in the singular. No trackers chip is shown
        // for zero removed parameters, so the newest row has exactly one chip.
        assertEquals("1 redirect", ((Chip) newest.actionChips.getChildAt(0)).getText().toString());
        // The older entry has 2 names in "removed", so its first chip reads "2 trackers removed".
        assertEquals("2 trackers removed", ((Chip) older.actionChips.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, older.detailsContainer.getVisibility());
        // The first tap expands the details, shows the removed names joined by ", " in stored
        // order, and turns the expand icon to 180 degrees.
        older.getRoot().performClick();
        assertEquals(View.VISIBLE, older.detailsContainer.getVisibility());
        assertEquals("utm_source, fbclid", older.removedParams.getText().toString());
        assertEquals(180f, older.expandIcon.getRotation(), 0f);
        // A second tap on the same row collapses it again.
        older.getRoot().performClick();
        assertEquals(View.GONE, older.detailsContainer.getVisibility());
    }

    @Test
    public void noEntriesOrAnUnreadableListShowThePlaceholder() {
        // An empty array and text that cannot be parsed both give the placeholder with the list
        // hidden. Each value gets a freshly built screen.
        for (String stored : new String[]{"[]", "not json"}) {
            HistoryActivity activity = open(stored).get();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_history).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.list_history).getVisibility());
        }
    }

    @Test
    public void clearAsksFirstAndDeleteEmptiesTheList() {
        HistoryActivity activity = open(TWO_ENTRIES).get();
        // The clear action asks for confirmation first. The negative button keeps the list, and
        // only the positive button empties it.
        shadowOf(activity).clickMenuItem(R.id.action_clear_history);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work the button click posted to the main looper before the visibility checks.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_history).getVisibility());

        shadowOf(activity).clickMenuItem(R.id.action_clear_history);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_history).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list_history).getVisibility());
    }

    @Test
    public void theLoggingToggleIsSavedAndShownAgain() {
        HistoryActivity activity = open("[]").get();
        Menu menu = toolbarMenu(activity);
        // With no "set_history_enabled" stored, the toggle starts checked.
        assertTrue(menu.findItem(R.id.action_toggle_logging).isChecked());
        menu.performIdentifierAction(R.id.action_toggle_logging, 0);
        // One tap stores false under "set_history_enabled".
        assertFalse(activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("set_history_enabled", true));
        // A newly built screen reads the saved false back and shows the item unchecked.
        assertFalse(toolbarMenu(open("[]").get()).findItem(R.id.action_toggle_logging).isChecked());
    }

    /** The menu as the toolbar builds it, once its posted build has run. */
    private static Menu toolbarMenu(HistoryActivity activity) {
        ShadowLooper.idleMainLooper();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }
}
