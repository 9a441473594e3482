/*
 * Runs a local HTTP rules server once for the whole class, waits for the app's start-up thread to
 * take in the rules, then builds MainActivity for each test and works its six service cards in
 * service_list. The tests tap switches, instance radio buttons, the expand button and the geo box,
 * then check both the views and the "app_prefs" values they write. Pausing and resuming the
 * controller, or recreating the activity, checks that cards rebind from the stored values. The
 * last test follows the buttons and menu items to the intents they start.
 */
package app.elbelio.nitterizeme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import app.elbelio.nitterizeme.activities.CheckAppsActivity;
import app.elbelio.nitterizeme.activities.HistoryActivity;
import app.elbelio.nitterizeme.activities.InvidiousSettingsActivity;
import app.elbelio.nitterizeme.activities.MainActivity;
import app.elbelio.nitterizeme.databinding.DrawerServiceCardBinding;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J1 and J3: the launcher screen, its service cards and its ways to the other screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Positions of cards in service_list. The teddit card, at position 2, is used by number in its
     * test.
     */
    private static final int TWITTER = 0, YOUTUBE = 1, MAPS = 5;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SharedPreferences prefs;

    /**
     * One server serves every test in the class. stopRulesServer also resets the response status
     * and body to the RULES defaults.
     */
    @BeforeClass
    public static void serve() throws Exception {
        TestSupport.startRulesServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopRulesServer();
    }

    @Before
    public void start() throws Exception {
        // Joined before building the screen, so the instance lists from RULES are already in place
        // when the cards are bound.
        TestSupport.awaitStartup();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        prefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    private DrawerServiceCardBinding card(int position) {
        LinearLayout list = activity.findViewById(R.id.service_list);
        return DrawerServiceCardBinding.bind(list.getChildAt(position));
    }

    /**
     * With RULES, Twitter shows its first listed host, nitter.one.test, as current, and YouTube
     * gets two radio buttons for its two hosts. RULES has no maps list, so the maps host comes
     * from the app itself. Only YouTube shows a settings button, and Twitter hides the geo box.
     */
    @Test
    public void showsSixCardsWithTheFirstInstanceFromTheRules() {
        LinearLayout list = activity.findViewById(R.id.service_list);
        assertEquals(6, list.getChildCount());
        assertEquals(activity.getString(R.string.redirect_youtube_to_invidious), card(YOUTUBE).serviceIndication.getText().toString());
        assertEquals("nitter.one.test", card(TWITTER).currentInstance.getText().toString());
        assertEquals("www.openstreetmap.org", card(MAPS).currentInstance.getText().toString());
        assertEquals(2, card(YOUTUBE).instanceRadioGroup.getChildCount());
        assertEquals(View.VISIBLE, card(YOUTUBE).serviceSettings.getVisibility());
        assertEquals(View.GONE, card(TWITTER).serviceSettings.getVisibility());
        assertEquals(View.GONE, card(TWITTER).enableGeoUris.getVisibility());
    }

    @Test
    public void switchingAServiceOffSavesItAndHidesItsInstanceRow() {
        DrawerServiceCardBinding b = card(TWITTER);
        assertTrue(b.enableService.isChecked());
        // Switching the service off stores false under set_nitter_enabled and hides the
        // current-instance row.
        b.enableService.performClick();
        assertFalse(prefs.getBoolean("set_nitter_enabled", true));
        assertEquals(View.GONE, b.groupCurrent.getVisibility());
        // pause/resume rebinds the cards from the stored values, and the switch stays off.
        controller.pause().resume();
        assertFalse(card(TWITTER).enableService.isChecked());
        // A recreated screen (rotation, dark mode) keeps each card's own switch.
        activity = controller.recreate().get();
        assertFalse(prefs.getBoolean("set_nitter_enabled", true));
        assertFalse(card(TWITTER).enableService.isChecked());
    }

    /**
     * The binding b is still used after resume, so this test relies on resume updating the
     * existing card views rather than inflating new ones.
     */
    @Test
    public void pickingAnInstanceSavesItAndShowsItAsCurrent() {
        DrawerServiceCardBinding b = card(YOUTUBE);
        b.buttonExpandInstance.performClick();
        assertEquals(View.VISIBLE, b.groupCustom.getVisibility());
        assertEquals(180f, b.buttonExpandInstance.getRotation(), 0f);
        // Button 1 is the second YouTube host in RULES, tube.two.test, which is saved under
        // set_invidious_host and shown as current.
        b.instanceRadioGroup.getChildAt(1).performClick();
        assertEquals("tube.two.test", prefs.getString("set_invidious_host", null));
        assertEquals("tube.two.test", b.currentInstance.getText().toString());
        // Rebinding on resume keeps the open section and the choice.
        controller.pause().resume();
        assertEquals(View.VISIBLE, b.groupCustom.getVisibility());
        assertTrue(((RadioButton) b.instanceRadioGroup.getChildAt(1)).isChecked());
    }

    /**
     * RULES lists only teddit.one.test. A stored host missing from that list adds a second button
     * labelled with it, checked and shown as current, which gives 2 buttons in all.
     */
    @Test
    public void aStoredHostThatIsNotListedGetsItsOwnButton() {
        prefs.edit().putString("set_teddit_host", "my.own.host").commit();
        controller.pause().resume();
        DrawerServiceCardBinding b = card(2);
        assertEquals(2, b.instanceRadioGroup.getChildCount());
        RadioButton custom = (RadioButton) b.instanceRadioGroup.getChildAt(1);
        assertEquals("my.own.host", custom.getText().toString());
        assertTrue(custom.isChecked());
        assertEquals("my.own.host", b.currentInstance.getText().toString());
        // Stored hosts are compared trimmed, so one with spaces still checks its button.
        prefs.edit().putString("set_teddit_host", " my.own.host ").commit();
        controller.pause().resume();
        assertTrue(((RadioButton) card(2).instanceRadioGroup.getChildAt(1)).isChecked());
    }

    /**
     * The geo box appears only on the maps card. Checking it stores SET_GEO_URIS as true, switches
     * the indication text and hides the instance row, since no host is used then. Unchecking it
     * restores both.
     */
    @Test
    public void theGeoUriBoxSavesItsKeyAndSwitchesTheIndication() {
        DrawerServiceCardBinding b = card(MAPS);
        assertEquals(View.VISIBLE, b.enableGeoUris.getVisibility());
        b.enableGeoUris.performClick();
        assertTrue(prefs.getBoolean(MainActivity.SET_GEO_URIS, false));
        assertEquals(activity.getString(R.string.redirect_gm_to_geo_uri), b.serviceIndication.getText().toString());
        assertEquals(View.GONE, b.groupCurrent.getVisibility());
        b.enableGeoUris.performClick();
        assertEquals(activity.getString(R.string.redirect_gm_to_osm), b.serviceIndication.getText().toString());
        assertEquals(View.VISIBLE, b.groupCurrent.getVisibility());
        // Turning the maps service off hides the geo box as well.
        b.enableService.performClick();
        assertEquals(View.GONE, b.enableGeoUris.getVisibility());
    }

    @Test
    public void buttonsAndMenuOpenTheOtherScreens() {
        // Each click records one intent, and getNextStartedActivity takes them in order, so every
        // check sees the intent of the click just before it. Both the configure button and the
        // check-apps menu item open CheckAppsActivity.
        card(YOUTUBE).serviceSettings.performClick();
        assertEquals(InvidiousSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.configure).performClick();
        assertEquals(CheckAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_history);
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_check_apps);
        assertEquals(CheckAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
