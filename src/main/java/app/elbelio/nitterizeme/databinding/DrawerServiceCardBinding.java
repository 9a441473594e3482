/*
 * Binds a drawer service card whose MaterialCardView root holds thirteen required views: a service
 * switch, a geo-URI checkbox, instance labels, a radio group for choosing an instance, two
 * buttons, and ConstraintLayout helpers. The inflate overloads load the card layout and pass its
 * root to bind. bind resolves every view in a fixed order and throws on the first one it cannot
 * find, so each public field is non-null once a binding exists. Callers keep the binding and use
 * its final fields for the card's lifetime.
 */
package app.elbelio.nitterizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.elbelio.nitterizeme.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class DrawerServiceCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helper views. They carry IDs and are found
   * by the same lookup, so the layout must place them under the card root.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton buttonExpandInstance;

  @NonNull
  public final TextView currentInstance;

  @NonNull
  public final MaterialCheckBox enableGeoUris;

  @NonNull
  public final MaterialSwitch enableService;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * code that hides or shows it affects every member of the group.
   */
  @NonNull
  public final Group groupCurrent;

  @NonNull
  public final Group groupCustom;

  @NonNull
  public final Guideline guide;

  /**
   * Fixed at bind time; any instance entries shown in this group are added or removed on the group
   * itself.
   */
  @NonNull
  public final RadioGroup instanceRadioGroup;

  @NonNull
  public final TextView labelInstance;

  @NonNull
  public final TextView serviceIndication;

  @NonNull
  public final MaterialButton serviceSettings;

  /**
   * Typed as plain View because only generic View operations are exposed for it.
   */
  @NonNull
  public final View topPartBg;

  /**
   * Private so that only bind, after all thirteen lookups succeed, can create a binding.
   */
  private DrawerServiceCardBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton buttonExpandInstance, @NonNull TextView currentInstance,
      @NonNull MaterialCheckBox enableGeoUris, @NonNull MaterialSwitch enableService,
      @NonNull Group groupCurrent, @NonNull Group groupCustom, @NonNull Guideline guide,
      @NonNull RadioGroup instanceRadioGroup, @NonNull TextView labelInstance,
      @NonNull TextView serviceIndication, @NonNull MaterialButton serviceSettings,
      @NonNull View topPartBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonExpandInstance = buttonExpandInstance;
    this.currentInstance = currentInstance;
    this.enableGeoUris = enableGeoUris;
    this.enableService = enableService;
    this.groupCurrent = groupCurrent;
    this.groupCustom = groupCustom;
    this.guide = guide;
    this.instanceRadioGroup = instanceRadioGroup;
    this.labelInstance = labelInstance;
    this.serviceIndication = serviceIndication;
    this.serviceSettings = serviceSettings;
    this.topPartBg = topPartBg;
  }

  /**
   * Returns the card itself, typed as MaterialCardView, so it can be added to a container
   * directly.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's layout_ attributes give no layout params
   * until the card is added somewhere.
   */
  @NonNull
  public static DrawerServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the card root, which is what bind
    // expects. The parent, if given, only supplies layout params. Passing attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.drawer_service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerServiceCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The lookups run in field order, and each failure breaks out with id naming that view. If
    // both guide and top_part_bg are missing, only guide is reported.
    missingId: {
      id = R.id.barrier;
      // The search covers descendants of rootView, so the helpers must sit inside the card's view
      // tree. A root that is not a ViewGroup makes this first lookup fail, and barrier is
      // reported.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_expand_instance;
      MaterialButton buttonExpandInstance = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpandInstance == null) {
        break missingId;
      }

      id = R.id.current_instance;
      TextView currentInstance = ViewBindings.findChildViewById(rootView, id);
      if (currentInstance == null) {
        break missingId;
      }

      id = R.id.enable_geo_uris;
      MaterialCheckBox enableGeoUris = ViewBindings.findChildViewById(rootView, id);
      if (enableGeoUris == null) {
        break missingId;
      }

      id = R.id.enable_service;
      MaterialSwitch enableService = ViewBindings.findChildViewById(rootView, id);
      if (enableService == null) {
        break missingId;
      }

      id = R.id.group_current;
      Group groupCurrent = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrent == null) {
        break missingId;
      }

      id = R.id.group_custom;
      Group groupCustom = ViewBindings.findChildViewById(rootView, id);
      if (groupCustom == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.instance_radio_group;
      RadioGroup instanceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (instanceRadioGroup == null) {
        break missingId;
      }

      id = R.id.label_instance;
      TextView labelInstance = ViewBindings.findChildViewById(rootView, id);
      if (labelInstance == null) {
        break missingId;
      }

      id = R.id.service_indication;
      TextView serviceIndication = ViewBindings.findChildViewById(rootView, id);
      if (serviceIndication == null) {
        break missingId;
      }

      id = R.id.service_settings;
      MaterialButton serviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (serviceSettings == null) {
        break missingId;
      }

      id = R.id.top_part_bg;
      View topPartBg = ViewBindings.findChildViewById(rootView, id);
      if (topPartBg == null) {
        break missingId;
      }

      // The cast to MaterialCardView runs last, so a wrong root type surfaces as
      // ClassCastException only after every child has been found.
      return new DrawerServiceCardBinding((MaterialCardView) rootView, barrier, buttonExpandInstance,
          currentInstance, enableGeoUris, enableService, groupCurrent, groupCustom, guide,
          instanceRadioGroup, labelInstance, serviceIndication, serviceSettings, topPartBg);
    }
    // Turns the stored numeric ID into a readable name such as package:id/service_settings, which
    // makes the message useful without a debugger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
