/*
 * Binds the small custom notification layout, keeping direct references to its accept and decline
 * buttons and to its caller alias, email and image views. inflate turns the layout resource into a
 * view tree and hands the root to bind. bind looks up the five children by ID and either wraps
 * them all in a new binding or throws, naming the first ID it could not find.
 */
package com.zenvavo.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvavo.android.AppResources;

public final class CustomNotificationLayoutSmallBinding {
  private final LinearLayout rootView;

  public final LinearLayout buttonAccept;

  public final LinearLayout buttonDecline;

  public final TextView callerAlias;

  public final TextView callerEmail;

  public final ImageView callerImage;

  private CustomNotificationLayoutSmallBinding(LinearLayout rootView,
      LinearLayout buttonAccept, LinearLayout buttonDecline,
      TextView callerAlias, TextView callerEmail,
      ImageView callerImage) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.callerAlias = callerAlias;
    this.callerEmail = callerEmail;
    this.callerImage = callerImage;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomNotificationLayoutSmallBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  public static CustomNotificationLayoutSmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is always left to the next step. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(AppResources.layout.custom_notification_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomNotificationLayoutSmallBinding bind(View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found. For
    // example, if caller_alias is absent, the caller_email and caller_image lookups never run and
    // the message names caller_alias.
    missingId: {
      id = AppResources.id.buttonAccept;
      LinearLayout buttonAccept = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = AppResources.id.buttonDecline;
      LinearLayout buttonDecline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = AppResources.id.caller_alias;
      TextView callerAlias = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callerAlias == null) {
        break missingId;
      }

      id = AppResources.id.caller_email;
      TextView callerEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callerEmail == null) {
        break missingId;
      }

      id = AppResources.id.caller_image;
      ImageView callerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (callerImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new CustomNotificationLayoutSmallBinding((LinearLayout) rootView, buttonAccept,
          buttonDecline, callerAlias, callerEmail, callerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
