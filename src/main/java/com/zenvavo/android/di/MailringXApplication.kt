package com.zenvavo.android.di

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.util.Log

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.renmebex.utils.common.log.LogUtil
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.MessageManager
import com.zenvavo.android.data.dataStore.SystemSettingsDataStore
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.dataStore.setting.SettingDataStore
import com.zenvavo.android.data.dataStore.token.TokenDataStore
import com.zenvavo.android.data.model.apiBaseUrl
import com.zenvavo.android.data.service.telecom.XPhoneConnectionService
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager
import com.zenvavo.android.di.module.IoScope
import com.zenvavo.android.domain.repository.call.CallHistoryRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.HiltAndroidApp

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

/**
 * Hilt generates the Hilt_MailringXApplication base class, which injects the lateinit fields below
 * during super.onCreate(). None of those fields may be used before that call returns.
 */
@HiltAndroidApp
class MailringXApplication : Hilt_MailringXApplication() {
    companion object {
        /**
         * Set from the init block when the system constructs the application, so reading it any
         * earlier throws UninitializedPropertyAccessException. The JvmName gives Java callers a
         * getter named instance().
         */
        @get:JvmName("instance")
        lateinit var instance: MailringXApplication
        fun getInstance() = instance
        /**
         * Returns the application context of the stored instance, so it carries no activity
         * lifecycle.
         */
        fun ApplicationContext(): Context = instance.applicationContext

        var aosMinVersion: String? = null

        /** The success listeners of the FCM token tasks (ApplicationSuccessListener kind 0 and 1). */
        @JvmStatic fun invokeFirstCallback(callback: (Any?) -> Unit, obj: Any?) = callback(obj)
        @JvmStatic fun invokeSecondCallback(callback: (Any?) -> Unit, obj: Any?) = callback(obj)
    }

    private val tag = "MailringXApplication"

    /**
     * Runs at construction, before onCreate and before injection, so static callers can reach the
     * instance as early as possible.
     */
    init {
        instance = this
    }

    @IoScope
    @Inject
    lateinit var ioScope: CoroutineScope
    @Inject
    lateinit var callHistoryRepository: CallHistoryRepository
    @Inject
    lateinit var telecomManager: XPhoneTelecomManager
    @Inject
    lateinit var tokenDataStore: TokenDataStore
    @Inject
    lateinit var settingDataStore: SettingDataStore
    @Inject
    lateinit var systemSettingsDataStore: SystemSettingsDataStore
    @Inject
    lateinit var accountsDataStore: AccountsDataStore

    /**
     * The getter blocks the calling thread until the stored token flow emits its first value. The
     * setter only launches the write on ioScope and returns, so a read straight after a write can
     * still see the old token.
     */
    private var _fcmToken: String
        get() = runBlocking { tokenDataStore.fetchFcmToken().first() }
        set(value) {
            ioScope.launch { tokenDataStore.storeFcmToken(value) }
        }

    /**
     * Creates six high-importance channels under fixed ids. Android keeps a channel's importance,
     * vibration, sound and lights once it exists, so changes to those settings here only reach
     * fresh installs or a new channel id. Name and description do update.
     */
    private fun createNotificationChannel() {
        val fcmChannel = NotificationChannel("FCM", "FCM", NotificationManager.IMPORTANCE_HIGH).apply {
            description = "fcm Channel"
            enableLights(true)
            lightColor = Color.BLUE
            enableVibration(true)
            val l: Long = 2000
            val s: Long = 500
            // Zero start delay, then 2000 ms buzzes and 500 ms pauses in turn, starting and ending
            // on a buzz. Each buzz-plus-pause cycle lasts 2000 + 500 = 2.5 s.
            vibrationPattern = longArrayOf(0, l, s, l, s, l, s, l, s, l, s, l, s, l, s, l, s, l, s, l, s, l, s, l, s, l)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        val notificationChannelMissCall = NotificationChannel("MISSED_CALL", "MISSED_CALL", NotificationManager.IMPORTANCE_HIGH)
            .apply {
            description = "MailRing X missed call"
            enableLights(true)
            lightColor = Color.RED
        }
        val notificationChannelMessage = NotificationChannel("MESSAGE", "MESSAGE", NotificationManager.IMPORTANCE_HIGH)
            .apply {
            description = "MailRing X Message"
            enableLights(true)
            lightColor = Color.BLUE
        }
        val notificationChannelIncomingCall = NotificationChannel("INCOMING_CALL", "INCOMING_CALL", NotificationManager.IMPORTANCE_HIGH)
            .apply {
            description = "incoming call channel"
            enableLights(true)
            lightColor = Color.BLUE
            enableVibration(true)
            val l: Long = 2000
            val s: Long = 500
            vibrationPattern = longArrayOf(0, l, s, l, s, l, s, l, s, l, s, l, s, l, s, l, s, l, s, l, s, l, s, l, s, l)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // Passing null for both sound and audio attributes means notifications posted to this
            // channel play no sound of their own.
            setSound(null, null)
        }
        val callConnectedNotiChannel = NotificationChannel("CALL_CONNECTED", "CALL_CONNECTED", NotificationManager.IMPORTANCE_HIGH)
            .apply {
            description = "In a call notification"
            enableLights(false)
        }
        val ongoingCallNotiChannel = NotificationChannel("ON_CALL", "On the phone", NotificationManager.IMPORTANCE_HIGH)
            .apply {
                description = "On the phone notification."
                enableLights(true)
                enableVibration(false)
                setSound(null, null)
            }

        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).also {
            // Creating a channel whose id already exists does not recreate it, so running this
            // block on every process start leaves existing channels in place.
            it.createNotificationChannel(fcmChannel)
            it.createNotificationChannel(notificationChannelMissCall)
            it.createNotificationChannel(notificationChannelMessage)
            it.createNotificationChannel(notificationChannelIncomingCall)
            it.createNotificationChannel(callConnectedNotiChannel)
            it.createNotificationChannel(ongoingCallNotiChannel)
        }

    }

    /**
     * Uses the label string resource when labelRes is non-zero, and otherwise the plain label. For
     * example, labelRes 0 falls through to nonLocalizedLabel.
     */
    private fun getApplicationName(appContext: Context): String {
        val applicationInfo: ApplicationInfo = appContext.applicationInfo
        val stringId = applicationInfo.labelRes
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else appContext.getString(
            stringId
        )
    }

    /**
     * Registers a self-managed Telecom account whose handle pairs XPhoneConnectionService with the
     * id "xphone". The app therefore draws its own call UI, and Telecom binds that service for
     * this account's calls.
     */
    private fun registerPhoneAccount(appContext: Context) {
        val cName = ComponentName(instance, XPhoneConnectionService::class.java)
        val appName = getApplicationName(appContext)
        val phoneAccountHandle = PhoneAccountHandle(cName, "xphone")
        val phoneAccount = PhoneAccount.Builder(phoneAccountHandle, appName)
            .setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED).build()
        val telecomManager = appContext.getSystemService(TELECOM_SERVICE) as TelecomManager
        telecomManager.registerPhoneAccount(phoneAccount)
    }

    override fun onCreate() {
        // Must run first because it performs Hilt field injection, which the manager setup and the
        // token listeners below rely on.
        super.onCreate()
        Log.i("echo", "Application OnCreate!!!!~~~!!!")
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))
        // Initializes the default Firebase app before FirebaseMessaging.getInstance() is called
        // further down.
        FirebaseApp.initializeApp(this)

        CallManager.init(tokenDataStore, settingDataStore, callHistoryRepository, telecomManager)
        MessageManager.init(accountsDataStore)


        // Both listeners are attached to the same token task, so each receives the same token.
        // This one writes it unconditionally and then logs the value read back; the second writes
        // only when the token differs from the stored one.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(ApplicationSuccessListener({ token: String ->
            Log.d("FCM", "FCM token: $token")
            // The store and the read-back run in order inside one coroutine, so the logged value
            // reflects this write unless another writer gets in between.
            ioScope.launch {
                tokenDataStore.storeFcmToken(token)
                Log.d("FCM", "FCM token saved: ${tokenDataStore.fetchFcmToken().first()}")
            }
        }, 0))
        Log.i("echo", "BuildConfig.isTest: false")
        Log.i("echo", "apiBaseUrl: ${apiBaseUrl}")
        FirebaseMessaging.getInstance().token.addOnSuccessListener(ApplicationSuccessListener({ token: String ->
            LogUtil.i(tag, "firebase messaging token= $token")
            // Only persist the token when none is stored yet or it has changed
            if (_fcmToken.isBlank() || _fcmToken != token) {
                // Each _fcmToken read in the condition above is a separate blocking fetch. With
                // stored "abc" and token "abc" the write is skipped; with stored "" or "abc" and
                // token "xyz" an asynchronous store is launched.
                _fcmToken = token
            }
        }, 1))

        // Runs on every process start; registering the same handle again updates the existing
        // account rather than adding a second one.
        registerPhoneAccount(this)
        createNotificationChannel()

        // 15 minutes is the shortest interval WorkManager allows for periodic work.
        val fileLoggingWorkRequest = PeriodicWorkRequestBuilder<LogWorker>(15, TimeUnit.MINUTES)
            .build()

        // KEEP leaves an already enqueued "LogWork" untouched, so calling this on every start does
        // not reset its schedule.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "LogWork",
            ExistingPeriodicWorkPolicy.KEEP,
            fileLoggingWorkRequest
        )
        // The observer is bound to the process lifecycle, so it stays active while the process
        // lives. It cancels the unique work only when more than 10 work infos are reported under
        // the name.
        WorkManager.getInstance(this).getWorkInfosForUniqueWorkLiveData("LogWork").observe(ProcessLifecycleOwner.get()) { workInfos ->
            if (!workInfos.isNullOrEmpty() && workInfos.size > 10) {
                WorkManager.getInstance(this).cancelUniqueWork("LogWork")
            }
        }


        // The single thread runs the task at once and then every 15 seconds while the process
        // lives, separately from the WorkManager job above.
        val scheduler = Executors.newSingleThreadScheduledExecutor()
        val handler = Handler(Looper.getMainLooper())
        val task = Runnable {
            applicationContext.apply {
                // Each run sends both broadcast actions from the application context; LogWorker
                // sends the same pair.
                sendBroadcast(Intent("com.google.android.intent.action.GTALK_HEARTBEAT"))
                sendBroadcast(Intent("com.google.android.intent.action.MCS_HEARTBEAT"))
            }
        }
        scheduler.scheduleAtFixedRate(task, 0, 15, TimeUnit.SECONDS)
    }

    /**
     * WorkManager's default worker factory builds workers by reflection from this (Context,
     * WorkerParameters) constructor, so the class and its constructor signature must stay as they
     * are.
     */
    class LogWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

        /**
         * Runs on WorkManager's background executor. Any exception from sending is logged with its
         * stack trace and reported as a failure result instead of being thrown.
         */
        override fun doWork(): Result {
            return try {
                this.applicationContext.apply {
                    sendBroadcast(Intent("com.google.android.intent.action.GTALK_HEARTBEAT"))
                    sendBroadcast(Intent("com.google.android.intent.action.MCS_HEARTBEAT"))
                }
                Result.success()
            } catch (e: Exception) {
                Log.e("MailringXApplication", e.stackTraceToString())
                Result.failure()
            }
        }
    }
}
