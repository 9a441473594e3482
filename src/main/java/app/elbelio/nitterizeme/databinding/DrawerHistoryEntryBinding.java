/*
 * Holds direct references to the seven required child views of one inflated history-entry card, so
 * callers read fields instead of repeating findViewById. Both inflate overloads load the layout
 * and pass its root to bind, and a caller that already has the view can call bind itself. bind
 * finds every child before the constructor runs, so a returned binding never holds a null field
 * and stays tied to that one view tree.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class DrawerHistoryEntryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ChipGroup actionChips;

  @NonNull
  public final TextView destinationUrl;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView originalUrl;

  @NonNull
  public final TextView removedParams;

  @NonNull
  public final TextView timestamp;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private DrawerHistoryEntryBinding(@NonNull MaterialCardView rootView,
      @NonNull ChipGroup actionChips, @NonNull TextView destinationUrl,
      @NonNull LinearLayout detailsContainer, @NonNull ImageView expandIcon,
      @NonNull TextView originalUrl, @NonNull TextView removedParams, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.actionChips = actionChips;
    this.destinationUrl = destinationUrl;
    this.detailsContainer = detailsContainer;
    this.expandIcon = expandIcon;
    this.originalUrl = originalUrl;
    this.removedParams = removedParams;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped until the card is added to a container.
   */
  @NonNull
  public static DrawerHistoryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHistoryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params. Attaching
    // is done in the next step so that bind receives the inflated root and not the parent. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.drawer_history_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHistoryEntryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view, so when several views are missing
    // only the first in this order is reported.
    missingId: {
      id = R.id.action_chips;
      ChipGroup actionChips = ViewBindings.findChildViewById(rootView, id);
      if (actionChips == null) {
        break missingId;
      }

      id = R.id.destination_url;
      TextView destinationUrl = ViewBindings.findChildViewById(rootView, id);
      if (destinationUrl == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.original_url;
      TextView originalUrl = ViewBindings.findChildViewById(rootView, id);
      if (originalUrl == null) {
        break missingId;
      }

      id = R.id.removed_params;
      TextView removedParams = ViewBindings.findChildViewById(rootView, id);
      if (removedParams == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new DrawerHistoryEntryBinding((MaterialCardView) rootView, actionChips,
          destinationUrl, detailsContainer, expandIcon, originalUrl, removedParams, timestamp);
    }
    // getResourceName gives a name of the form package:id/entry; if only the timestamp view is
    // absent, the message ends in id/timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
