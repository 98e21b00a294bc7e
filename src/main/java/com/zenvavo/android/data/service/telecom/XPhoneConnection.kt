/*
 * Represents one call to the Android telecom framework and forwards its audio-route reports to two
 * optional delegates set by the owner. Answering makes the connection active. A disconnect request
 * from telecom drops the call with a local cause and destroys it.
 */
package com.zenvavo.android.data.service.telecom

import android.os.Build
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import android.telecom.Connection
import android.telecom.DisconnectCause
import android.util.Log

import com.zenvavo.android.data.interfaces.DelegationSingle

class XPhoneConnection : Connection() {
    var callAudioStateDelegate: DelegationSingle<CallAudioState?>? = null
    var callEndPointDelegate: DelegationSingle<CallEndpoint?>? = null

    /**
     * On API 34 and above both delegates are invoked on every call, and the one whose argument was
     * not passed receives null; below it only the audio-state delegate is invoked.
     */
    private fun sendAudioState(
        callAudioState: CallAudioState? = null, callEndpoint: CallEndpoint? = null
    ) {
        callAudioStateDelegate?.delegate(callAudioState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            callEndPointDelegate?.delegate(callEndpoint)
        }
    }

    /**
     * Reports the LOCAL cause before destroy releases the connection; onDisconnect and the
     * manager's no-argument disconnect both end a call here.
     */
    fun dropCall() {
        setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        destroy()
    }

    override fun onAnswer() {
        super.onAnswer()
        setActive()
    }

    @Deprecated("Deprecated in Java")
    override fun onCallAudioStateChanged(state: CallAudioState?) {
        Log.d("CONNECTION", "onCallAudioStateChanged, $state")
        super.onCallAudioStateChanged(state)
        sendAudioState(callAudioState = state)
    }

    override fun onCallEndpointChanged(callEndpoint: CallEndpoint) {
        super.onCallEndpointChanged(callEndpoint)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            sendAudioState(callEndpoint = callEndpoint)
        } else {
            // Below API 34 the endpoint is not forwarded; the connection's current callAudioState
            // is sent instead.
            sendAudioState(callAudioState = callAudioState)
        }
    }

    override fun onDisconnect() {
        super.onDisconnect()
        dropCall()
    }
}
