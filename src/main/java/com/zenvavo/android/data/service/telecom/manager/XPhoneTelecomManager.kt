/*
 * Declares the contract for keeping the app's current telecom connection and disconnecting it. It
 * also covers turning telecom audio-route reports into AudioState events on audioStateFlow,
 * requesting audio routes, and reading the device's call state.
 */
package com.zenvavo.android.data.service.telecom.manager

import android.content.Context
import android.telecom.CallAudioState
import android.telecom.CallEndpoint

import com.zenvavo.android.data.coroutines.flow.EventFlow
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.data.model.enumerator.telecom.XPhoneState
import com.zenvavo.android.data.service.telecom.XPhoneConnection

interface XPhoneTelecomManager {

    fun setXPhoneConnection(code: Int, connection: XPhoneConnection?)

    fun setXPhoneConnection(connection: XPhoneConnection?)

    fun disconnect(code: Int)

    fun disconnect()

    fun setAudioState(state: CallAudioState?)

    /**
     * In XPhoneTelecomManagerImpl every setAudioState call emits, even when the recorded route is
     * unchanged.
     */
    val audioStateFlow: EventFlow<AudioState>

    var xPhoneState: XPhoneState

     fun setAudioState(endPoint: CallEndpoint?)

    fun clearCurrentConnection()

    fun routeAudio(audioState: AudioState)

    fun routeAudioToBluetooth()

    fun routeAudioToDefaultEar()

    fun routeAudioToSpeaker()

    /**
     * Returns TelephonyManager.CALL_STATE_RINGING when a subscription is ringing,
     * CALL_STATE_OFFHOOK when off-hook, otherwise CALL_STATE_IDLE.
     */
    fun checkCallState(context: Context): Int

    val xPhoneConnection: XPhoneConnection?

    var callState: Int
}
