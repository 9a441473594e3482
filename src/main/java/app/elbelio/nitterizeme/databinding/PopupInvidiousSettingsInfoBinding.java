/*
 * Binds a popup layout whose root is a LinearLayout with no ID'd children exposed. bind checks the
 * root for null and casts it, and getRoot is the only accessor.
 */
package app.elbelio.nitterizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.elbelio.nitterizeme.R;

public final class PopupInvidiousSettingsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupInvidiousSettingsInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvidiousSettingsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvidiousSettingsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and attaching is left to the next step so
    // the LinearLayout root reaches bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_invidious_settings_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws an NPE naming the argument, and a root of another type throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static PopupInvidiousSettingsInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupInvidiousSettingsInfoBinding((LinearLayout) rootView);
  }
}
