/*
 * Binds one drawer instance row whose root is a ConstraintLayout, exposing the radio button,
 * latency and locale texts, progress bar and icon as final fields. inflate loads the layout and
 * hands its root to bind. bind looks up each required child in a fixed order and fails fast with
 * the name of the first missing one. The mainContainer field is the root view itself, not a
 * separate child.
 */
package app.elbelio.nitterizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.elbelio.nitterizeme.R;

public final class DrawerInstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkboxInstance;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView latency;

  @NonNull
  public final LinearLayout latencyContainer;

  @NonNull
  public final TextView locale;

  /**
   * Refers to the same object as rootView, so getRoot and mainContainer always return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView useCloudflare;

  private DrawerInstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkboxInstance, @NonNull LinearLayout infoLayout,
      @NonNull TextView latency, @NonNull LinearLayout latencyContainer, @NonNull TextView locale,
      @NonNull ConstraintLayout mainContainer, @NonNull ProgressBar progress,
      @NonNull ImageView useCloudflare) {
    this.rootView = rootView;
    this.checkboxInstance = checkboxInstance;
    this.infoLayout = infoLayout;
    this.latency = latency;
    this.latencyContainer = latencyContainer;
    this.locale = locale;
    this.mainContainer = mainContainer;
    this.progress = progress;
    this.useCloudflare = useCloudflare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static DrawerInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but does not attach, so it returns the row root, which bind
    // needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.drawer_instance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerInstanceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id naming that view. The thrown message therefore
    // reports only the first missing view in this order.
    missingId: {
      id = R.id.checkbox_instance;
      RadioButton checkboxInstance = ViewBindings.findChildViewById(rootView, id);
      if (checkboxInstance == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.latency;
      TextView latency = ViewBindings.findChildViewById(rootView, id);
      if (latency == null) {
        break missingId;
      }

      id = R.id.latency_container;
      LinearLayout latencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (latencyContainer == null) {
        break missingId;
      }

      id = R.id.locale;
      TextView locale = ViewBindings.findChildViewById(rootView, id);
      if (locale == null) {
        break missingId;
      }

      // No lookup is made for the container because it is the root. id still holds the locale ID
      // at this point. Because the cast runs before the progress and use_cloudflare lookups, a
      // root that is not a ConstraintLayout throws ClassCastException before those lookups.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.use_cloudflare;
      ImageView useCloudflare = ViewBindings.findChildViewById(rootView, id);
      if (useCloudflare == null) {
        break missingId;
      }

      // rootView is cast again here to match the constructor's type; it is the same object already
      // stored in mainContainer.
      return new DrawerInstanceBinding((ConstraintLayout) rootView, checkboxInstance, infoLayout,
          latency, latencyContainer, locale, mainContainer, progress, useCloudflare);
    }
    // For example, if only the latency view is absent, the message ends with a name of the form
    // package:id/latency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
