/*
 * Binds the missed_call_noti_layout_version_under_s layout. It has the same caller alias, email,
 * image and missed text views as the small missed-call layout, plus an xphoneLogo image view.
 * inflate builds the view tree and gives its root to bind. bind resolves the five children by ID
 * in order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first ID it missed.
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

public final class MissedCallNotiLayoutVersionUnderSBinding {
  private final LinearLayout rootView;

  public final TextView callerAlias;

  public final TextView callerEmail;

  public final ImageView callerImage;

  public final TextView missedText;

  public final ImageView xphoneLogo;

  private MissedCallNotiLayoutVersionUnderSBinding(LinearLayout rootView,
      TextView callerAlias, TextView callerEmail, ImageView callerImage,
      TextView missedText, ImageView xphoneLogo) {
    this.rootView = rootView;
    this.callerAlias = callerAlias;
    this.callerEmail = callerEmail;
    this.callerImage = callerImage;
    this.missedText = missedText;
    this.xphoneLogo = xphoneLogo;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static MissedCallNotiLayoutVersionUnderSBinding inflate(
      LayoutInflater inflater) {
    // Inflates detached: with a null parent, layout parameters declared on the root are not
    // applied by the inflater and the view is not attached.
    return inflate(inflater, null, false);
  }

  public static MissedCallNotiLayoutVersionUnderSBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is always done manually afterwards. Passing attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(AppResources.layout.missed_call_noti_layout_version_under_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MissedCallNotiLayoutVersionUnderSBinding bind(View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // If only xphone_logo is missing, all four earlier lookups succeed and the error names
    // xphone_logo, the last ID assigned.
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

      id = AppResources.id.xphone_logo;
      ImageView xphoneLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (xphoneLogo == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new MissedCallNotiLayoutVersionUnderSBinding((LinearLayout) rootView, callerAlias,
          callerEmail, callerImage, missedText, xphoneLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
