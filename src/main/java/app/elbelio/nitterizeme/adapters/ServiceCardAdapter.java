/*
 * Builds one card per ServiceConfig inside a drawer layout and keeps each card in step with the
 * "app_prefs" SharedPreferences. inflate creates the views and binds them. refreshAll rebinds the
 * existing cards in place, so inflate must run first, because bindCard reads bindings by position.
 * Cards, bindings and the expanded flags share the position index of the services list. Every
 * toggle, radio choice and expand click writes its preference with apply as soon as it happens.
 */
package app.elbelio.nitterizeme.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.elbelio.nitterizeme.R;
import app.elbelio.nitterizeme.activities.InvidiousSettingsActivity;
import app.elbelio.nitterizeme.activities.MainActivity;
import app.elbelio.nitterizeme.databinding.DrawerServiceCardBinding;
import app.elbelio.nitterizeme.entities.Instance;
import app.elbelio.nitterizeme.entities.ServiceConfig;
import app.elbelio.nitterizeme.helpers.RulesUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceCardAdapter {

    /**
     * Its order fixes each card's position, and bindings and expanded are indexed the same way.
     */
    private final List<ServiceConfig> services;
    private final List<DrawerServiceCardBinding> bindings = new ArrayList<>();
    /**
     * One flag per service, sized once at construction; it records whether a card's
     * custom-instance group is open so that refreshAll can restore it.
     */
    private final boolean[] expanded;
    /**
     * Empty until setInstances is called, so populateRadioGroup lists no discovered instances
     * before then.
     */
    private Map<Instance.instanceType, List<Instance>> instancesMap = new HashMap<>();

    public ServiceCardAdapter(List<ServiceConfig> services) {
        this.services = services;
        this.expanded = new boolean[services.size()];
    }

    /**
     * Stores the map reference only; cards show it after their next bind, for example through
     * refreshAll.
     */
    public void setInstances(Map<Instance.instanceType, List<Instance>> instancesData) {
        this.instancesMap = instancesData;
    }

    public void inflate(LayoutInflater inflater, LinearLayout container) {
        for (int i = 0; i < services.size(); i++) {
            // With attachToRoot true each card is appended to the container in service order.
            DrawerServiceCardBinding binding = DrawerServiceCardBinding.inflate(inflater, container, true);
            bindings.add(binding);
            bindCard(i);
        }
    }

    /**
     * Rebinds every card from current preferences and instances while keeping each card's expanded
     * state.
     */
    public void refreshAll() {
        for (int i = 0; i < services.size(); i++) {
            bindCard(i);
        }
    }

    private void bindCard(int position) {
        ServiceConfig config = services.get(position);
        DrawerServiceCardBinding b = bindings.get(position);
        Context context = b.getRoot().getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // A service with no stored flag counts as enabled.
        boolean enabled = sharedPreferences.getBoolean(config.getEnabledPrefKey(), true);
        String storedHost = sharedPreferences.getString(config.getHostPrefKey(), null);

        String defaultHost = config.getDefaultHost();
        // A fixed default host takes priority; otherwise the first instance RulesUpdater gives for
        // the payload key is used.
        if (defaultHost == null && config.getPayloadKey() != null) {
            defaultHost = RulesUpdater.getFirstInstance(context, config.getPayloadKey());
        }

        // A missing or blank stored host, such as "  ", falls back to the default host.
        if (storedHost == null || storedHost.trim().length() <= 0) {
            storedHost = defaultHost;
        } else {
            // Trimmed, as populateRadioGroup compares and labels the stored host.
            storedHost = storedHost.trim();
        }

        b.serviceIndication.setText(config.getIndicationTextRes());

        // Populate card
        b.enableService.setOnCheckedChangeListener(null);
        b.enableService.setChecked(enabled);
        b.currentInstance.setText(storedHost);

        // Populate radio group
        if (config.getInstanceType() != null) {
            populateRadioGroup(b, config, sharedPreferences, storedHost);
        } else {
            b.instanceRadioGroup.setVisibility(View.GONE);
        }

        // Settings button only when applicable
        if (config.hasSettings()) {
            b.serviceSettings.setVisibility(View.VISIBLE);
            // With the settings button shown, the instance text ends at the button's start instead
            // of the parent edge, and the group also lists the button so they hide together.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) b.currentInstance.getLayoutParams();
            lp.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            lp.endToStart = b.serviceSettings.getId();
            b.currentInstance.setLayoutParams(lp);
            b.serviceSettings.setOnClickListener(v -> {
                Intent intent = new Intent(context, InvidiousSettingsActivity.class);
                context.startActivity(intent);
            });
            b.groupCurrent.setReferencedIds(new int[]{
                    R.id.label_instance, R.id.current_instance, R.id.button_expand_instance, R.id.service_settings});
        } else {
            b.serviceSettings.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) b.currentInstance.getLayoutParams();
            lp.endToStart = ConstraintLayout.LayoutParams.UNSET;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            b.currentInstance.setLayoutParams(lp);
            b.groupCurrent.setReferencedIds(new int[]{
                    R.id.label_instance, R.id.current_instance, R.id.button_expand_instance});
        }

        // GeoUri toggle only for services that support it
        if (config.hasGeoUri()) {
            // The geo URI flag is one global key shared by every service that supports it, not a
            // per-service setting.
            boolean geoUriOn = sharedPreferences.getBoolean(MainActivity.SET_GEO_URIS, false);
            b.enableGeoUris.setVisibility(enabled ? View.VISIBLE : View.GONE);
            b.enableGeoUris.setOnCheckedChangeListener(null);
            b.enableGeoUris.setChecked(geoUriOn);
            // Redirecting to geo URIs uses no instance, so both instance groups are hidden.
            if (geoUriOn) {
                b.serviceIndication.setText(R.string.redirect_gm_to_geo_uri);
                b.groupCurrent.setVisibility(View.GONE);
                b.groupCustom.setVisibility(View.GONE);
            } else {
                b.serviceIndication.setText(R.string.redirect_gm_to_osm);
                b.groupCurrent.setVisibility(enabled ? View.VISIBLE : View.GONE);
            }
            // Turning geo URIs on also clears the expanded flag, so a later rebind keeps the card
            // collapsed.
            b.enableGeoUris.setOnCheckedChangeListener((buttonView, isChecked) -> {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(MainActivity.SET_GEO_URIS, isChecked);
                editor.apply();
                if (isChecked) {
                    b.buttonExpandInstance.setRotation(0);
                    b.groupCurrent.setVisibility(View.GONE);
                    b.groupCustom.setVisibility(View.GONE);
                    b.serviceIndication.setText(R.string.redirect_gm_to_geo_uri);
                    expanded[position] = false;
                } else {
                    b.groupCurrent.setVisibility(View.VISIBLE);
                    b.serviceIndication.setText(R.string.redirect_gm_to_osm);
                }
            });
        } else {
            b.enableGeoUris.setVisibility(View.GONE);
        }

        // Visibility
        if (!config.hasGeoUri()) {
            b.groupCurrent.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
        // Restores the open or closed state that was saved before this rebind.
        b.groupCustom.setVisibility(expanded[position] ? View.VISIBLE : View.GONE);
        b.buttonExpandInstance.setRotation(expanded[position] ? 180f : 0f);

        // Listeners
        b.enableService.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(config.getEnabledPrefKey(), isChecked);
            editor.apply();
            if (config.hasGeoUri()) {
                b.enableGeoUris.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                boolean geoUri = sharedPreferences.getBoolean(MainActivity.SET_GEO_URIS, false);
                if (isChecked && !geoUri) {
                    b.groupCurrent.setVisibility(View.VISIBLE);
                } else {
                    b.groupCurrent.setVisibility(View.GONE);
                }
            } else {
                b.groupCurrent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
            b.groupCustom.setVisibility(View.GONE);
            b.buttonExpandInstance.setRotation(0);
            expanded[position] = false;
        });

        b.buttonExpandInstance.setOnClickListener(v -> {
            // The current view visibility decides the toggle, and the flag then follows it.
            boolean isShow = b.groupCustom.getVisibility() == View.VISIBLE;
            if (isShow) {
                b.buttonExpandInstance.setRotation(0);
                b.groupCustom.setVisibility(View.GONE);
            } else {
                b.buttonExpandInstance.setRotation(180f);
                b.groupCustom.setVisibility(View.VISIBLE);
            }
            expanded[position] = !isShow;
        });
    }

    /**
     * Adds one radio button per discovered instance of the service's type, plus one for a stored
     * host not among them. Picking a button saves its tagged domain as the host.
     */
    private void populateRadioGroup(DrawerServiceCardBinding b, ServiceConfig config,
                                    SharedPreferences sharedPreferences, String selectedHost) {
        RadioGroup radioGroup = b.instanceRadioGroup;
        // Clearing the views stops rebinds from piling up buttons. Dropping the listener keeps the
        // check() below from writing the preference.
        radioGroup.removeAllViews();
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.setVisibility(View.VISIBLE);

        List<Instance> instances = instancesMap.get(config.getInstanceType());
        if (instances == null) instances = new ArrayList<>();

        // Domains are lowercased so the custom-host test ignores case.
        List<String> discoveredDomains = new ArrayList<>();
        for (Instance inst : instances) {
            if (inst.getDomain() != null) {
                discoveredDomains.add(inst.getDomain().toLowerCase());
            }
        }

        // Reads the raw preference instead of selectedHost, so a default host is never offered as
        // a custom entry. For example, stored "My.Host " with instances ["other.org"] adds a
        // button labelled "My.Host".
        String storedHost = sharedPreferences.getString(config.getHostPrefKey(), null);
        boolean isCustom = storedHost != null && storedHost.trim().length() > 0
                && !discoveredDomains.contains(storedHost.trim().toLowerCase());

        // Stays -1 when nothing matches, which leaves no button checked.
        int checkedId = -1;

        for (int i = 0; i < instances.size(); i++) {
            Instance inst = instances.get(i);
            RadioButton rb = new RadioButton(radioGroup.getContext());
            // Generated ids are unique, so check() and findViewById in the listener resolve this
            // exact button.
            rb.setId(View.generateViewId());
            rb.setText(inst.getDomain());
            rb.setTag(inst.getDomain());
            radioGroup.addView(rb);
            // The comparison ignores case, and if several domains match, the last one is checked.
            if (inst.getDomain() != null && inst.getDomain().equalsIgnoreCase(selectedHost)) {
                checkedId = rb.getId();
            }
        }

        if (isCustom) {
            RadioButton rbCustom = new RadioButton(radioGroup.getContext());
            rbCustom.setId(View.generateViewId());
            rbCustom.setText(storedHost.trim());
            rbCustom.setTag(storedHost.trim());
            radioGroup.addView(rbCustom);
            // selectedHost equals the trimmed stored host here, so the custom entry is checked
            // whenever it exists.
            if (storedHost.trim().equalsIgnoreCase(selectedHost)) {
                checkedId = rbCustom.getId();
            }
        }

        if (checkedId != -1) {
            radioGroup.check(checkedId);
        }

        // Attached only after the initial check, so only user choices are saved.
        radioGroup.setOnCheckedChangeListener((group, selectedId) -> {
            RadioButton selected = group.findViewById(selectedId);
            if (selected != null) {
                // The tag holds the domain exactly as listed, which is the value stored and shown.
                String domain = (String) selected.getTag();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(config.getHostPrefKey(), domain);
                editor.apply();
                b.currentInstance.setText(domain);
            }
        });
    }
}
