/*
 * Receives Firebase push messages and dispatches them by their "action" value. Account,
 * organization, contact and chat actions go to handlers launched on a shared IO coroutine scope,
 * and call-ending actions go straight to CallManager. Most branches return inside the when. Only
 * OFFER_CALL and FAKE_CALL fall through to the incoming-call logic, which checks message age,
 * notification state and runtime permissions in turn. It then either rings, by creating a Bridenex
 * session and an incoming-call foreground service, or records a missed call and leaves the
 * session. Call state lives in the CallManager singleton, which this service reads and writes
 * before any coroutine starts.
 */
package com.zenvavo.android.data.service.fcm

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import com.renmebex.utils.common.permission.PermissionChecker
import com.zenvavo.android.data.audiocall.CallFailureReasons
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.model.enumerator.bridenex.OmniLeaveStatus
import com.zenvavo.android.data.model.notification.FCMPayloadInvitationOrgAccept
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.service.notification.notifyMissedCall
import com.zenvavo.android.data.service.player.IncomingCallBellSoundPlayer
import com.zenvavo.android.di.MailringXApplication
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.EntryPointAccessors
import io.bridenex.sdk.Bridenex
import io.bridenex.sdk.types.PublicTypes
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class FirebaseCloudMessagingService : FirebaseMessagingService() {
    /**
     * Log tag used by most log calls here; the chat, LOGOUT and restriction branches log under
     * their own tags.
     */
    internal val tag = "FCM"

    /**
     * Exceptions that escape a block launched on ioScopeCoroutine end here and are only logged,
     * instead of reaching the thread's uncaught-exception handler.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(tag, throwable.stackTraceToString())
    }
    /**
     * One scope for all background work this service starts; onMessageReceived returns right after
     * launching, so its lock is not held while the handlers run on the IO dispatcher.
     */
    private val ioScopeCoroutine: CoroutineScope =
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)

    /**
     * Synchronized on the service instance, so the CallManager state checked and set below (IDLE
     * to RINGING) cannot be read by a second message between the check and the write.
     */
    @Synchronized
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(tag, "fcm message <<< ${remoteMessage.data}")
        Log.d(tag, "ttl: ${remoteMessage.ttl}")
        Log.d(tag, "time: ${remoteMessage.sentTime}")
        try {
            val mapData = remoteMessage.data
            // getValue throws NoSuchElementException when "action" is absent; the outer catch logs
            // it and nothing else runs.
            val action = mapData.getValue("action")
            // Parsed for every action, though only the incoming-call code reads it (for
            // "call_type"); malformed call_history text throws JSONException here into the outer
            // catch.
            val callHistoryObject =
                remoteMessage.data["call_history"]?.let { JSONObject(it) }
            // Passed to most handlers; several branches below create their own Gson instead.
            val gson = Gson()

            when (action) {
                "INVITATION" -> {
                    val json = remoteMessage.data.toString()
                    if (json.isEmpty()) {
                        Log.e(tag, "not exist invitation message")
                    }
                    Log.i(tag, "INVITATION")
                    // The handler runs after this method has returned; the return that follows
                    // keeps the message out of the incoming-call code after the when.
                    ioScopeCoroutine.launch {
                        onInvitationMessage(gson = gson, invitationMessageJson = json)
                    }
                    return
                }

                "INVITATION_REJECT" -> {
                    val json = remoteMessage.data.toString()
                    Log.i(tag, "INVITATION_REJECT")
                    ioScopeCoroutine.launch {
                        onOrgRejectMessage(gson = gson, invitationMessageJson = json)
                    }
                    return
                }

                "JOINED_ORGANIZATION" -> {
                    // Resolved from the application component on the calling thread and handed to
                    // the coroutine, since this service reaches its dependencies through the entry
                    // point rather than by injection.
                    val accountsDataStore = EntryPointAccessors.fromApplication(
                        applicationContext, FirebaseServiceEntryPoint::class.java
                    ).accountDataStore
                    val json = remoteMessage.data.toString()
                    if (json.isEmpty()) {
                        Log.e(tag, "not exist invitation message")
                    }
                    Log.i(tag, "JOINED_ORGANIZATION")

                    ioScopeCoroutine.launch {
                        acceptOrganizationInvitation(
                            gson = gson,
                            invitationMessageJson = json,
                            accountsDataStore = accountsDataStore
                        )
                    }
                    return
                }

                "DELETED_ORGANIZATION" -> {
                    val json = remoteMessage.data.toString()
                    if (json.isEmpty()) {
                        Log.e(tag, "not exist invitation message")
                    }
                    Log.i(tag, "DELETED_ORGANIZATION")
                    ioScopeCoroutine.launch {
                        // Unlike the other organization handlers, this one also receives the
                        // service itself.
                        HandleDeletedOrganization(
                            gson = gson,
                            invitationMessageJson = json,
                            service = this@FirebaseCloudMessagingService
                        ).execute()
                    }
                    return
                }

                "HANDOVER_ORGANIZATION" -> {
                    val json = remoteMessage.data.toString()
                    if (json.isEmpty()) {
                        Log.e(tag, "not exist invitation message")
                    }
                    Log.i(tag, "HANDOVER_ORGANIZATION")
                    ioScopeCoroutine.launch {
                        // The shared scope is passed on as well, so the handover handler runs any
                        // further work on the same IO dispatcher and error handler.
                        handleHandoverOrganization(
                            scope = ioScopeCoroutine,
                            gson = gson,
                            invitationMessageJson = json
                        )
                    }
                    return
                }

                "REJECT_CALL" -> {
                    val callHistoryJson = remoteMessage.data["call_history"]
                    if (callHistoryJson == null) {
                        Log.e(tag, "not exist callHistory in fcm message")
                    }
                    val callHistory = gson.fromJson(callHistoryJson, CallHistoryResponse::class.java)
                    val currentCallHistory = CallManager.currentCallHistory
                    // The three call-ending actions run in this method rather than in a coroutine
                    // and act only when the pushed id matches the current call: a REJECT_CALL for
                    // call 42 while call 43 is current, or while no call is current, does nothing.
                    if (currentCallHistory != null && callHistory.id == currentCallHistory.id) {
                        CallManager.rejectCall()
                    }
                    return
                }

                "ABANDON_CALL" -> {
                    val callHistoryJson = remoteMessage.data["call_history"]
                    if (callHistoryJson == null) {
                        Log.e(tag, "not exist callHistory in fcm message")
                    }
                    val callHistory = gson.fromJson(callHistoryJson, CallHistoryResponse::class.java)
                    val currentCallHistory = CallManager.currentCallHistory
                    // Same id-matching rule as REJECT_CALL; the matching call is ended through
                    // abandonCall.
                    if (currentCallHistory != null && callHistory.id == currentCallHistory.id) {
                        CallManager.abandonCall()
                    }
                    return
                }

                "CANCEL_CALL" -> {
                    val callHistoryJson = remoteMessage.data["call_history"]
                    if (callHistoryJson == null) {
                        Log.e(tag, "not exist callHistory in fcm message")
                    }
                    val callHistory = gson.fromJson(callHistoryJson, CallHistoryResponse::class.java)
                    val currentCallHistory = CallManager.currentCallHistory
                    // Same id-matching rule as REJECT_CALL; the matching call is ended through
                    // cancelCall.
                    if (currentCallHistory != null && callHistory.id == currentCallHistory.id) {
                        CallManager.cancelCall()
                    }
                    return
                }

                "APP_SYNC" -> {
                    val gson = Gson()
                    // Only the CONTACT resource is handled, and any other sync_resource value is
                    // ignored; a missing key throws into the outer catch.
                    val syncResource = mapData.getValue("sync_resource")
                    if (syncResource == "CONTACT") {
                        val syncType = remoteMessage.data["sync_type"]
                        // A missing type, BLOCK and UNBLOCK are accepted without action, so only
                        // DELETE and UPSERT change local data and only unknown types are logged as
                        // errors.
                        when (syncType) {
                            null -> {}

                            "BLOCK" -> {}

                            "UNBLOCK" -> {}

                            "DELETE" -> {
                                // Without a "contact" value nothing happens. With one,
                                // target_email is required: a missing key throws
                                // NullPointerException into the outer catch before any coroutine
                                // is launched.
                                remoteMessage.data["contact"]?.let {
                                    val contact = gson.fromJson(it, Contact::class.java)
                                    val targetEmail = remoteMessage.data["target_email"]!!
                                    ioScopeCoroutine.launch {
                                        DeleteSyncedContact(targetEmail, contact).execute()
                                    }
                                }
                            }

                            "UPSERT" -> {
                                // Same requirements as DELETE; the contact is upserted for
                                // target_email.
                                remoteMessage.data["contact"]?.let {
                                    val contact = gson.fromJson(it, Contact::class.java)
                                    val targetEmail = remoteMessage.data["target_email"]!!
                                    ioScopeCoroutine.launch {
                                        UpsertSyncedContact(targetEmail, contact).execute()
                                    }
                                }
                            }

                            else -> Log.e(tag, "Unknown app sync fcm message")
                        }
                    }
                    return
                }

                "OFFER_CALL" -> {}
                "FAKE_CALL" -> {}
                "CHAT_MESSAGE" -> {
                    Log.d("Message", "<<<<< Fcm Message, ${remoteMessage.data}")
                    // The whole entry point goes to emitChatMessage together with the two stores
                    // taken from it.
                    val entryPoint = EntryPointAccessors.fromApplication(
                        applicationContext, FirebaseServiceEntryPoint::class.java
                    )
                    val tokenDataStore = entryPoint.tokenDataStore
                    val messageSelectableRepository = entryPoint.messageSelectableRepository
                    val gson = Gson()
                    val json = remoteMessage.data.toString()
                    if (json.isEmpty()) {
                        Log.e(tag, "not exist chat message data")
                    }

                    ioScopeCoroutine.launch {
                        emitChatMessage(
                            gson = gson,
                            chatMessageFCMJson = json,
                            entryPoint = entryPoint,
                            tokenDataStore = tokenDataStore,
                            context = this@FirebaseCloudMessagingService,
                            messageSelectableRepository = messageSelectableRepository,
                        )
                    }
                    return
                }

                "ADDED_GROUPCALL_PARTI" -> {
                    val gson = Gson()
                    val json = remoteMessage.data.toString()
                    if (json.isEmpty()) {
                        Log.e(tag, "not exist added groupcall parti message")
                    }
                    Log.i(tag, "ADDED_GROUPCALL_PARTI")

                    ioScopeCoroutine.launch {
                        // These group-member updates are started with run(), not execute(), and
                        // both receive the service as context.
                        UpdateInsertedGroupMembers(
                            gson = gson,
                            addedPartiMessageJson = json,
                            service = this@FirebaseCloudMessagingService
                        ).run()
                    }
                    return
                }

                "KICKED_OUT_GROUPCALL_PARTI" -> {
                    val gson = Gson()
                    val json = remoteMessage.data.toString()
                    if (json.isEmpty()) {
                        Log.e(tag, "not exist deleted groupcall parti message")
                    }
                    Log.i(tag, "KICKED_OUT_GROUPCALL_PARTI")

                    ioScopeCoroutine.launch {
                        UpdateDeletedGroupMembers(
                            gson = gson,
                            deletedPartiMessageJson = json,
                            service = this@FirebaseCloudMessagingService
                        ).run()
                    }
                    return
                }

                "KICKOUT_ORGANIZATION" -> {
                    val json = remoteMessage.data.toString()
                    if (json.isEmpty()) {
                        Log.e(tag, "not exist invitation message")
                    }
                    Log.i(tag, "KICKOUT_ORGANIZATION")
                    ioScopeCoroutine.launch {
                        onKickoutMessage(gson = gson, invitationMessageJson = json)
                    }
                    return
                }

                "WITHDRAWAL_INVITATION" -> {
                    // The invitation is passed as the object it is; the map's text form breaks on
                    // values such as a URL, an empty value or a name with a space.
                    val json = JSONObject(remoteMessage.data.mapValues {
                        // Only the "invitation" value is parsed into a nested object, so
                        // {action=WITHDRAWAL_INVITATION, invitation={"id":1}} becomes
                        // {"action":"WITHDRAWAL_INVITATION","invitation":{"id":1}}; a non-JSON
                        // invitation value throws JSONException into the outer catch.
                        if (it.key == "invitation") JSONObject(it.value) else it.value
                    }).toString()
                    if (json.isEmpty()) {
                        Log.e(tag, "not exist withdrawal invitation message")
                    }
                    Log.i(tag, "WITHDRAWAL_INVITATION")
                    ioScopeCoroutine.launch {
                        handleInvitationWithdrawal(gson, json)
                    }
                    return
                }

                "WITHDRAWAL_ORGANIZATION_MEMBER" -> {
                    val accountsDataStore = EntryPointAccessors.fromApplication(
                        applicationContext, FirebaseServiceEntryPoint::class.java
                    ).accountDataStore
                    val gson = Gson()
                    // The organization is parsed as the object it is; the map's text form breaks on
                    // values such as an empty profile_url, a URL or an alias with a space.
                    val invitationMessage = gson.fromJson(
                        JSONObject(remoteMessage.data.mapValues {
                            // The handler gets the same data in two forms: this parsed object with
                            // a nested organization, and the gson.toJson text below, in which
                            // organization is still a plain string value.
                            if (it.key == "organization") JSONObject(it.value) else it.value
                        }).toString(), FCMPayloadInvitationOrgAccept::class.java
                    )
                    val invitationMessageJson = gson.toJson(remoteMessage.data)
                    if (invitationMessageJson.isNullOrEmpty()) {
                        Log.e(tag, "not exist invitation message")
                    }
                    Log.i(tag, "invitationMessageJson: ${invitationMessageJson}")
                    Log.i(tag, "WITHDRAWAL_ORGANIZATION_MEMBER")
                    ioScopeCoroutine.launch {
                        withdrawOrganizationMember(
                            gson = gson,
                            invitationMessageJson = invitationMessageJson,
                            accountsDataStore = accountsDataStore,
                            organization = invitationMessage
                        )
                    }
                    return
                }

                "LOGOUT" -> {
                    Log.e("FCM 디버깅", "중복 로그인 LOGOUT")
                    val accountsDataStore = EntryPointAccessors.fromApplication(
                        applicationContext, FirebaseServiceEntryPoint::class.java
                    ).accountDataStore
                    // Without target_email the message is dropped without any log.
                    remoteMessage.data["target_email"]?.let {
                        ioScopeCoroutine.launch {
                            handleDuplicateLogin(accountsDataStore = accountsDataStore, targetEmail = it)
                        }
                    }

                    return
                }

                "RESTRICTED_USER_BY_ADMIN" -> {
                    Log.e("FCM 디버깅", "이용 정지")
                    val accountsDataStore = EntryPointAccessors.fromApplication(
                        applicationContext, FirebaseServiceEntryPoint::class.java
                    ).accountDataStore
                    // As with LOGOUT, a message without target_email is dropped without any log.
                    remoteMessage.data["target_email"]?.let {
                        ioScopeCoroutine.launch {
                            handleRestriction(accountsDataStore = accountsDataStore, targetEmail = it)
                        }
                    }

                    return
                }

                else -> return
            }

            // Only OFFER_CALL and FAKE_CALL get here, because every other action, including
            // unknown ones, returns inside the when.
            val entryPoint = EntryPointAccessors.fromApplication(
                applicationContext, FirebaseServiceEntryPoint::class.java
            )
            val accountsDataStore = entryPoint.accountDataStore
            // Compared with TelephonyManager.CALL_STATE_IDLE below, so a call on the device's own
            // phone line sends an offer down the busy path.
            val telecomManager = MailringXApplication.Companion.getInstance().telecomManager

            Log.d(tag, "received incoming call fcm message callState: ${CallManager.callState.name}")

            val callHistoryJson = remoteMessage.data["call_history"]
            if (callHistoryJson == null) {
                Log.e(tag, "not exist callHistory in fcm message")
            }

            val callHistory = gson.fromJson(callHistoryJson, CallHistoryResponse::class.java)
            // iat is compared with System.currentTimeMillis, so it is read as epoch milliseconds;
            // a missing or non-numeric iat throws into the outer catch. A late offer returns
            // before any session, history or notification work.
            if (!isMessageOnTime(remoteMessage.data.getValue("iat").toLong())) {
                Log.d(tag, "incoming call message has passed a minute")
                return
            }
            // 푸시 안될시 리턴 시켜서 추가적인 예외처리 하지않도록
            if (hasPermissionProblem()) {
                Log.w(tag, "has permission problem on incoming call notification")
                // The session is left with OFFER_FAILED so the offer is closed out. For FAKE_CALL
                // the call history is not stored. A null calleeOmniUserId throws here and ends in
                // the outer catch.
                CallManager.createSessionAndLeaveWithResCode(
                    userId = callHistory.calleeOmniUserId!!, resCode = OmniLeaveStatus.OFFER_FAILED
                )

                if (action != "FAKE_CALL") {
                    ioScopeCoroutine.launch {
                        SaveCallHistory(this@FirebaseCloudMessagingService, callHistory).run()
                    }
                }
                return
            }
            // 권한조건이 갖춰지지 않았을때
            val permissionChecker = PermissionChecker()
            val isPermissionsGranted = permissionChecker.checkSelfPermissions(
                listOf(
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.RECORD_AUDIO
                )
            )

            // Without CALL_PHONE, READ_PHONE_STATE and RECORD_AUDIO, the call is notified as missed
            // and stored as LEAVED, but the session is not left.
            if (!isPermissionsGranted) {
                notifyMissedCall(this, callHistory.toCallHistory())
                ioScopeCoroutine.launch {
                    SaveLeavedCallAsUnavailable(callHistory).execute()
                }

                return
            }

            Log.d(
                tag,
                "OFFER_CALL last condition, xphoneCall: ${CallManager.callState}, normal: ${telecomManager.callState}"
            )

            // Both the app's own call state and the device's telephony state must be idle;
            // otherwise the busy path at the end runs.
            if (CallManager.callState == CallState.IDLE && telecomManager.callState == TelephonyManager.CALL_STATE_IDLE) {
                Log.d(tag, "+++++ start incoming call logic")
                // Set before any coroutine starts, so that, with this method synchronized, a
                // second offer handled next sees RINGING and takes the busy path.
                CallManager.callState = CallState.RINGING
                // calleeOmniUserId serves as the current user's email, the calling-token key and
                // the session user id; the !! on the next line needs it to be non-null.
                CallManager.currentUserEmail = callHistory.calleeOmniUserId

                CallManager.storeCallingToken(userEmail = callHistory.calleeOmniUserId!!)

                CallManager.setShouldFinishIncomingCallActivity(false)
                // A fake call is never saved to history; instead it is flagged on CallManager and
                // timed by startFakeCallTimer.
                if (action == "FAKE_CALL") {
                    CallManager.isFakeCall = true
                    CallManager.startFakeCallTimer()
                } else {
                    ioScopeCoroutine.launch {
                        SaveIncomingCallHistory(
                            callHistoryResponse = callHistory, service = this@FirebaseCloudMessagingService
                        ).execute()
                    }
                }

                // The bell starts before the session exists. If createSession or the account
                // lookup throws, the call is ended as a session failure, which stops the bell and
                // returns the state to IDLE.
                IncomingCallBellSoundPlayer.startPlaying()

                ioScopeCoroutine.launch {
                    try {
                        Log.d(
                            tag,
                            "try create session, region: ${CallManager.bridenexRegion.value}"
                        )
                        val bridenexSdk: Bridenex = CallManager.getBridenexSdk()
                        // FAKE_CALL uses the stored region with false as the third argument; a
                        // call_history whose call_type is "videocall" uses the DEV region type
                        // with true; every other offer uses the stored region with true.
                        val newSession = if (action == "FAKE_CALL") {
                            bridenexSdk.createSession(
                                callHistory.calleeOmniUserId,
                                CallManager.bridenexRegion.value,
                                false
                            ).session
                        } else if (callHistoryObject?.optString("call_type") == "videocall") {
                            bridenexSdk.createSession(
                                callHistory.calleeOmniUserId,
                                PublicTypes.REGION_TYPE.DEV,
                                true
                            ).session
                        } else {
                            bridenexSdk.createSession(
                                callHistory.calleeOmniUserId,
                                CallManager.bridenexRegion.value,
                                true
                            ).session
                        }
                        // The session is set on CallManager before the foreground service and the
                        // incoming connection are started, so both start with it in place.
                        CallManager.mySession = newSession
                        Log.d(tag, "success create session")

                        Log.d(tag, "+incoming call: startForegroundService")
                        val intent = Intent(
                            MailringXApplication.Companion.getInstance(),
                            IncomingCallForeGroundService::class.java,
                        )
                        Log.d(tag, "find callee account")
                        // Matches the callee email against all logged-in accounts; when none
                        // matches, calleeAccount is null and gson.toJson puts the text "null" into
                        // the extra.
                        val calleeAccount: User? =
                            accountsDataStore.fetchAllLoginAccounts().first().find {
                                it.email == callHistory.calleeOmniUserId
                            }
                        Log.d(tag, "find callee account, $calleeAccount")

                        intent.putExtra("callee_account", gson.toJson(calleeAccount))
                        // The raw call_history text is forwarded unchanged rather than
                        // re-serialized from the parsed callHistory.
                        intent.putExtra("call_history", callHistoryJson)

                        // Called from the IO dispatcher; createIncomingConnection runs only if
                        // this start does not throw, and a throw takes the catch below.
                        startForegroundService(intent)
                        CallManager.createIncomingConnection()
                        Log.d(tag, "-incoming call: startForegroundService")
                    } catch (e: Exception) {
                        Log.e(tag, "failed to create session on incoming call logic, ${e.message}")
                        CallManager.setCallFailureReason(CallFailureReasons.SESSION)
                        CallManager.endCall()
                    }
                }
                return
            }

            Log.e(
                tag,
                "CallState is not IDEL, xphoneCall: ${CallManager.callState}, normal: ${telecomManager.callState}"
            )
            // Busy path: the user sees a missed-call notification, the call is stored as LEAVED,
            // and the session is left with CALLEE_BUSY.
            notifyMissedCall(this, callHistory.toCallHistory())
            ioScopeCoroutine.launch {
                SaveLeavedCallAsUnavailable(callHistory).execute()
            }

            // Unlike the missing-permission path, the session is also left here, after the
            // notification is shown and the history save is launched.
            CallManager.createSessionAndLeaveWithResCode(
                userId = callHistory.calleeOmniUserId!!, resCode = OmniLeaveStatus.CALLEE_BUSY
            )
        } catch (e: Exception) {
            // Catches failures of the synchronous part only, such as missing keys, bad JSON and
            // null ids; work already launched keeps running and reports to
            // coroutineExceptionHandler.
            Log.e(tag, e.stackTraceToString())
        }
    }

    /**
     * True when the message is at most one minute old: sent 59,000 ms ago it passes, 61,000 ms ago
     * it fails. A send time ahead of the device clock gives a negative difference and also passes.
     */
    private fun isMessageOnTime(messageTime: Long): Boolean {
        return (System.currentTimeMillis() - messageTime) <= TimeUnit.MINUTES.toMillis(1)
    }

    /**
     * Below API 33 a problem is either an INCOMING_CALL channel with importance NONE or app
     * notifications turned off; a channel that does not exist counts as not blocked. On API 33 and
     * above the result is false whatever the notification state.
     */
    private fun hasPermissionProblem(): Boolean {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var hasProblem = false
        var isChannelBlocked = false

        val notificationChannel =
            notificationManager.getNotificationChannel("INCOMING_CALL")
        if (notificationChannel != null && notificationChannel.importance == NotificationManager.IMPORTANCE_NONE) {
            Log.v(tag, "not allowed notification permission")
            isChannelBlocked = true
        }

        // On API 33 and above the channel state is not reported as a problem
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.v(tag, "api level is HIGHER or equal then 33")
        } else {
            Log.v(tag, "api level is LOWER then 33")
            hasProblem = if (isChannelBlocked) {
                true
            } else {
                !notificationManager.areNotificationsEnabled()
            }
        }
        Log.v(tag, "hasPermissionProblem return $hasProblem")

        return hasProblem
    }

    /**
     * The new token is stored where the app reads it (TokenDataStore), as the application does with
     * the token it fetches at start.
     */
    override fun onNewToken(token: String) {
        Log.d(tag, "onNewToken: $token")
        val tokenDataStore = EntryPointAccessors.fromApplication(
            applicationContext, FirebaseServiceEntryPoint::class.java
        ).tokenDataStore
        // The write runs on the IO scope, so onNewToken returns before the token is stored.
        ioScopeCoroutine.launch { tokenDataStore.storeFcmToken(token) }
    }
}
