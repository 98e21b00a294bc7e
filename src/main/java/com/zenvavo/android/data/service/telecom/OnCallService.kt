/*
 * Runs as a started foreground service that keeps one silent, tappable notification up until it is
 * stopped. onStartCommand takes the notification title from the "onCallIntent" extra. It then
 * either builds the notification and enters the foreground, or calls stopSelf when the stop action
 * arrives. onDestroy leaves the foreground and cancels the same notification id. The title is kept
 * in a field so that createNotification, which runs after it in onStartCommand, can read it.
 */
package com.zenvavo.android.data.service.telecom

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log

import com.zenvavo.android.R
import com.zenvavo.android.data.service.deeplink.DeepLinkActivity
import com.zenvavo.android.data.service.fcm.PlatformApiHelper

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class OnCallService : Service() {

    /**
     * Shared by startForeground and removeNotification, so both act on the same notification.
     */
    private val _onCallNotificationId = 4626
    /**
     * Title text for the notification; it stays "Unknown" until a start intent supplies the extra.
     */
    private var onCallIntent: String = "Unknown"

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        Log.w("CONNECTION", "OnCallService:onCreate")
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        removeNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // A non-null intent without the extra resets the title to "Unknown". A null intent, as
            // START_STICKY can deliver on restart, keeps the current value.
            onCallIntent = it.getStringExtra("onCallIntent") ?: "Unknown"
            Log.d("OnCallService1 디버깅", "Starting call with $onCallIntent")
        }

        // A null intent or any other action falls through to createNotification, so a restarted
        // service posts its notification again.
        if (intent?.action == "com.xphone.action.STOP_SERVICE") {
            stopSelf()
        } else {
            createNotification()
        }
        return Service.START_STICKY
    }

    private fun createNotification() {
        // A tap starts DeepLinkActivity without data in the app's task, brought to the front; the
        // activity closes at once and the call screen on top of that task shows.
        val notificationPendingIntent = PendingIntent.getActivity(
            this, 0, Intent(this, DeepLinkActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder =
            NotificationCompat.Builder(this, "ON_CALL").apply {
                setSmallIcon(R.drawable.logo_xphone)
                setDefaults(NotificationCompat.DEFAULT_ALL)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                priority = NotificationCompat.PRIORITY_MAX
                Log.d(
                    "OnCallService2 디버깅",
                    "Starting call with $onCallIntent"
                )
                // content title and text
                setContentTitle(onCallIntent)
                setContentText("Calling with $onCallIntent")
                setSound(null)
                setSilent(true)
                // content intent
                setContentIntent(notificationPendingIntent)
                Log.w("CONNECTION", "OnCallService:createNotification")

            }
        // On API 30 and above the foreground start goes through PlatformApiHelper; older versions
        // call startForeground directly with the same id and notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PlatformApiHelper.startOnCallForeground(
                this@OnCallService,
                _onCallNotificationId,
                notificationBuilder.build()
            )
        } else {
            startForeground(_onCallNotificationId, notificationBuilder.build())
        }

    }

    private fun removeNotification() {
        NotificationManagerCompat.from(this).cancel(null, _onCallNotificationId)
    }
}
