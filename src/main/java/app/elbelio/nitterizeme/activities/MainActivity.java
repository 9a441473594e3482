/*
 * Builds the launcher screen from a fixed list of six service configurations and hands them to a
 * ServiceCardAdapter, whose inflate call fills the content's service list. Each configuration
 * pairs an enabled-flag key and a host key in preferences with the instance type whose list its
 * card offers. onResume gives the adapter the current instance providers and asks it to refresh,
 * while the menu and the configure button open the history and app-check screens.
 */
package app.elbelio.nitterizeme.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.elbelio.nitterizeme.R;
import app.elbelio.nitterizeme.adapters.ServiceCardAdapter;
import app.elbelio.nitterizeme.databinding.ContentMainBinding;
import app.elbelio.nitterizeme.entities.Instance;
import app.elbelio.nitterizeme.entities.ServiceConfig;
import app.elbelio.nitterizeme.helpers.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * The launcher screen: one card per service, where each can be switched on or off and given an
 * instance.
 */
public class MainActivity extends AppCompatActivity {

    /** Whether maps links are opened as geo: URIs instead of being sent to OpenStreetMap. */
    public static final String SET_GEO_URIS = "set_geo_uris";

    /**
     * Kept as a field because onResume refreshes the same adapter that onCreate built.
     */
    private ServiceCardAdapter serviceCardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The content layout is already part of activity_main, so it is bound from that existing
        // view rather than inflated again.
        ContentMainBinding content = ContentMainBinding.bind(findViewById(R.id.content_main));
        // Arguments per entry: enabled key, host key, default host, payload key, label, instance
        // type, has settings, geo URI. Only the Invidious entry has settings, and only the maps
        // entry has a fixed default host, no payload key, no instance type and the geo URI switch.
        List<ServiceConfig> services = Arrays.asList(
                new ServiceConfig("set_nitter_enabled", "set_nitter_host", null, "nitter",
                        R.string.redirect_twitter_to_nitter, Instance.instanceType.NITTER, false, false),
                new ServiceConfig("set_invidious_enabled", "set_invidious_host", null, "invidious",
                        R.string.redirect_youtube_to_invidious, Instance.instanceType.INVIDIOUS, true, false),
                new ServiceConfig("set_teddit_enabled", "set_teddit_host", null, "teddit",
                        R.string.redirect_reddit_to_teddit, Instance.instanceType.TEDDIT, false, false),
                new ServiceConfig("set_scribe_enabled", "set_scribe_host", null, "scribe",
                        R.string.redirect_medium_to_scriberip, Instance.instanceType.SCRIBE, false, false),
                new ServiceConfig("set_wikiless_enabled", "set_wikiless_host", null, "wikiless",
                        R.string.redirect_wikipedia_to_wikiless, Instance.instanceType.WIKILESS, false, false),
                new ServiceConfig("set_osm_enabled", "set_osm_host", "www.openstreetmap.org", null,
                        R.string.redirect_gm_to_osm, null, false, true));
        serviceCardAdapter = new ServiceCardAdapter(services);
        serviceCardAdapter.inflate(getLayoutInflater(), content.serviceList);

        // The configure button and the check-apps menu item open the same screen.
        content.configure.setOnClickListener(v -> startActivity(new Intent(this, CheckAppsActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The providers may have been loaded by the start-up thread since the cards were built.
        serviceCardAdapter.setInstances(Utils.getProviders(this));
        // Providers are handed over before the refresh so the redraw uses them; getProviders loads
        // them itself when no thread has done so yet.
        serviceCardAdapter.refreshAll();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_history) {
            startActivity(new Intent(this, HistoryActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_check_apps) {
            startActivity(new Intent(this, CheckAppsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
