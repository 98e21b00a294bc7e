/*
 * Binds the message_noti_layout_version_under_s layout. It carries message text and xphoneLogo
 * views on top of the last message, sender alias and sender image views that the small message
 * layout also has. inflate creates the view tree and hands the root to bind. bind resolves the
 * five children by ID in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first missing ID.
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

public final class MessageNotiLayoutVersionUnderSBinding {
  private final LinearLayout rootView;

  public final TextView lastMessage;

  public final TextView messageText;

  public final TextView senderAlias;

  public final ImageView senderImage;

  public final ImageView xphoneLogo;

  private MessageNotiLayoutVersionUnderSBinding(LinearLayout rootView,
      TextView lastMessage, TextView messageText, TextView senderAlias,
      ImageView senderImage, ImageView xphoneLogo) {
    this.rootView = rootView;
    this.lastMessage = lastMessage;
    this.messageText = messageText;
    this.senderAlias = senderAlias;
    this.senderImage = senderImage;
    this.xphoneLogo = xphoneLogo;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageNotiLayoutVersionUnderSBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  public static MessageNotiLayoutVersionUnderSBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.layout.message_noti_layout_version_under_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageNotiLayoutVersionUnderSBinding bind(View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // Order matters for the error: if both message_text and xphone_logo are missing, the break
    // happens at message_text, so only that name is reported.
    missingId: {
      id = AppResources.id.last_message;
      TextView lastMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = AppResources.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = AppResources.id.sender_alias;
      TextView senderAlias = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderAlias == null) {
        break missingId;
      }

      id = AppResources.id.sender_image;
      ImageView senderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (senderImage == null) {
        break missingId;
      }

      id = AppResources.id.xphone_logo;
      ImageView xphoneLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (xphoneLogo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // NullPointerException below.
      return new MessageNotiLayoutVersionUnderSBinding((LinearLayout) rootView, lastMessage,
          messageText, senderAlias, senderImage, xphoneLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
