/*
 * Binds the drawer_check_app layout, a MaterialCardView that shows an app icon, a domain text and
 * a status text with its icon, to typed fields. inflate inflates the layout and optionally
 * attaches it to a parent, then bind finds the four children by id in a fixed order. The first
 * absent id stops bind with an exception naming it, so a returned binding has all fields set. The
 * root must be a MaterialCardView.
 */
package app.elbelio.nitterizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.elbelio.nitterizeme.R;

import com.google.android.material.card.MaterialCardView;

public final class DrawerCheckAppBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView domain;
    @NonNull
    public final TextView status;
    @NonNull
    public final ImageView statusIcon;

    private DrawerCheckAppBinding(@NonNull MaterialCardView rootView,
                                  @NonNull ImageView appIcon,
                                  @NonNull TextView domain,
                                  @NonNull TextView status,
                                  @NonNull ImageView statusIcon) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.domain = domain;
        this.status = status;
        this.statusIcon = statusIcon;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerCheckAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerCheckAppBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens in the check below; a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.drawer_check_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up app_icon, domain, status and status_icon in that order, and the first null one ends
     * the search.
     */
    @NonNull
    public static DrawerCheckAppBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // R.id.app_icon is also used in DrawerAppPickerBinding and DrawerDefaultAppBinding;
            // each lookup searches only under its own root.
            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.domain;
            TextView domain = ViewBindings.findChildViewById(rootView, id);
            if (domain == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            // The cast to MaterialCardView runs only after all four lookups succeed, so a root of
            // another type throws ClassCastException.
            return new DrawerCheckAppBinding((MaterialCardView) rootView, appIcon, domain, status,
                    statusIcon);
        }
        // Example: with status present but status_icon absent, id equals R.id.status_icon here and
        // the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
