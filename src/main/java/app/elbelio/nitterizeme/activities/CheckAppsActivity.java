/*
 * Builds a list with one row for each entry in DOMAIN_GROUPS, showing whether some app other than
 * this one opens links for that host by default. Each time the activity resumes, it rebuilds the
 * rows by asking the package manager which activity resolves a sample https link. A result from
 * the system chooser counts as having no default. Conflicting rows show a warning with the other
 * app's label and icon. Tapping any row opens that package's link settings, using this app's
 * package when there is no conflict. onCreate must assign listContainer before refreshList runs
 * from onResume.
 */
package app.elbelio.nitterizeme.activities;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.elbelio.nitterizeme.R;
import app.elbelio.nitterizeme.helpers.Utils;

import com.google.android.material.color.MaterialColors;

/**
 * Shows which app currently handles each listed domain
 * and provides tappable rows that open the relevant "Open by default" settings page.
 */
public class CheckAppsActivity extends AppCompatActivity {

    /**
     * Assigned once in onCreate and emptied and refilled on every refreshList call.
     */
    private LinearLayout listContainer;

    // Display label and host checked for each row
    private static final String[][] DOMAIN_GROUPS = {
        {"YouTube", "youtube.com"},
        {"Twitter/X", "twitter.com"},
        {"Reddit", "reddit.com"},
        {"Medium", "medium.com"},
        {"Wikipedia", "en.wikipedia.org"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_apps);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.check_apps);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        listContainer = findViewById(R.id.app_list);
        Utils.applyBottomInset(listContainer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on every resume means that changes the user makes on the settings screen
        // opened by a row show up on return.
        refreshList();
    }

    private void refreshList() {
        // Clearing first keeps each resume from appending a second copy of every row.
        listContainer.removeAllViews();
        String ourPackage = getPackageName();
        LayoutInflater inflater = getLayoutInflater();

        for (String[] d : DOMAIN_GROUPS) {
            String label = d[0];
            String host = d[1];

            // Ask the system which activity would open a link on this host;
            // the chooser/resolver counts as no default handler
            Intent probe = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + host + "/test"));
            // MATCH_DEFAULT_ONLY restricts the lookup to activities in CATEGORY_DEFAULT; when
            // nothing resolves, the result is null and the row is treated as having no default.
            ResolveInfo resolveInfo = getPackageManager().resolveActivity(probe, PackageManager.MATCH_DEFAULT_ONLY);
            String defaultHandler = null;
            if (resolveInfo != null && resolveInfo.activityInfo != null) {
                String pkg = resolveInfo.activityInfo.packageName;
                // A package of "android", or any name containing "resolver", means the chooser
                // would appear, so defaultHandler stays null and the row shows OK.
                if (!"android".equals(pkg) && !pkg.contains("resolver")) {
                    defaultHandler = pkg;
                }
            }

            // Only another app being the default counts as a conflict; this app as default, or no
            // default at all, both lead to the OK branch.
            boolean hasConflict = defaultHandler != null && !defaultHandler.equals(ourPackage);
            // With no other default, tapping the row leads to this app's own settings page, where
            // the user can turn on link handling for it.
            String handlerPackage = defaultHandler != null ? defaultHandler : ourPackage;

            // attachToRoot is false so the row takes layout params from the container but is added
            // only by the explicit addView at the end of the loop.
            View row = inflater.inflate(R.layout.drawer_check_app, listContainer, false);
            TextView domainView = row.findViewById(R.id.domain);
            TextView statusView = row.findViewById(R.id.status);
            ImageView statusIcon = row.findViewById(R.id.status_icon);
            ImageView appIcon = row.findViewById(R.id.app_icon);

            domainView.setText(label);
            if (hasConflict) {
                String appName = defaultHandler;
                // If the package lookup fails, appName stays as the raw package name and no icon
                // is set.
                try {
                    ApplicationInfo info = getPackageManager().getApplicationInfo(defaultHandler, 0);
                    appName = getPackageManager().getApplicationLabel(info).toString();
                    appIcon.setImageDrawable(info.loadIcon(getPackageManager()));
                    appIcon.setVisibility(View.VISIBLE);
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                statusView.setText(getString(R.string.check_app_conflict, appName));
                // The colorError theme attribute is resolved from the status view's context, so
                // the warning text follows the current theme.
                statusView.setTextColor(MaterialColors.getColor(statusView, androidx.appcompat.R.attr.colorError));
                statusIcon.setImageResource(R.drawable.ic_warning);
            } else {
                statusView.setText(R.string.check_app_ok);
                statusIcon.setImageResource(R.drawable.ic_check);
                appIcon.setVisibility(View.GONE);
            }

            row.setOnClickListener(v -> {
                Intent intent;
                // The Open-by-default settings action exists only from API 31 (S); older releases
                // fall back to the general app details page for the same package.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    intent = new Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS,
                            Uri.parse("package:" + handlerPackage));
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + handlerPackage));
                }
                startActivity(intent);
            });

            listContainer.addView(row);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
