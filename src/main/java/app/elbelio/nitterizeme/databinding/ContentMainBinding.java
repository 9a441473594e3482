/*
 * Binds the content_main layout's buttons, indication texts and containers to typed fields, with a
 * NestedScrollView as root. inflate inflates the layout and optionally attaches it to a parent,
 * then bind finds seven required children by id in a fixed order. The first absent id aborts bind
 * with an exception naming it, so a returned binding never holds a null field. The constructor is
 * private, so bind is the only path that builds an instance.
 */
package app.elbelio.nitterizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.elbelio.nitterizeme.R;

import com.google.android.material.button.MaterialButton;

public final class ContentMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout buttonsContainer;
    @NonNull
    public final MaterialButton configure;
    /**
     * Typed as ConstraintLayout; if the view with this id in the layout is another class, bind
     * fails on the cast.
     */
    @NonNull
    public final ConstraintLayout displayIndications;
    /**
     * displayIndicationsDesc and displayIndicationsTitle are both found by searching from the
     * root, not from within displayIndications.
     */
    @NonNull
    public final TextView displayIndicationsDesc;
    @NonNull
    public final TextView displayIndicationsTitle;
    @NonNull
    public final MaterialButton instances;
    @NonNull
    public final LinearLayout serviceList;
    /**
     * Returned by getRoot as NestedScrollView; the field stays private so the root cannot be
     * replaced.
     */
    @NonNull
    private final NestedScrollView rootView;

    private ContentMainBinding(@NonNull NestedScrollView rootView,
                               @NonNull LinearLayout buttonsContainer,
                               @NonNull MaterialButton configure,
                               @NonNull ConstraintLayout displayIndications,
                               @NonNull TextView displayIndicationsDesc,
                               @NonNull TextView displayIndicationsTitle,
                               @NonNull MaterialButton instances,
                               @NonNull LinearLayout serviceList) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.configure = configure;
        this.displayIndications = displayIndications;
        this.displayIndicationsDesc = displayIndicationsDesc;
        this.displayIndicationsTitle = displayIndicationsTitle;
        this.instances = instances;
        this.serviceList = serviceList;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach; the root's layout_
        // attributes are then not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching; the addView below does that only when
        // asked, and throws if parent is null.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries the ids in field order; the first null lookup jumps to the throw and no later id is
     * tried.
     */
    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.configure;
            MaterialButton configure = ViewBindings.findChildViewById(rootView, id);
            if (configure == null) {
                break missingId;
            }

            id = R.id.display_indications;
            ConstraintLayout displayIndications = ViewBindings.findChildViewById(rootView, id);
            if (displayIndications == null) {
                break missingId;
            }

            id = R.id.display_indications_desc;
            TextView displayIndicationsDesc = ViewBindings.findChildViewById(rootView, id);
            if (displayIndicationsDesc == null) {
                break missingId;
            }

            id = R.id.display_indications_title;
            TextView displayIndicationsTitle = ViewBindings.findChildViewById(rootView, id);
            if (displayIndicationsTitle == null) {
                break missingId;
            }

            // The button is found under the id instances, the same word used for the field.
            id = R.id.instances;
            MaterialButton instances = ViewBindings.findChildViewById(rootView, id);
            if (instances == null) {
                break missingId;
            }

            id = R.id.service_list;
            LinearLayout serviceList = ViewBindings.findChildViewById(rootView, id);
            if (serviceList == null) {
                break missingId;
            }

            // The cast happens only after all seven lookups succeed, so a root other than
            // NestedScrollView throws ClassCastException instead of the message below.
            return new ContentMainBinding((NestedScrollView) rootView, buttonsContainer, configure,
                    displayIndications, displayIndicationsDesc, displayIndicationsTitle, instances,
                    serviceList);
        }
        // Example: if display_indications_desc is absent, id equals R.id.display_indications_desc
        // at the break, and the message shows that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
