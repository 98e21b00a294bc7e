package com.zenvavo.android.data.service.fcm

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.datastore.preferences.core.edit
import com.zenvavo.android.data.dataStore.ext.accountsDataStore
import com.zenvavo.android.data.dataStore.ext.loginAccountsDataStore
import com.zenvavo.android.data.dataStore.ext.tokenDataStore
import com.zenvavo.android.data.model.necessaryPermissions
import com.zenvavo.android.StandIns
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.stubs.api.ApiServer
import com.zenvavo.stubs.fcm.FcmStandIn
import dagger.hilt.android.EntryPointAccessors
import io.bridenex.sdk.SdkClient
import io.bridenex.sdk.types.PublicTypes.CALL_TYPE
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * This device on the stand-ins: the app's own account, signed in with the device's FCM token, and
 * the pushes the API stand-in queues for that token, handed by the FCM stand-in to the app's
 * messaging service. Other users act through the API over plain HTTP.
 */
internal class AppDevice {
    val api = StandIns.start().getValue("com.zenvavo.stubs.api.ApiServer") as ApiServer
    val id = System.nanoTime()
    val token = "device$id"
    val app: Application = ApplicationProvider.getApplicationContext()
    val entry: FirebaseServiceEntryPoint = EntryPointAccessors.fromApplication(app, FirebaseServiceEntryPoint::class.java)
    val service: FirebaseCloudMessagingService = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
    private val fcm = FcmStandIn(api)
    private val http = HttpClient.newHttpClient()
    private val gson = Gson()

    /** A user signed up and signed in on a device of its own (or on [device]). */
    inner class User(name: String, val device: String = "$name-device$id") {
        val email = "${name.lowercase()}$id@x.example" // as the API keeps it, so the app finds the token stored under it
        val token: String
        init {
            call("POST", "v2/users/authentication/signup-code", mapOf("email" to email))
            call("POST", "v2/users/signup-authcode", mapOf("email" to email, "auth_code" to api.lastCode(email), "name" to name, "app_version" to "2.5.4"))
            call("POST", "v2/users/authentication/login-code", mapOf("email" to email))
            token = call("POST", "v2/users/app-login-authcode", mapOf("email" to email, "auth_code" to api.lastCode(email), "fcm_token" to device, "app_version" to "2.5.4"))["access_token"].asString
        }
        val userId: Long get() = call("GET", "v2/users/me")["id"].asLong
        fun call(method: String, path: String, body: Any? = null) = this@AppDevice.call(method, path, body, token)
    }

    /** Registers this device's token with the app, signs [name] up on it and makes it the app's active account. */
    fun signIn(name: String): User = runBlocking {
        fcm.register(service, token)
        val user = User(name, token)
        entry.tokenDataStore.storeAccessToken(user.email, user.token)
        entry.accountDataStore.storeLastActiveUserEmail(user.email)
        storeAccount()
        user
    }

    /** Stores the active account as the API has it now (its groups too), as signing in does. */
    fun storeAccount() = runBlocking { entry.accountDataStore.storeUserAccount((entry.accountsRepository.me() as ApiResponse.Success).data.toUser()) }

    /** [signIn] as the only account on this phone, of a user who has seen the onboarding and granted the permissions the app asks for. */
    fun signInReturning(name: String): User {
        // The accounts earlier tests left in this JVM's stores would crowd the drawer, and their tokens (the calling token among them) would be sent for the new one.
        runBlocking { listOf(app.accountsDataStore, app.loginAccountsDataStore, app.tokenDataStore).forEach { it.edit { p -> p.clear() } } }
        return signIn(name).also {
            runBlocking { entry.accountDataStore.saveOnboardingVisibilityFlag(false) }
            shadowOf(app).grantPermissions(*necessaryPermissions.toTypedArray())
        }
    }

    /** Hands the pushes queued for this device to the app's messaging service. */
    fun receive() = fcm.deliver(service, token)

    /** The next start of [service] the app asked for, which the system has not run yet; other starts before it are passed over. */
    fun nextStart(service: Class<out Service>): Intent? {
        val started = shadowOf(app)
        while (started.peekNextStartedService()?.component?.className.let { it != null && it != service.name }) started.nextStartedService
        return started.peekNextStartedService()
    }

    fun incomingCallStarted() = nextStart(IncomingCallForeGroundService::class.java) != null

    /** Runs the service whose start [nextStart] found, as the system would. */
    fun <T : Service> run(service: Class<T>): T = Robolectric.buildService(service, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()

    fun runIncomingCallService() = run(IncomingCallForeGroundService::class.java)

    fun notifications(channel: String): List<Notification> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.filter { it.channelId == channel }

    /** The [extra] intent (accept or decline) of the incoming-call notification shown last. */
    fun incomingCallIntent(extra: String): PendingIntent = notifications("INCOMING_CALL").last().extras.getParcelable(extra, PendingIntent::class.java)!!

    /**
     * [caller], an sdk client on the signalling stand-in with its call record on the API stand-in,
     * offers [me] a call; the pushed offer rings and the incoming-call service posts its notification.
     * Returns the caller's client and the call's id.
     */
    fun ring(me: User, caller: User = User("caller${System.nanoTime()}")): Pair<SdkClient, Long> {
        val client = SdkClient()
        runBlocking {
            client.sdk.createSession(caller.email, null, false)
            client.sdk.offerCall(CALL_TYPE.audiocall, me.email, null, null)
        }
        val id = caller.call("POST", "v2/call-history", mapOf("callee_email" to me.email, "call_type" to "audiocall", "caller_omni_user_id" to caller.email))["id"].asLong
        receive()
        client.waitFor("incoming-call service") { incomingCallStarted() }
        runIncomingCallService()
        client.waitFor("incoming-call notification") { notifications("INCOMING_CALL").isNotEmpty() }
        return client to id
    }

    fun call(method: String, path: String, body: Any? = null, token: String? = null): JsonObject {
        val request = HttpRequest.newBuilder(URI(api.baseUrl + path))
            .header("Authorization", if (token != null) "Bearer $token" else "Basic " + java.util.Base64.getEncoder().encodeToString("YOUR_BASIC_AUTH_KEY:YOUR_BASIC_AUTH_SECRET".toByteArray()))
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(gson.toJson(body)))
        val text = http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
        return text.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }?.takeIf(JsonElement::isJsonObject)?.asJsonObject ?: JsonObject()
    }
}
