/*
 * Posts and keeps up the notification for one incoming call while running as a foreground service.
 * onStartCommand reads the call from the "call_history" JSON extra and builds lock-screen, accept
 * and decline pending intents. Below Android 12 it builds a custom RemoteViews notification; from
 * Android 12 it builds a CallStyle one. Both post at once with the logo through emitNotification,
 * then post again under the same id when Glide finishes loading the caller image.
 * hasEmittedNotification and isNotificationCancelled are shared by emitNotification, the Glide
 * callbacks and the CallManager listener, so a refresh that arrives after cancelNotification is
 * dropped.
 */
package com.zenvavo.android.data.service.fcm

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.util.TypedValue
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenvavo.android.R
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.IncomingCallServiceListener
import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.service.fcm.incomingcall.DeclineBroadCastReceiver
import com.zenvavo.android.data.service.fcm.incomingcall.IncomingCallLockScreenActivity
import com.zenvavo.android.data.service.fcm.incomingcall.IncomingCallNotiScreenAcceptActivity
import com.zenvavo.android.di.MailringXApplication
import com.google.gson.Gson

import java.time.Instant
import java.util.Locale

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Foreground service that shows one incoming-call notification per start command. It reads the
 * call from the "call_history" JSON extra, posts the notification at once with the app logo and
 * refreshes it after the caller image has loaded or failed to load.
 */
class IncomingCallForeGroundService : Service() {

    /**
     * Logs any uncaught exception from coroutines in ioScopeCoroutine under tag instead of letting
     * it propagate.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e(tag, exception.stackTraceToString())
    }

    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings; onDestroy cancels it,
     * which ends every coroutine in ioScopeCoroutine.
     */
    private val incomingCallJob = SupervisorJob()
    private val ioScopeCoroutine = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler + incomingCallJob)
    /**
     * Records that startForeground has run for the current start command. It is reset in
     * onStartCommand and set in emitNotification.
     */
    private var hasEmittedNotification = false

    /**
     * Set once the call has ended, so a late image callback does not post the notification again.
     * It is reset in onStartCommand.
     */
    private var isNotificationCancelled = false

    val tag = "IncomingCall"

    /**
     * Binding is not supported, so the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope's job so no coroutine outlives the service.
        incomingCallJob.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent does nothing and falls through to START_NOT_STICKY.
        intent?.let {
            Log.d(tag, "+++++ Start incoming call foreground service...!")

            // Both flags are reset first, so a cancellation left over from an earlier call cannot
            // suppress this call's image refresh.
            hasEmittedNotification = false
            isNotificationCancelled = false

            // Replaces any earlier listener on CallManager. cancelNotification marks the call as
            // cancelled, removes the foreground notification, and cancels the posted one by id
            // when an id is given; a null id skips that last step.
            CallManager.setIncomingCallListener(object : IncomingCallServiceListener {
                override fun cancelNotification(notificationId: Int?) {
                    Log.d(tag, "IncomingCallForeGroundService:onStartCommand:callEnded id: $notificationId")
                    val notificationModule = MailringXApplication.getInstance()
                    val notificationManager = NotificationManagerCompat.from(notificationModule)

                    isNotificationCancelled = true
                    // STOP_FOREGROUND_REMOVE drops the notification tied to foreground state, but
                    // the service itself keeps running.
                    stopForeground(STOP_FOREGROUND_REMOVE)

                    if (notificationId != null) {
                        notificationManager.cancel(null, notificationId)
                    }
                }
            })

            // get data from intent
            val calleeAccountString = it.extras?.getString("callee_account")
            // The extra is the JSON of a CallHistoryResponse; createLockScreenIntent and
            // createAcceptIntent serialize it again for the activities.
            val incomingCallHistory =
                Gson().fromJson(it.extras?.getString("call_history"), CallHistoryResponse::class.java)
            // The id is createdAt in whole epoch seconds truncated to Int, e.g. an instant
            // 1,234,567 ms after the epoch gives 1234. Two calls created in the same second
            // therefore share an id. createdAt must be ISO-8601 with an offset or Instant.parse
            // throws.
            val notificationId = (Instant.parse(incomingCallHistory.createdAt).toEpochMilli()/1000).toInt()

            Log.d(tag, "IncomingCallForeGroundService:onStartCommand, CallHistoryResponse: $incomingCallHistory")

            // Publishes the call and its notification id on CallManager, where other components
            // can read them.
            CallManager.currentCallHistory = incomingCallHistory
            CallManager.currentNotificationId = notificationId

            // With FLAG_UPDATE_CURRENT and a fixed request code, each new start overwrites the
            // extras of the previous pending intent, so only the latest call's data is delivered.
            val lockScreenIntent = createLockScreenIntent(incomingCallHistory, calleeAccountString)
            val acceptPendingIntent = createAcceptIntent(incomingCallHistory, calleeAccountString)
            val declinePendingIntent = createDeclineIntent()

            // CHECK : device manufacturer & applyFullScreenIntent
            val manufacturer = Build.MANUFACTURER
            // True unless the lowercased manufacturer contains "xiaomi"; "Xiaomi" gives false.
            // Locale.ROOT keeps the lowercasing independent of the device language.
            val applyFullScreenIntent = !manufacturer.lowercase(Locale.ROOT).contains("xiaomi")
            Log.v(tag, "device manufacturer: ${manufacturer.lowercase(Locale.ROOT)}")

            // check api level
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {   // below android 12
                Log.e("프사 디버깅", incomingCallHistory.callerProfileUrl.toString())
                Log.d("저장/이름 X 통화중 배너 디버깅", incomingCallHistory.callerAlias)
                // The custom layout carries its own accept and decline buttons, wired to the same
                // pending intents used by CallStyle on newer versions.
                val customView = RemoteViews(packageName, R.layout.custom_notification_layout_small)
                customView.setOnClickPendingIntent(R.id.buttonDecline, declinePendingIntent)
                customView.setOnClickPendingIntent(R.id.buttonAccept, acceptPendingIntent)
                // A known caller gets email and alias in separate views. An unknown caller gets
                // only the email, placed in the alias view at 15dip.
                if(!incomingCallHistory.callerIsUnknown){
                    customView.setTextViewText(R.id.caller_email, incomingCallHistory.callerEmail)
                    customView.setTextViewText(R.id.caller_alias, incomingCallHistory.callerAlias)
                    Log.d("저장/이름 O 통화중 배너 디버깅", incomingCallHistory.callerAlias)
                } else {
                    customView.setTextViewText(R.id.caller_alias, incomingCallHistory.callerEmail)
                    customView.setTextViewTextSize(R.id.caller_alias, TypedValue.COMPLEX_UNIT_DIP, 15F)
                    Log.d("저장/이름 X 통화중 배너 디버깅", incomingCallHistory.callerAlias)
                }

                val builder = createNotificationBuilder(
                    incomingCallHistory.callerEmail,
                    incomingCallHistory.callerAlias,
                    incomingCallHistory.callerIsUnknown,
                    customView
                )

                // The full-screen intent opens the lock-screen activity when the screen is off;
                // tapping the notification opens the same activity.
                builder.setFullScreenIntent(lockScreenIntent, true)
                builder.setContentIntent(lockScreenIntent)

                // The notification is posted at once with the app logo and refreshed when the
                // image request finishes.
                customView.setImageViewResource(R.id.caller_image, R.drawable.logo_xphone)
                // Posting with the logo first means the notification does not wait on the network.
                emitNotification(notificationId, builder.build())
                // The builder keeps a reference to customView, so after the bitmap is set on
                // customView, build() produces a notification with the new image.
                Glide.with(this)
                    .asBitmap()
                    .load(incomingCallHistory.callerProfileUrl)
                    .circleCrop()
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?,
                        ) {
                            customView.setImageViewBitmap(R.id.caller_image, resource)

                            Log.d(tag, "IncomingCallForeGroundService:createNotification id: $notificationId")
                            emitNotification(notificationId, builder.build())
                        }

                        // On failure the logo is kept, and the notification is posted again under
                        // the same id.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            customView.setImageViewResource(R.id.caller_image, R.drawable.logo_xphone)
                            Log.d(tag, "IncomingCallForeGroundService:createNotification id: $notificationId")
                            emitNotification(notificationId, builder.build())
                        }

                        // Nothing is held here, so clearing needs no action.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })

            } else {    // android 12 and above
                Log.d(tag, "api level is HIGHER or equal then 31, apply call style notification, API level: " +Build.VERSION.SDK_INT)
                // The Person name is the email for an unknown caller, otherwise the bare alias.
                // The title, by contrast, combines alias and email.
                val filteredCallerAlias = if(incomingCallHistory.callerIsUnknown) incomingCallHistory.callerEmail else incomingCallHistory.callerAlias
                // The CallStyle notification, its person shown by the given icon: the logo at
                // once and when the image fails, the loaded bitmap when it arrives.
                fun emitCallStyleNotification(icon: IconCompat) {
                    val person = Person.Builder()
                        .setName(filteredCallerAlias)
                        .setIcon(icon)
                        .build()

                    // A new builder is made on each call, so each emission carries the current
                    // icon.
                    val builder = createCallStyleNotificationBuilder(
                        incomingCallHistory.callerEmail,
                        incomingCallHistory.callerAlias,
                        incomingCallHistory.callerIsUnknown,
                        person,
                        declinePendingIntent,
                        acceptPendingIntent
                    )

                    Log.v("Taylor", "manufacturer is not xiaomi, apply fullscreen intent")
                    builder.setFullScreenIntent(lockScreenIntent, true)
                    builder.setContentIntent(lockScreenIntent)

                    Log.d(tag, "IncomingCallForeGroundService:createNotification id: $notificationId")
                    emitNotification(notificationId, builder.build())
                }

                // The logo icon is used both for the first emission and as the fallback when
                // loading fails.
                val logoDrawable = IconCompat.createWithResource(
                    MailringXApplication.getInstance(),
                    R.drawable.logo_xphone
                )
                emitCallStyleNotification(logoDrawable)
                // No circle crop here; the bitmap is wrapped as the Person icon.
                Glide.with(this)
                    .asBitmap()
                    .load(incomingCallHistory.callerProfileUrl)
                    .into(object : CustomTarget<Bitmap?>()  {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            Log.d(tag, "onResourceReady")
                            emitCallStyleNotification(IconCompat.createWithBitmap(resource))
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            Log.d(tag, "onLoadFailed")
                            emitCallStyleNotification(logoDrawable)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }

        // If the process is killed, the system does not restart the service without a new start
        // command.
        return START_NOT_STICKY
    }

    /**
     * The activity receives the call JSON and the callee account. Unlike the accept and decline
     * intents, this one is immutable on every API level.
     */
    private fun createLockScreenIntent(incomingCallHistory: CallHistoryResponse, calleeAccountString: String?) : PendingIntent {
        val lockScreenIntent = Intent(this, IncomingCallLockScreenActivity::class.java)

        val incomingCallsString = Gson().toJson(incomingCallHistory)

        lockScreenIntent.putExtra("call_history", incomingCallsString)
        lockScreenIntent.putExtra("callee_account", calleeAccountString)

        return PendingIntent.getActivity(
            this,
            IntentRequestCode.LOCK_SCREEN.code, lockScreenIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The action is the enum name and the request code is distinct, so accept does not collide
     * with the other two pending intents.
     */
    private fun createAcceptIntent(callHistory: CallHistoryResponse, calleeAccountString: String?) : PendingIntent {
        val acceptIntent = Intent(this, IncomingCallNotiScreenAcceptActivity::class.java)
        val incomingCallsString = Gson().toJson(callHistory)

        acceptIntent.action = ReceiverAction.ACTION_INCOMING_CALL_ACCEPT.name
        acceptIntent.putExtra("call_history", incomingCallsString)
        acceptIntent.putExtra("callee_account", calleeAccountString)

        // From Android 12 a mutability flag is required, so it is immutable; below that, it uses
        // the default mutable flags.
        val acceptPendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this,
                    IntentRequestCode.ACCEPT.code, acceptIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this,
                    IntentRequestCode.ACCEPT.code, acceptIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        return acceptPendingIntent
    }

    /**
     * Sends only an action to DeclineBroadCastReceiver, with no call data attached.
     */
    private fun createDeclineIntent() : PendingIntent {
        val declinePendingIntent: PendingIntent
        val declineIntent = Intent(this, DeclineBroadCastReceiver::class.java)
        declineIntent.action = ReceiverAction.ACTION_INCOMING_CALL_DECLINE.name
        declinePendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                this,
                IntentRequestCode.DECLINE.code, declineIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                this,
                IntentRequestCode.DECLINE.code, declineIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        return declinePendingIntent
    }

    private fun createNotificationBuilder(
        callerEmail: String,
        callerAlias: String,
        callerIsUnknown: Boolean,
        customView: RemoteViews
    ) : NotificationCompat.Builder {

        // Alias A with email E gives "A [E]"; an unknown caller gives just E.
        val filteredCallerAlias = if (!callerIsUnknown) "$callerAlias [$callerEmail]" else callerEmail

        // The later setDefaults(DEFAULT_ALL) overwrites the earlier DEFAULT_VIBRATE, because each
        // setDefaults call replaces the previous value.
        return NotificationCompat.Builder(this, NotificationChannelEnum.INCOMING_CALL.name)
            .setSmallIcon(R.drawable.logo_xphone)
            .setCustomContentView(customView)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setContentTitle("Call from $filteredCallerAlias")
            .setContentText("MailRing X with $filteredCallerAlias")
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSound(null)
    }

    /**
     * Only called from the Android 12+ branch. CallStyle.forIncomingCall adds the decline and
     * answer actions, and ongoing without auto-cancel keeps the notification up until it is
     * removed.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun createCallStyleNotificationBuilder(
        callerEmail: String,
        callerAlias: String,
        callerIsUnknown: Boolean,
        person: Person,
        declinePendingIntent: PendingIntent,
        acceptPendingIntent: PendingIntent
    ) : NotificationCompat.Builder {

        val filteredCallerAlias = if (!callerIsUnknown) "$callerAlias [$callerEmail]" else callerEmail

        return NotificationCompat.Builder(this, NotificationChannelEnum.INCOMING_CALL.name)
            .setSmallIcon(R.drawable.logo_xphone)
            .setOngoing(true)
            .setAutoCancel(false)
            .setContentTitle("Call from $filteredCallerAlias")
            .setContentText("MailRing X with $filteredCallerAlias")
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSound(null)
            .setStyle(
                NotificationCompat.CallStyle.forIncomingCall(
                    person, declinePendingIntent, acceptPendingIntent
                )
            )
    }

    /**
     * Each startForeground with the same id replaces the posted notification, which is how the
     * image refresh takes effect. The call is skipped only when a notification was already emitted
     * and the call has since been cancelled.
     */
    private fun emitNotification(id: Int, notification: Notification) {
        // Later calls refresh the posted notification, and are ignored once the call has ended.
        if (hasEmittedNotification && isNotificationCancelled) return

        // The overload that takes a service type exists from API 29. Here the type is phone call,
        // which must match the type declared for the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.d(tag, "sdk version over 29, foreground service type phone call")
            startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
            hasEmittedNotification = true
        } else {
            Log.d(tag, "sdk version down 29, foreground service type legacy")
            startForeground(id, notification)
            hasEmittedNotification = true
        }
    }
}
