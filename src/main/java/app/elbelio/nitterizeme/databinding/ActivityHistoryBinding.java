/*
 * Holds typed references to the empty-history text, history list and toolbar of the
 * activity_history layout. Both inflate paths end in bind, which looks up each required view by id
 * inside a labeled block. The first missing view breaks out of the block and becomes a
 * NullPointerException naming that resource, so every field is non-null once an instance exists.
 * The root is cast to CoordinatorLayout, so bind accepts only a view of that type.
 */
package app.elbelio.nitterizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.elbelio.nitterizeme.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed references for the activity_history layout, whose root is a CoordinatorLayout.
 */
public final class ActivityHistoryBinding implements ViewBinding {
    @NonNull
    public final TextView emptyHistory;
    @NonNull
    public final RecyclerView listHistory;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView emptyHistory,
                                   @NonNull RecyclerView listHistory, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.emptyHistory = emptyHistory;
        this.listHistory = listHistory;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout parameters declared on the layout's root are not
     * applied.
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards, so the inflater returns the layout's own root
        // instead of the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        missingId:
        {
            id = R.id.empty_history;
            TextView emptyHistory = ViewBindings.findChildViewById(rootView, id);
            if (emptyHistory == null) {
                break missingId;
            }

            id = R.id.list_history;
            RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
            if (listHistory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityHistoryBinding((CoordinatorLayout) rootView, emptyHistory, listHistory, toolbar);
        }
        // E.g. a layout without list_history ends here with the resource name of R.id.list_history
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
