/*
 * Keeps the single current XPhoneConnection and translates its audio-route reports into AudioState
 * events. Installing a connection through either setXPhoneConnection wires its delegates back to
 * the two setAudioState overloads, so every route change the connection reports lands here. The
 * CallAudioState overload also pushes the connection back to the route CallManager currently
 * holds. Each recorded route is assigned to _audioState, whose setter forwards it to
 * audioStateFlow. checkCallState does not use the connection and queries each active subscription
 * through TelephonyManager.
 */
package com.zenvavo.android.data.service.telecom.manager

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import android.telecom.DisconnectCause
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Log

import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.coroutines.ext.launch
import com.zenvavo.android.data.coroutines.flow.EventFlow
import com.zenvavo.android.data.coroutines.flow.MutableEventFlow
import com.zenvavo.android.data.coroutines.flow.asEventFlow
import com.zenvavo.android.data.interfaces.DelegationSingle
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.data.model.enumerator.telecom.XPhoneState
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.data.service.telecom.XPhoneConnection

import kotlinx.coroutines.CoroutineDispatcher

import androidx.core.content.ContextCompat
import javax.inject.Inject

class XPhoneTelecomManagerImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : XPhoneTelecomManager {

    private var _connection: XPhoneConnection? = null

    override var callState: Int = TelephonyManager.CALL_STATE_IDLE

    override var xPhoneState: XPhoneState = XPhoneState.IDLE

    private var _audioStateFlow = MutableEventFlow<AudioState>()
    override val audioStateFlow =
        _audioStateFlow.asEventFlow()

    /**
     * Every assignment, including one that repeats the current value, passes the value to
     * _audioStateFlow.emit through ioDispatcher.launch; the field is updated before that launch.
     */
    private var _audioState = AudioState.EARPIECE
        set(value) {
            field = value
            ioDispatcher.launch {
                _audioStateFlow.emit(value)
            }
        }

    /**
     * Unlike the disconnect overloads, this leaves _connection pointing at the destroyed
     * connection, so xPhoneConnection keeps returning it until a new one is set or disconnect
     * runs.
     */
    override fun clearCurrentConnection() {
        Log.w("CONNECTION", "커넥션을 파괴합니다")
        _connection?.setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        _connection?.destroy()
        Log.w("CONNECTION", "currentConnection: " + _connection.toString())
    }

    override val xPhoneConnection: XPhoneConnection?
        get() = _connection


    /**
     * The previous connection, if any, is marked disconnected with the given cause before the new
     * one replaces it; a null argument just leaves the slot empty afterwards.
     */
    override fun setXPhoneConnection(code: Int, connection: XPhoneConnection?) {
        disconnect(code)
        _connection = connection
        setListenerToConnection()
    }

    /**
     * Replaces the stored connection without disconnecting the previous one, whose delegates still
     * call into this manager.
     */
    override fun setXPhoneConnection(connection: XPhoneConnection?) {
        Log.w("CONNECTION", "setXPhoneConnection: $connection")
        _connection = connection
        setListenerToConnection()
    }

    /**
     * Only sets the disconnect state with the given DisconnectCause code; the connection is not
     * destroyed, whereas disconnect() goes through dropCall, which also destroys it.
     */
    override fun disconnect(code: Int) {
        Log.w("CONNECTION", "disconnect: $code")
        _connection?.setDisconnected(DisconnectCause(code))
        _connection = null
    }

    override fun disconnect() {
        Log.w("CONNECTION", "disconnect2")
        _connection?.dropCall()
        _connection = null

    }

    @SuppressLint("SwitchIntDef")
    override fun setAudioState(state: CallAudioState?) {
        //null값으로 넘어오면 Earpiece로 처리한다.
        state?.let {
            // When telecom reports a route other than the one CallManager holds, that route is
            // requested again. For example, CallManager holds SPEAKER and telecom reports
            // ROUTE_EARPIECE, so routeAudioToSpeaker runs, yet the assignment below still records
            // EARPIECE, the reported route.
            val currentAudioState = CallManager.currentAudioRoute.value

            Log.d("CONNECTION", "setAudioState:state: ${state.route}, CallManager current: ${currentAudioState.name}")

            when (currentAudioState) {
                AudioState.EARPIECE -> {
                    if (state.route != (CallAudioState.ROUTE_EARPIECE)) {
                        Log.w("CONNECTION", "현재 오디오랑 다름! routeAudioToDefaultEar 실행")
                        routeAudioToDefaultEar()
                    }
                }

                AudioState.SPEAKER -> {
                    if (state.route != (CallAudioState.ROUTE_SPEAKER)) {
                        Log.w("CONNECTION", "현재 오디오랑 다름! routeAudioToSpeaker 실행")
                        routeAudioToSpeaker()
                    }
                }

                AudioState.BLUETOOTH -> {
                    if (state.route != (CallAudioState.ROUTE_BLUETOOTH)) {
                        Log.w("CONNECTION", "현재 오디오랑 다름! routeAudioToBluetooth 실행")
                        routeAudioToBluetooth()
                    }
                }
            }
        }



        // Records the reported route, not the requested one; a wired headset, any other route and
        // a null state all become EARPIECE.
        when (state?.route) {
            CallAudioState.ROUTE_BLUETOOTH -> _audioState = (AudioState.BLUETOOTH)
            CallAudioState.ROUTE_SPEAKER -> _audioState = (AudioState.SPEAKER)
            else -> _audioState = (AudioState.EARPIECE)
        }
    }

    /**
     * Records only: unlike the CallAudioState overload, it never compares with CallManager or
     * requests a route. Any endpoint type other than Bluetooth or speaker, and a null endpoint,
     * become EARPIECE.
     */
    override fun setAudioState(endPoint: CallEndpoint?) {
        Log.d("CONNECTION", "setAudioState:state: $endPoint")

        when (endPoint?.endpointType) {
            CallEndpoint.TYPE_BLUETOOTH -> _audioState = (AudioState.BLUETOOTH)
            CallEndpoint.TYPE_SPEAKER -> _audioState = (AudioState.SPEAKER)
            else -> _audioState = (AudioState.EARPIECE)
        }
    }

    /**
     * Does nothing while no connection is stored; the route actually taken is recorded only when
     * the connection reports it through its delegates.
     */
    override fun routeAudio(audioState: AudioState) {
        when (audioState) {
            AudioState.EARPIECE -> _connection?.setAudioRoute(CallAudioState.ROUTE_EARPIECE)
            AudioState.SPEAKER -> _connection?.setAudioRoute(CallAudioState.ROUTE_SPEAKER)
            AudioState.BLUETOOTH -> _connection?.setAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
        }
    }

    override fun routeAudioToBluetooth() {
        _connection?.setAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
        Log.v("CONNECTION", "routeAudioToBluetooth ${_connection?.callAudioState.toString()}")
    }

    override fun routeAudioToDefaultEar() {
        _connection?.setAudioRoute(CallAudioState.ROUTE_EARPIECE)
        Log.v("CONNECTION", "routeAudioToDefaultEar ${_connection?.callAudioState.toString()}")
    }

    override fun routeAudioToSpeaker() {
        _connection?.setAudioRoute(CallAudioState.ROUTE_SPEAKER)
        Log.v("CONNECTION", "routeAudioToSpeaker ${_connection?.callAudioState.toString()}")
    }

    fun test(context: Context) {
        val telephonyManager =
            context.getSystemService(TelephonyManager::class.java)
        val telecomManager =
            context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    }

    /**
     * Subscriptions are checked in list order and the first ringing or off-hook one decides the
     * result. Returns CALL_STATE_IDLE when all are idle, the list is empty, or any exception is
     * thrown.
     */
    override fun checkCallState(context: Context): Int {
        // A null activeSubscriptionInfoList makes the !! throw, and the catch turns that into
        // CALL_STATE_IDLE, the same result a missing READ_PHONE_STATE permission gives through the
        // empty list.
        return try {

            // 다중 심 카드 가져오기
            val subscriptionManager =
                context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            val subscriptionInfoList =
                if (ContextCompat.checkSelfPermission(
                        context,
                        permission.READ_PHONE_STATE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    emptyList()
                } else {
                    subscriptionManager.activeSubscriptionInfoList!!
                }

            for (subscriptionInfo in subscriptionInfoList) {
                val subscriptionId = subscriptionInfo.subscriptionId

                // Each subscription gets its own TelephonyManager view. For example, with two
                // SIMs, the first idle and the second off-hook, the loop passes the first and
                // returns CALL_STATE_OFFHOOK on the second.
                val telephonyManager =
                    context.getSystemService(TelephonyManager::class.java)!!.createForSubscriptionId(
                        subscriptionId
                    )

                // From API 31 the per-subscription state is read; below it, callState is used.
                val callState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    telephonyManager.callStateForSubscription
                } else {
                    telephonyManager.callState
                }

                when (callState) {
                    TelephonyManager.CALL_STATE_RINGING -> {
                        // 전화가 수신되고 있음
                        return TelephonyManager.CALL_STATE_RINGING
                    }

                    TelephonyManager.CALL_STATE_OFFHOOK -> {
                        // 전화가 수신 중태임(전화를 받는 중이거나 전화를 걸고 있는 중)
                        return TelephonyManager.CALL_STATE_OFFHOOK
                    }

                    TelephonyManager.CALL_STATE_IDLE -> {
                        // 아무 처리할 작업이 없음(대기중)
                    }
                }

            }
            TelephonyManager.CALL_STATE_IDLE
        } catch (e: Exception) {
            Log.e("CallManager", "failed to checkCallState, ${e.stackTraceToString()}")
            TelephonyManager.CALL_STATE_IDLE
        }
    }

    /**
     * A null connection is left as is. The endpoint delegate is installed only on API 34 and
     * above, matching the version check in XPhoneConnection.sendAudioState, and each delegate
     * calls the setAudioState overload for its argument type.
     */
    private fun setListenerToConnection() {
        _connection?.apply {
            callAudioStateDelegate = object : DelegationSingle<CallAudioState?> {
                override fun delegate(arg: CallAudioState?) = setAudioState(arg)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                callEndPointDelegate = object : DelegationSingle<CallEndpoint?> {
                    override fun delegate(arg: CallEndpoint?) {
                        setAudioState(arg)
                    }
                }
            }
        }
    }
}
