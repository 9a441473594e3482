/*
 * Binds a popup with a RelativeLayout root and three required children: an indications text, a
 * loading ProgressBar, and a nested RelativeLayout named progress. inflate loads the layout and
 * passes its root to bind, which looks up the three children in order and builds the binding only
 * when all are present.
 */
package app.elbelio.nitterizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.elbelio.nitterizeme.R;

public final class PopupUnshortenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView indications;

  @NonNull
  public final ProgressBar loading;

  /**
   * A RelativeLayout child that is separate from the ProgressBar held in loading, despite its
   * name.
   */
  @NonNull
  public final RelativeLayout progress;

  private PopupUnshortenBinding(@NonNull RelativeLayout rootView, @NonNull TextView indications,
      @NonNull ProgressBar loading, @NonNull RelativeLayout progress) {
    this.rootView = rootView;
    this.indications = indications;
    this.loading = loading;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUnshortenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUnshortenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the returned root is the popup's RelativeLayout, not
    // the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_unshorten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUnshortenBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // If indications and progress are both missing, the break after the indications lookup leaves
    // id on that view, so only indications is reported.
    missingId: {
      id = R.id.indications;
      TextView indications = ViewBindings.findChildViewById(rootView, id);
      if (indications == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast happens after all three lookups, so a wrong root type gives
      // ClassCastException rather than the missing-view message.
      return new PopupUnshortenBinding((RelativeLayout) rootView, indications, loading, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
