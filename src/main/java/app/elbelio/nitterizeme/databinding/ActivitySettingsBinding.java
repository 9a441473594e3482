/*
 * Binds the activity_settings layout's toolbar and settings container to typed fields. inflate
 * inflates the layout, attaching it only when asked, then bind looks up both children by id. bind
 * throws naming the first absent id, so a returned binding has both fields set, and the root must
 * be a CoordinatorLayout.
 */
package app.elbelio.nitterizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.elbelio.nitterizeme.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout settingsContainer;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull FrameLayout settingsContainer,
                                    @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.settingsContainer = settingsContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the check below, and a
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up settings_container first, then toolbar; if both are absent, only settings_container
     * is named in the error.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.settings_container;
            FrameLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingsContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast only after both lookups succeed, so a root that is not a
            // CoordinatorLayout fails with ClassCastException.
            return new ActivitySettingsBinding((CoordinatorLayout) rootView, settingsContainer, toolbar);
        }
        // id still holds the value from the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
