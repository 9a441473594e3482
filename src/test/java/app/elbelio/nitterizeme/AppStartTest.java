/*
 * Checks, under Robolectric against a local rules server, what the app's start-up leaves behind
 * and how RulesUpdater treats later downloads. It covers the stored first nitter domain and
 * provider lists, null first instances where no domain is listed, no second download while the
 * rules are fresh, and stale rules surviving a failed or unparsable download until a valid one
 * replaces them. The server runs once for the class, and before each test TestSupport.awaitStartup
 * is called and the served reply is reset.
 */
package app.elbelio.nitterizeme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.elbelio.nitterizeme.entities.Instance;
import app.elbelio.nitterizeme.helpers.RulesUpdater;
import app.elbelio.nitterizeme.helpers.Utils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** J2: the app's start-up thread downloads the rules, then preloads the instance providers. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private Context context;

    @BeforeClass
    public static void serve() throws Exception {
        TestSupport.startRulesServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopRulesServer();
    }

    @Before
    public void waitForStart() throws Exception {
        TestSupport.awaitStartup();
        context = RuntimeEnvironment.getApplication();
        // Status and body are static and shared, so they are reset to a good reply in case an
        // earlier test left a failure or a bad body.
        TestSupport.status = 200;
        TestSupport.body = TestSupport.RULES;
    }

    @Test
    public void startStoresRulesAndPreloadsProviders() {
        // The expected values match the served document: two invidious and two wikiless domains,
        // and no scribe domains.
        assertEquals("nitter.one.test", RulesUpdater.getFirstInstance(context, "nitter"));
        Map<Instance.instanceType, List<Instance>> providers = Utils.getProviders(context);
        assertEquals(Arrays.asList("tube.one.test", "tube.two.test"), domains(providers.get(Instance.instanceType.INVIDIOUS)));
        assertEquals(Arrays.asList("wiki.one.test", "wiki.two.test"), domains(providers.get(Instance.instanceType.WIKILESS)));
        assertEquals(0, providers.get(Instance.instanceType.SCRIBE).size());
    }

    @Test
    public void firstInstanceIsNullWithoutAListedDomain() {
        assertNull(RulesUpdater.getFirstInstance(context, "scribe"));
        // An absent key gives a null array in getDomains, hence an empty list and a null first
        // instance.
        assertNull(RulesUpdater.getFirstInstance(context, "unknown"));
        // Clearing the preferences drops the stored rules, so getDomains returns an empty list
        // before parsing anything.
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        assertNull(RulesUpdater.getFirstInstance(context, "nitter"));
    }

    @Test
    public void freshRulesAreNotDownloadedAgain() {
        // The request counter must not move: rules stored within the last day make updateIfNeeded
        // return before downloading.
        int before = TestSupport.requests.get();
        RulesUpdater.updateIfNeeded(context);
        assertEquals(before, TestSupport.requests.get());
    }

    @Test
    public void staleRulesAreKeptWhenTheDownloadFailsOrDoesNotParse() {
        makeStale();
        // A 500 reply makes download throw IOException, which updateIfNeeded logs without touching
        // the stored rules.
        TestSupport.status = 500;
        RulesUpdater.updateIfNeeded(context);
        assertEquals("nitter.one.test", RulesUpdater.getFirstInstance(context, "nitter"));

        TestSupport.status = 200;
        // This body fails the JSONObject check, so it is not stored and rules_updated stays old,
        // leaving the next call to try again.
        TestSupport.body = "<html>not rules</html>";
        RulesUpdater.updateIfNeeded(context);
        assertEquals("nitter.one.test", RulesUpdater.getFirstInstance(context, "nitter"));

        // A body that parses replaces the rules, so the first nitter domain becomes
        // nitter.new.test.
        TestSupport.body = "{\"nitter\":[\"nitter.new.test\"]}";
        RulesUpdater.updateIfNeeded(context);
        assertEquals("nitter.new.test", RulesUpdater.getFirstInstance(context, "nitter"));
    }

    private void makeStale() {
        // 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, twice the one-day limit.
        long twoDaysAgo = System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000;
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putLong("rules_updated", twoDaysAgo).commit();
    }

    /**
     * Maps instances to their domains in list order, so providers can be compared with plain
     * lists.
     */
    static List<String> domains(List<Instance> instances) {
        List<String> domains = new ArrayList<>();
        for (Instance instance : instances) {
            domains.add(instance.getDomain());
        }
        return domains;
    }
}
