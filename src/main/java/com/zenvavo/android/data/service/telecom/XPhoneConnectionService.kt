package com.zenvavo.android.data.service.telecom

import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.PhoneAccountHandle
import android.util.Log
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The self-managed ConnectionService of the "xphone" phone account. Telecom asks it for a
 * connection when CallManager adds an incoming call or places an outgoing one; the new
 * XPhoneConnection goes to XPhoneTelecomManager, which routes the call's audio through it.
 */
@AndroidEntryPoint
class XPhoneConnectionService : Hilt_XPhoneConnectionService() {
    @Inject
    lateinit var callManager: XPhoneTelecomManager

    private fun newConnection(request: ConnectionRequest?): XPhoneConnection =
        XPhoneConnection().apply {
            connectionProperties = Connection.PROPERTY_SELF_MANAGED
            audioModeIsVoip = true
            setAddress(request?.address, android.telecom.TelecomManager.PRESENTATION_ALLOWED)
            callManager.setXPhoneConnection(this)
        }

    // The incoming call rings until CallManager answers it on the connected event.
    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection = newConnection(request).apply { setRinging() }

    // An outgoing connection is placed once the callee's phone rings (or the group call is
    // joined), so it is active from the start.
    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection = newConnection(request).apply { setActive() }

    override fun onCreateIncomingConnectionFailed(connectionManagerPhoneAccount: PhoneAccountHandle?, request: ConnectionRequest?) {
        Log.e("CONNECTION", "incoming connection failed, $request")
    }

    override fun onCreateOutgoingConnectionFailed(connectionManagerPhoneAccount: PhoneAccountHandle?, request: ConnectionRequest?) {
        Log.e("CONNECTION", "outgoing connection failed, $request")
    }
}
