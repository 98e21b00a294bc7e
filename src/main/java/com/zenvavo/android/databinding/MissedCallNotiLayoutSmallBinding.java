/*
 * Binds the small missed-call notification layout, holding its caller alias, caller email, caller
 * image and missed text views. inflate turns the layout resource into a view tree and passes the
 * root to bind. bind finds the four children by ID and builds the binding only if all exist; a
 * missing one stops the lookups and produces a NullPointerException naming its resource.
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

public final class MissedCallNotiLayoutSmallBinding {
  private final LinearLayout rootView;

  public final TextView callerAlias;

  public final TextView callerEmail;

  public final ImageView callerImage;

  public final TextView missedText;

  private MissedCallNotiLayoutSmallBinding(LinearLayout rootView,
      TextView callerAlias, TextView callerEmail, ImageView callerImage,
      TextView missedText) {
    this.rootView = rootView;
    this.callerAlias = callerAlias;
    this.callerEmail = callerEmail;
    this.callerImage = callerImage;
    this.missedText = missedText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static MissedCallNotiLayoutSmallBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  public static MissedCallNotiLayoutSmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag is honoured by the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.missed_call_noti_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MissedCallNotiLayoutSmallBinding bind(View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // For example, if caller_email is missing, id holds its value at the break, missed_text is
    // never looked up, and the message names caller_email.
    missingId: {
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

      id = AppResources.id.missed_text;
      TextView missedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (missedText == null) {
        break missingId;
      }

      return new MissedCallNotiLayoutSmallBinding((LinearLayout) rootView, callerAlias, callerEmail,
          callerImage, missedText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
