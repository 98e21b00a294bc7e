/*
 * Listens for phone-state broadcasts about the device's ordinary telephone calls and ends the
 * app's own call when the phone goes off-hook. The broadcast state string is turned into a
 * TelephonyManager call-state constant, stored on the injected XPhoneTelecomManager, and compared
 * against CallManager.callState. When the phone is off-hook and the app's call is in one of five
 * listed states, CallManager.endCall is invoked.
 */
package com.zenvavo.android.data.service.telecom

import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log

import com.renmebex.utils.common.log.LogUtil
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager

import dagger.hilt.android.AndroidEntryPoint

import io.bridenex.sdk.Bridenex

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

@AndroidEntryPoint
class XPhoneStateReceiver : Hilt_XPhoneStateReceiver() {
    private val tag = "XPhoneStateReceiver"

    @IoDispatcher
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var xphoneTelecomManager: XPhoneTelecomManager

    @Inject
    lateinit var bridenex: Bridenex

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's base receiver performs field injection in onReceive, so super must run before any
        // injected field is used.
        super.onReceive(context, intent)
        Log.w("CallManager", "XPhoneStateReceiver:onReceive:" + intent.action)
        when (intent.action) {
            TelephonyManager.ACTION_PHONE_STATE_CHANGED -> {
                val phoneState: String? = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                // A missing or unknown state string maps to IDLE. OFFHOOK is taken as is below API
                // 31. From API 31 it counts only when checkCallState also finds an off-hook
                // subscription. For example, an OFFHOOK broadcast is stored as IDLE when
                // checkCallState returns RINGING, or returns IDLE because permission is lacking,
                // all subscriptions are idle, or an exception was caught.
                val phoneCallState = if (phoneState == TelephonyManager.EXTRA_STATE_IDLE) {
                    TelephonyManager.CALL_STATE_IDLE
                } else if (phoneState == TelephonyManager.EXTRA_STATE_RINGING) {
                    TelephonyManager.CALL_STATE_RINGING
                } else if (phoneState == TelephonyManager.EXTRA_STATE_OFFHOOK && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || xphoneTelecomManager.checkCallState(
                        context
                    ) == TelephonyManager.CALL_STATE_OFFHOOK)
                ) {
                    TelephonyManager.CALL_STATE_OFFHOOK
                } else {
                    TelephonyManager.CALL_STATE_IDLE
                }
                xphoneTelecomManager.callState = phoneCallState
                val callState = CallManager.callState
                LogUtil.d(tag, "normal phone state= $phoneState($phoneCallState)")
                LogUtil.d(tag, "XPhone state= $callState(${callState.ordinal})")
                LogUtil.d(
                    tag, "전화 상태 기록= $phoneState(${xphoneTelecomManager.callState})"
                )

                // Any app call state not listed in the when below falls to the empty default
                // branch and leaves the app's call running.
                if (phoneCallState == TelephonyManager.CALL_STATE_OFFHOOK) {
                    when (callState) {
                        CallState.OFFERED -> {
                            CallManager.endCall()
                        }

                        CallState.CONNECTED_OFFERED -> {
                            CallManager.endCall()
                        }

                        CallState.CONNECTED_ANSWERED -> {
                            CallManager.endCall()
                        }

                        CallState.RINGING -> {
                            CallManager.endCall()
                        }

                        CallState.JOINED_GROUP_CALL -> {
                            CallManager.endCall()
                        }

                        else -> {}
                    }
                }

            }
        }
    }
}
