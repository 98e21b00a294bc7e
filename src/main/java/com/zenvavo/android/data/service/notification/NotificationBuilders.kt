/*
 * Builds and posts status-bar notifications for chat messages, organization invitations and missed
 * calls. Each builder puts a TYPE extra on an Intent for MainActivity, wraps it in a
 * PendingIntent, and fills both a custom RemoteViews layout and a NotificationCompat builder. It
 * then starts a Glide load of a circle-cropped avatar. The notification is posted only from that
 * Glide target's ready or failure callback, through notify, so the avatar or the logo is already
 * in the views when build runs. The message and missed-call builders do this on a new IO
 * coroutine, while notifyGroup runs on the caller's thread.
 */
package com.zenvavo.android.data.service.notification

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.zenvavo.android.AppResources
import com.zenvavo.android.data.model.notification.FCMOrganization
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.Message
import com.zenvavo.android.presentation.activity.MainActivity
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Returns at once; the work runs on a coroutine, and any exception thrown there is logged by the
 * handler instead of reaching the caller.
 */
fun messageNotification(
    context: Context,
    chatRoom: ChatRoom,
    message: Message
) {
    val gson = Gson()
    // The sender's hash is both the notification id and the PendingIntent request code, so each
    // new message from the same sender replaces that sender's earlier notification.
    val id = message.sender.hashCode()
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e("Nofitication", exception.stackTraceToString())
    }
    val scope = CoroutineScope(Dispatchers.IO + exceptionHandler)
    scope.launch {
        Log.e("Nofitication", "+++notifyMessage")
        val notificationIntent = Intent(context, MainActivity::class.java)
        notificationIntent.action = "CHAT_MESSAGE"
        notificationIntent.putExtra("TYPE", "CHAT_MESSAGE")
        // The chat room and message travel as JSON strings, so MainActivity has to parse them back
        // with matching types.
        notificationIntent.putExtra("chatRoom", gson.toJson(chatRoom))
        notificationIntent.putExtra("message", gson.toJson(message))

        // Android 12 and later require an explicit mutability flag. FLAG_UPDATE_CURRENT rewrites
        // the extras of an existing PendingIntent with the same request code and action, so the
        // newest message from a sender is what a tap delivers.
        val contentIntent =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    id,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    id,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        // The loop does not stop at the first match, so the last participant whose targetEmail
        // equals the sender wins. With no match, the raw sender value stays as the name and the
        // image URL stays empty.
        var sender = message.sender
        var senderImageUrl = ""
        chatRoom.participants.forEach {
            if (it.targetEmail == message.sender) {
                sender = it.alias
                senderImageUrl = it.profileUrl ?: ""
            }
        }
        // The fallback text applies to the custom view and to the content text below.
        var lastMsg = message.text
        if (lastMsg == null) {
            lastMsg = context.getString(AppResources.string.msg_last)
        }

        // Both version branches pick the same small layout.
        val remoteViews: RemoteViews = RemoteViews(
            context.packageName,
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            AppResources.layout.message_noti_layout_small
        } else {
            AppResources.layout.message_noti_layout_small
        })
        remoteViews.setTextViewText(
            AppResources.id.message_text, context.getString(AppResources.string.message))
        remoteViews.setTextViewText(AppResources.id.sender_alias, sender)
        remoteViews.setTextViewText(AppResources.id.last_message, lastMsg)

        // On Android 8 and later, the "MESSAGE" channel must already be registered with the
        // system, or the notification is not shown.
        val notificationBuilder = NotificationCompat.Builder(context, "MESSAGE")
        notificationBuilder.setSmallIcon(AppResources.drawable.logo_xphone)
        notificationBuilder.setColor(Color.parseColor("#FFFF6652"))
        notificationBuilder.setCustomContentView(remoteViews)
        notificationBuilder.setContentIntent(contentIntent)
        // For a sender alias "A" and text "hi", the collapsed text reads "A: hi".
        notificationBuilder.setContentText(
            StringBuilder(sender).append(": ").append(lastMsg).toString())
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationBuilder.setCategory("msg")
        notificationBuilder.setAutoCancel(true)

        // senderImage setting
        val target: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                remoteViews.setImageViewBitmap(AppResources.id.sender_image, resource)
                // build is called after the bitmap is set, so the posted notification carries the
                // avatar.
                notify(id, notificationBuilder.build(), context)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                remoteViews.setImageViewResource(AppResources.id.sender_image, AppResources.drawable.logo_xphone)
                notify(id, notificationBuilder.build(), context)
            }

            // No notification is posted or changed when the load is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
        Glide.with(context).asBitmap().load(senderImageUrl).transform(CircleCrop()).into(target)
    }
}

/**
 * Posts the notification under the given id for every builder in this file.
 */
fun notify(id: Int, notification: android.app.Notification, context: Context) {
    val notificationManagerCompat = NotificationManagerCompat.from(context)

    // The permission result is not used; the notification is posted either way.
    ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)

    // A notification posted with an existing id replaces the previous one.
    notificationManagerCompat.notify(id, notification)
}

/**
 * Runs on the calling thread, with no coroutine. A null group leaves the title, the alias text and
 * the image URL null.
 */
fun notifyGroup(
    context: Context,
    group: FCMOrganization?,
    message: String,
    type: String
) {
    val gson = Gson()
    val senderName = group?.name
    var senderImageUrl = group?.profileUrl

    val notificationIntent = Intent(context, MainActivity::class.java)
    // The action is always INVITATION, and only the TYPE extra varies. Request code 1004 is also
    // used by notifyMissedCall, but the actions differ, so the two PendingIntents stay separate. A
    // later invitation updates the extras of the earlier one.
    notificationIntent.action = "INVITATION"
    notificationIntent.putExtra("TYPE", type)

    val contentIntent =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                1004,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                1004,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

    val remoteViews: RemoteViews = RemoteViews(
        context.packageName,
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        AppResources.layout.message_noti_layout_small
    } else {
        AppResources.layout.message_noti_layout_small
    })
        remoteViews.setTextViewText(
            AppResources.id.message_text, context.getString(AppResources.string.message))
        // senderName may be null here when group is null.
        remoteViews.setTextViewText(AppResources.id.sender_alias, senderName)
        remoteViews.setTextViewText(AppResources.id.last_message, message)

    val notificationBuilder = NotificationCompat.Builder(context, "MESSAGE")
    notificationBuilder.setSmallIcon(AppResources.drawable.logo_xphone)
    notificationBuilder.setColor(Color.parseColor("#FFFF6652"))
    notificationBuilder.setCustomContentView(remoteViews)
    notificationBuilder.setContentIntent(contentIntent)
    notificationBuilder.setContentTitle(senderName)
    notificationBuilder.setContentText(
            message
        )
    notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
    notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
    notificationBuilder.setCategory("msg")
    // A fixed id, so each group notification replaces the one posted before it.
    val id = Int.MIN_VALUE

    // senderImage setting
    val target: CustomTarget<Bitmap> =
        object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                remoteViews.setImageViewBitmap(AppResources.id.sender_image, resource)
                notify(id, notificationBuilder.build(), context)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                remoteViews.setImageViewResource(AppResources.id.sender_image, AppResources.drawable.logo_xphone)
                notify(id, notificationBuilder.build(), context)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }

    // senderImageUrl may be null; either way the notification is posted only from the target's
    // callbacks.
    Glide.with(context).asBitmap().load(senderImageUrl).transform(CircleCrop()).into(target)
}

/**
 * Like messageNotification, this returns at once and builds the notification on an IO coroutine
 * whose errors are only logged.
 */
fun notifyMissedCall(
    context: Context,
    callHistory: CallHistory
) {
    Log.e("Nofitication", "+++notifyMissedCall")

    // Declared as a var outside the coroutine and captured by the target. It is set before the
    // target is created, so the callbacks see the final value.
    var id = 0
    Log.w("Nofitication", "exist current call history2")
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e("Nofitication", exception.stackTraceToString())
    }
    val scope = CoroutineScope(Dispatchers.IO + exceptionHandler)
    scope.launch {
        // The Long id is narrowed to Int and shifted into the negative range. For example, id 5
        // gives -2147483648 + 5 = -2147483643, so different call records post separate
        // notifications.
        id = callHistory.id.toInt() + Int.MIN_VALUE

        val notificationIntent = Intent(context, MainActivity::class.java)
        notificationIntent.action = "MISSED_CALL"
        notificationIntent.putExtra("TYPE", "MISSED_CALL")
        notificationIntent.putExtra("calleeOmniUserId", callHistory.calleeOmniUserId)
        // These extras tell MainActivity how to navigate on a tap: only the inner navigation is
        // used, and it goes to the "Home" destination.
        notificationIntent.putExtra("isNotificationNeedInnerNavControl", true)
        notificationIntent.putExtra("isNotificationNeedOuterNavControl", false)
        notificationIntent.putExtra("innerNavDestination", "Home")

        // Because the action is MISSED_CALL, this PendingIntent does not collide with
        // notifyGroup's, even with the same request code. With FLAG_UPDATE_CURRENT, a newer missed
        // call overwrites the callee and extras that an older missed-call notification delivers.
        val contentIntent =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    1004,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT  or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    1004,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        // Unlike the message layouts, the two version branches load different layouts.
        val remoteViews: RemoteViews = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        RemoteViews(context.packageName, AppResources.layout.missed_call_noti_layout_small)
        } else {
            RemoteViews(context.packageName, AppResources.layout.missed_call_noti_layout_version_under_s)
        }
        remoteViews.setTextViewText(AppResources.id.missed_text, context.getString(AppResources.string.missed_call))
        remoteViews.setTextViewText(AppResources.id.caller_alias, callHistory.callerAlias)
        remoteViews.setTextViewText(AppResources.id.caller_email, callHistory.callerEmail)

        val notificationBuilder = NotificationCompat.Builder(context, "MISSED_CALL")
        notificationBuilder.setSmallIcon(AppResources.drawable.logo_xphone)
        notificationBuilder.setColor(Color.parseColor("#FFFF6652"))
        notificationBuilder.setCustomContentView(remoteViews)
        notificationBuilder.setContentIntent(contentIntent)
        notificationBuilder.setContentTitle("Missed Call")
        // With alias "A", email "e" and callee "u", the text reads "From A[e] To u".
        notificationBuilder.setContentText(
            "From " + callHistory.callerAlias + "[" + callHistory.callerEmail + "] To " + callHistory.calleeOmniUserId)
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setCategory("missed_call")

        // callerImage setting
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                remoteViews.setImageViewBitmap(AppResources.id.caller_image, resource)
                notify(id, notificationBuilder.build(), context)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                remoteViews.setImageViewResource(AppResources.id.caller_image, AppResources.drawable.logo_xphone)
                notify(id, notificationBuilder.build(), context)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
        // The target posts the notification either with the caller's image or, if the load fails,
        // with the logo.
        Glide.with(context).asBitmap().load(callHistory.callerProfileUrl).transform(CircleCrop())
                .into(target)
    }
}
