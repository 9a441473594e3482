/*
 * Binds the drawer_app_picker layout, a LinearLayout row with an icon and a name, to typed fields.
 * inflate inflates the layout and optionally attaches it, and bind finds the two children by id.
 * The root serves both as getRoot and as appContainer, so appContainer needs no lookup. bind
 * throws naming the first absent id, so a returned binding has every field set.
 */
package app.elbelio.nitterizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.elbelio.nitterizeme.R;

public final class DrawerAppPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The same object as rootView, exposed publicly under another name.
     */
    @NonNull
    public final LinearLayout appContainer;

    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView appName;

    private DrawerAppPickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appContainer,
                                   @NonNull ImageView appIcon, @NonNull TextView appName) {
        this.rootView = rootView;
        this.appContainer = appContainer;
        this.appIcon = appIcon;
        this.appName = appName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerAppPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerAppPickerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below; a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.drawer_app_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerAppPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Taken as rootView itself, because findChildViewById searches only below the root and
            // could not return it; this cast throws ClassCastException at once if the root is not
            // a LinearLayout.
            LinearLayout appContainer = (LinearLayout) rootView;
            // app_icon is looked up before app_name, so if both are absent only app_icon is named.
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

            return new DrawerAppPickerBinding((LinearLayout) rootView, appContainer, appIcon, appName);
        }
        // id holds the value from the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
