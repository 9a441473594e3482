/*
 * Hosts a preference screen for the Invidious player parameters inside the shared settings layout,
 * with an up button and a help dialog in the toolbar menu. onCreate inflates the binding, makes
 * its toolbar the action bar and adds the nested fragment only on first creation. The fragment
 * points its preference manager at the app_prefs file before loading the XML, so its values land
 * in the same file the other helpers read.
 */
package app.elbelio.nitterizeme.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import app.elbelio.nitterizeme.R;
import app.elbelio.nitterizeme.databinding.ActivitySettingsBinding;
import app.elbelio.nitterizeme.databinding.PopupInvidiousSettingsInfoBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The player parameters added to Invidious links, kept in the app's preferences.
 */
public class InvidiousSettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The binding's toolbar becomes the action bar, so its home button arrives in
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.invidious_settings);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, new InvidiousSettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_invidious_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen instead of navigating to a parent, so whatever started
        // it shows again.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.action_help) {
            // A new help view is inflated for each dialog; the close button has no listener, so it
            // only dismisses.
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.invidious_help_title)
                    .setView(PopupInvidiousSettingsInfoBinding.inflate(getLayoutInflater()).getRoot())
                    .setPositiveButton(R.string.close, null)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static so the fragment manager can re-create it through its no-argument constructor after a
     * configuration change.
     */
    public static class InvidiousSettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // The same file as the rest of the app's settings.
            getPreferenceManager().setSharedPreferencesName("app_prefs");
            // The store name must be set before this call, or the preferences would be read from
            // and written to the default file.
            setPreferencesFromResource(R.xml.preferences_invidious, rootKey);
        }
    }
}
