/*
 * Binds a popup layout that consists of a single TextView. That view is both the root and the
 * infoInstances field, so bind does no child lookups and only casts.
 */
package app.elbelio.nitterizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.elbelio.nitterizeme.R;

public final class PopupInstanceInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final TextView infoInstances;

  private PopupInstanceInfoBinding(@NonNull TextView rootView, @NonNull TextView infoInstances) {
    this.rootView = rootView;
    this.infoInstances = infoInstances;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInstanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInstanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_instance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInstanceInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView infoInstances = (TextView) rootView;

    return new PopupInstanceInfoBinding((TextView) rootView, infoInstances);
  }
}
