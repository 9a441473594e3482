/*
 * Binds the drawer_default_app layout, a ConstraintLayout row with an app icon, name, package text
 * and a delete icon, to typed fields. inflate inflates the layout and optionally attaches it, then
 * bind looks up the four children by id and takes the root itself as mainContainer. The first
 * absent id makes bind throw with its resource name, so a returned binding has all fields set.
 */
package app.elbelio.nitterizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.elbelio.nitterizeme.R;

public final class DrawerDefaultAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView appName;
    @NonNull
    public final TextView appPackage;
    @NonNull
    public final ImageView delete;
    /**
     * The same object as rootView; it is not looked up by id.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    private DrawerDefaultAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon, @NonNull TextView appName,
                                    @NonNull TextView appPackage, @NonNull ImageView delete, @NonNull ConstraintLayout mainContainer) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appPackage = appPackage;
        this.delete = delete;
        this.mainContainer = mainContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerDefaultAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerDefaultAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView below attaches it and throws if
        // parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.drawer_default_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order app_icon, app_name, app_package, delete, and the first null one
     * ends the search.
     */
    @NonNull
    public static DrawerDefaultAppBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.app_name;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.app_package;
            TextView appPackage = ViewBindings.findChildViewById(rootView, id);
            if (appPackage == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            // Taken from rootView because findChildViewById searches only below the root; the cast
            // comes after the lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only once all four children are found.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;

            return new DrawerDefaultAppBinding((ConstraintLayout) rootView, appIcon, appName, appPackage, delete,
                    mainContainer);
        }
        // id still holds the value from the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
