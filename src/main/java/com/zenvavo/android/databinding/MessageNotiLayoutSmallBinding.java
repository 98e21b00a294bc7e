/*
 * Binds the small message notification layout, holding its last message, sender alias, sender
 * image and unread count views as public final fields. inflate builds the view tree from the
 * layout resource and passes the root to bind. bind resolves the four children by ID in that order
 * and returns a binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class MessageNotiLayoutSmallBinding {
  private final LinearLayout rootView;

  public final TextView lastMessage;

  public final TextView senderAlias;

  public final ImageView senderImage;

  public final TextView unreadCount;

  private MessageNotiLayoutSmallBinding(LinearLayout rootView,
      TextView lastMessage, TextView senderAlias, ImageView senderImage,
      TextView unreadCount) {
    this.rootView = rootView;
    this.lastMessage = lastMessage;
    this.senderAlias = senderAlias;
    this.senderImage = senderImage;
    this.unreadCount = unreadCount;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageNotiLayoutSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageNotiLayoutSmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards gives the same result as
    // attaching, while still letting parent supply layout parameters. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(AppResources.layout.message_noti_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageNotiLayoutSmallBinding bind(View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // If unread_count alone is missing, the first three lookups succeed, id ends at unread_count
    // and the error names that resource.
    missingId: {
      id = AppResources.id.last_message;
      TextView lastMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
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

      id = AppResources.id.unread_count;
      TextView unreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      return new MessageNotiLayoutSmallBinding((LinearLayout) rootView, lastMessage, senderAlias,
          senderImage, unreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
