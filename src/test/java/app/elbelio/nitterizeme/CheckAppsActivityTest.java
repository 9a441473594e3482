/*
 * Registers in Robolectric's package manager one app whose activity accepts https view links for
 * one domain, then starts CheckAppsActivity and reads its rows back through the row binding. The
 * tests expect five rows. The first, for that domain, names the installed app with a warning icon,
 * and the rest report ok with a check icon. Tapping a row must start the open-by-default settings
 * for the package that handles it, which for an ok row is this app's own package.
 */
package app.elbelio.nitterizeme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.widget.LinearLayout;

import app.elbelio.nitterizeme.activities.CheckAppsActivity;
import app.elbelio.nitterizeme.databinding.DrawerCheckAppBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** J6: which app opens each listed domain, and the way to its "Open by default" settings. */
@RunWith(RobolectricTestRunner.class)
public class CheckAppsActivityTest {

    private static final String TUBE = "com.example.tube";
    private CheckAppsActivity activity;

    @Before
    public void installAnAppForYouTubeLinks() throws Exception {
        TestSupport.awaitStartup();
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = TUBE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = TUBE;
        // nonLocalizedLabel supplies the label that the conflict message is expected to quote.
        info.applicationInfo.nonLocalizedLabel = "Tube Player";
        pm.installPackage(info);
        ComponentName viewer = new ComponentName(TUBE, TUBE + ".Viewer");
        pm.addActivityIfNotPresent(viewer);
        // Matches a browsable https view intent for this host on any port, as the port argument is
        // null.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("https");
        filter.addDataAuthority("youtube.com", null);
        pm.addIntentFilterForActivity(viewer, filter);
        // setup drives the activity through creation and resume, so the rows exist before any test
        // reads them.
        activity = Robolectric.buildActivity(CheckAppsActivity.class).setup().get();
    }

    private DrawerCheckAppBinding row(int position) {
        LinearLayout list = activity.findViewById(R.id.app_list);
        // Rows are direct children of app_list, so the child at a position is that row's root
        // view.
        return DrawerCheckAppBinding.bind(list.getChildAt(position));
    }

    @Test
    public void namesTheAppThatOpensYouTubeAndShowsOkElsewhere() {
        assertEquals(5, ((LinearLayout) activity.findViewById(R.id.app_list)).getChildCount());
        assertEquals("YouTube", row(0).domain.getText().toString());
        assertEquals(activity.getString(R.string.check_app_conflict, "Tube Player"), row(0).status.getText().toString());
        // getCreatedFromResId tells which drawable resource the icon was loaded from.
        assertEquals(R.drawable.ic_warning, shadowOf(row(0).statusIcon.getDrawable()).getCreatedFromResId());
        for (int i = 1; i < 5; i++) {
            assertEquals(activity.getString(R.string.check_app_ok), row(i).status.getText().toString());
            assertEquals(R.drawable.ic_check, shadowOf(row(i).statusIcon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingARowOpensTheOpenByDefaultSettingsOfItsHandler() {
        // performClick runs the row's listener at once; each getNextStartedActivity call takes the
        // next started intent off the shadow's queue.
        row(0).getRoot().performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, intent.getAction());
        // The target package is given as a package: URI in the intent's data.
        assertEquals("package:" + TUBE, intent.getDataString());
        row(2).getRoot().performClick();
        assertEquals("package:" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
