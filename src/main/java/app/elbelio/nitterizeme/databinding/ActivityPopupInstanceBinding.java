/*
 * Binds the views of the activity_popup_instance layout to typed public fields, so callers reach
 * each view through one object instead of repeated lookups. Callers get an instance through
 * inflate, which inflates the layout and may attach it to a parent, or through bind on a view they
 * already have; the private constructor only stores what bind found. bind looks up twenty required
 * children in a fixed order and stops at the first one absent, throwing with that id's resource
 * name. A returned binding therefore has every field set, and its root must be a
 * CoordinatorLayout.
 */
package app.elbelio.nitterizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.elbelio.nitterizeme.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPopupInstanceBinding implements ViewBinding {
    /**
     * Each custom...Container field and its matching custom...Edit field are looked up separately
     * by their own ids, so both ids must be present in the layout.
     */
    @NonNull
    public final TextInputLayout customInvidiousContainer;
    @NonNull
    public final TextInputEditText customInvidiousEdit;
    @NonNull
    public final TextInputLayout customNitterContainer;
    @NonNull
    public final TextInputEditText customNitterEdit;
    @NonNull
    public final TextInputLayout customScribeContainer;
    @NonNull
    public final TextInputEditText customScribeEdit;
    @NonNull
    public final TextInputLayout customTedditContainer;
    @NonNull
    public final TextInputEditText customTedditEdit;
    @NonNull
    public final TextInputLayout customWikilessContainer;
    @NonNull
    public final TextInputEditText customWikilessEdit;
    /**
     * Like every field here, it holds whatever view carries the matching id under the root; the
     * field type must match that view's class or use fails with a cast error.
     */
    @NonNull
    public final LinearLayout instanceContainer;
    /**
     * The five RecyclerView fields get no adapter or layout manager here; the caller has to set
     * both before any list shows items.
     */
    @NonNull
    public final RecyclerView invidiousInstances;
    @NonNull
    public final RecyclerView nitterInstances;
    @NonNull
    public final RecyclerView scribeInstances;
    @NonNull
    public final NestedScrollView scrollingContainer;
    @NonNull
    public final RecyclerView tedditInstances;
    @NonNull
    public final MaterialButton testInstances;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView wikilessInstances;
    /**
     * Private and returned only through getRoot, which keeps its concrete CoordinatorLayout type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Only reached from bind, after every argument has been checked for null, so it just stores
     * references.
     */
    private ActivityPopupInstanceBinding(@NonNull CoordinatorLayout rootView,
                                         @NonNull TextInputLayout customInvidiousContainer,
                                         @NonNull TextInputEditText customInvidiousEdit,
                                         @NonNull TextInputLayout customNitterContainer,
                                         @NonNull TextInputEditText customNitterEdit,
                                         @NonNull TextInputLayout customScribeContainer,
                                         @NonNull TextInputEditText customScribeEdit,
                                         @NonNull TextInputLayout customTedditContainer,
                                         @NonNull TextInputEditText customTedditEdit,
                                         @NonNull TextInputLayout customWikilessContainer,
                                         @NonNull TextInputEditText customWikilessEdit,
                                         @NonNull LinearLayout instanceContainer,
                                         @NonNull RecyclerView invidiousInstances,
                                         @NonNull RecyclerView nitterInstances,
                                         @NonNull RecyclerView scribeInstances,
                                         @NonNull NestedScrollView scrollingContainer,
                                         @NonNull RecyclerView tedditInstances,
                                         @NonNull MaterialButton testInstances,
                                         @NonNull MaterialToolbar toolbar,
                                         @NonNull RecyclerView wikilessInstances) {
        this.rootView = rootView;
        this.customInvidiousContainer = customInvidiousContainer;
        this.customInvidiousEdit = customInvidiousEdit;
        this.customNitterContainer = customNitterContainer;
        this.customNitterEdit = customNitterEdit;
        this.customScribeContainer = customScribeContainer;
        this.customScribeEdit = customScribeEdit;
        this.customTedditContainer = customTedditContainer;
        this.customTedditEdit = customTedditEdit;
        this.customWikilessContainer = customWikilessContainer;
        this.customWikilessEdit = customWikilessEdit;
        this.instanceContainer = instanceContainer;
        this.invidiousInstances = invidiousInstances;
        this.nitterInstances = nitterInstances;
        this.scribeInstances = scribeInstances;
        this.scrollingContainer = scrollingContainer;
        this.tedditInstances = tedditInstances;
        this.testInstances = testInstances;
        this.toolbar = toolbar;
        this.wikilessInstances = wikilessInstances;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has nothing to resolve the root's layout_ attributes against,
     * so the root gets default layout params until something adds it to a container.
     */
    @NonNull
    public static ActivityPopupInstanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true reaches parent.addView and throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityPopupInstanceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root's layout params come from parent while keeping
        // the choice to attach in the check below.
        View root = inflater.inflate(R.layout.activity_popup_instance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so a wrong layout fails here
        // before the caller gets anything.
        return bind(root);
    }

    /**
     * A throw names only the first absent id; later ids are never tried, so fixing one can reveal
     * the next.
     */
    @NonNull
    public static ActivityPopupInstanceBinding bind(@NonNull View rootView) {
        // Holds the id being tried, so the code after the labeled block can name the lookup that
        // failed.
        int id;
        // Any break leaves this block and skips the return, falling through to the throw; a
        // successful pass returns from inside the block.
        missingId:
        {
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself.
            id = R.id.custom_invidious_container;
            TextInputLayout customInvidiousContainer = ViewBindings.findChildViewById(rootView, id);
            if (customInvidiousContainer == null) {
                break missingId;
            }

            id = R.id.custom_invidious_edit;
            TextInputEditText customInvidiousEdit = ViewBindings.findChildViewById(rootView, id);
            if (customInvidiousEdit == null) {
                break missingId;
            }

            id = R.id.custom_nitter_container;
            TextInputLayout customNitterContainer = ViewBindings.findChildViewById(rootView, id);
            if (customNitterContainer == null) {
                break missingId;
            }

            id = R.id.custom_nitter_edit;
            TextInputEditText customNitterEdit = ViewBindings.findChildViewById(rootView, id);
            if (customNitterEdit == null) {
                break missingId;
            }

            id = R.id.custom_scribe_container;
            TextInputLayout customScribeContainer = ViewBindings.findChildViewById(rootView, id);
            if (customScribeContainer == null) {
                break missingId;
            }

            id = R.id.custom_scribe_edit;
            TextInputEditText customScribeEdit = ViewBindings.findChildViewById(rootView, id);
            if (customScribeEdit == null) {
                break missingId;
            }

            id = R.id.custom_teddit_container;
            TextInputLayout customTedditContainer = ViewBindings.findChildViewById(rootView, id);
            if (customTedditContainer == null) {
                break missingId;
            }

            id = R.id.custom_teddit_edit;
            TextInputEditText customTedditEdit = ViewBindings.findChildViewById(rootView, id);
            if (customTedditEdit == null) {
                break missingId;
            }

            id = R.id.custom_wikiless_container;
            TextInputLayout customWikilessContainer = ViewBindings.findChildViewById(rootView, id);
            if (customWikilessContainer == null) {
                break missingId;
            }

            // Example: if the layout has no custom_wikiless_edit, the lookup returns null, id
            // still equals R.id.custom_wikiless_edit, and the message names that id while the ten
            // views found before it are dropped.
            id = R.id.custom_wikiless_edit;
            TextInputEditText customWikilessEdit = ViewBindings.findChildViewById(rootView, id);
            if (customWikilessEdit == null) {
                break missingId;
            }

            id = R.id.instance_container;
            LinearLayout instanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (instanceContainer == null) {
                break missingId;
            }

            id = R.id.invidious_instances;
            RecyclerView invidiousInstances = ViewBindings.findChildViewById(rootView, id);
            if (invidiousInstances == null) {
                break missingId;
            }

            id = R.id.nitter_instances;
            RecyclerView nitterInstances = ViewBindings.findChildViewById(rootView, id);
            if (nitterInstances == null) {
                break missingId;
            }

            id = R.id.scribe_instances;
            RecyclerView scribeInstances = ViewBindings.findChildViewById(rootView, id);
            if (scribeInstances == null) {
                break missingId;
            }

            id = R.id.scrolling_container;
            NestedScrollView scrollingContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollingContainer == null) {
                break missingId;
            }

            id = R.id.teddit_instances;
            RecyclerView tedditInstances = ViewBindings.findChildViewById(rootView, id);
            if (tedditInstances == null) {
                break missingId;
            }

            id = R.id.test_instances;
            MaterialButton testInstances = ViewBindings.findChildViewById(rootView, id);
            if (testInstances == null) {
                break missingId;
            }

            // The same R.id.toolbar id is used in ActivitySettingsBinding; the lookup is limited
            // to this root, so other layouts using it do not clash.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.wikiless_instances;
            RecyclerView wikilessInstances = ViewBindings.findChildViewById(rootView, id);
            if (wikilessInstances == null) {
                break missingId;
            }

            // The cast of rootView to CoordinatorLayout runs only after all lookups succeed, so a
            // root of another type throws ClassCastException rather than the message below.
            return new ActivityPopupInstanceBinding((CoordinatorLayout) rootView, customInvidiousContainer,
                    customInvidiousEdit, customNitterContainer, customNitterEdit, customScribeContainer,
                    customScribeEdit, customTedditContainer, customTedditEdit, customWikilessContainer,
                    customWikilessEdit, instanceContainer, invidiousInstances, nitterInstances, scribeInstances,
                    scrollingContainer, tedditInstances, testInstances, toolbar, wikilessInstances);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the layout and this class disagree about an id, not
        // that a caller passed null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
