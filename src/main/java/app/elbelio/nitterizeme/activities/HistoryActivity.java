/*
 * Displays saved URL history from UrlHistory in a RecyclerView and switches to an empty-state view
 * when there are no entries. The list is reloaded on every resume. The options menu can clear all
 * history after a confirmation dialog. It can also toggle whether history logging is enabled, a
 * boolean stored under "set_history_enabled" in the "app_prefs" preferences that defaults to true.
 */
package app.elbelio.nitterizeme.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.elbelio.nitterizeme.R;
import app.elbelio.nitterizeme.adapters.HistoryAdapter;
import app.elbelio.nitterizeme.databinding.ActivityHistoryBinding;
import app.elbelio.nitterizeme.entities.HistoryEntry;
import app.elbelio.nitterizeme.helpers.UrlHistory;
import app.elbelio.nitterizeme.helpers.Utils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

public class HistoryActivity extends AppCompatActivity {

    private ActivityHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(R.string.url_history);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        binding.listHistory.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off on the list before any adapter is attached.
        binding.listHistory.setNestedScrollingEnabled(false);

        Utils.applyBottomInset(binding.listHistory);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up entries recorded while this screen was in the
        // background.
        refreshHistory();
    }

    private void refreshHistory() {
        List<HistoryEntry> entries = UrlHistory.getAll(this);
        // With an empty list, only the visibility flips; the previous adapter is not replaced, it
        // is just hidden.
        if (entries.isEmpty()) {
            binding.listHistory.setVisibility(View.GONE);
            binding.emptyHistory.setVisibility(View.VISIBLE);
        } else {
            binding.listHistory.setVisibility(View.VISIBLE);
            binding.emptyHistory.setVisibility(View.GONE);
            // A new adapter is built from a fresh query on each refresh rather than updating the
            // existing one.
            binding.listHistory.setAdapter(new HistoryAdapter(entries));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history, menu);
        SharedPreferences prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);
        // The key and the default of true must match wherever the setting is read, or the checkbox
        // will disagree with the actual logging state.
        menu.findItem(R.id.action_toggle_logging).setChecked(prefs.getBoolean("set_history_enabled", true));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.action_clear_history) {
            new MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.clear_history_confirm)
                    .setPositiveButton(R.string.delete, (dialog, which) -> {
                        // History is deleted only on the positive button; the refresh that follows
                        // switches the screen to the empty view.
                        UrlHistory.clearAll(this);
                        refreshHistory();
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return true;
        }
        if (item.getItemId() == R.id.action_toggle_logging) {
            // Checkable menu items do not toggle themselves when tapped, so the new state is
            // computed and set by hand.
            boolean newState = !item.isChecked();
            item.setChecked(newState);
            SharedPreferences prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);
            // apply() writes asynchronously, and the menu check mark already shows the new value.
            prefs.edit().putBoolean("set_history_enabled", newState).apply();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
