/*
 * Answers an incoming call the user accepted from a notification, then shows the call screen.
 * onCreate reads the call record as JSON from the intent extras and builds the caller's
 * DialingInfo. It then answers through CallManager, by video or audio depending on the call type,
 * before super.onCreate and setContent run. The Compose NavHost starts on the matching route, and
 * the dialing and translate screens share one CallViewModel held by the MailringCall back-stack
 * entry. onDestroy releases the wake lock and ends the call, so finishing the activity also hangs
 * up.
 */
package com.zenvavo.android.data.service.fcm.incomingcall

import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.remember
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.service.fcm.incomingcall.utils.PartialWakeLock
import com.zenvavo.android.data.service.fcm.incomingcall.utils.SensorScreenManager
import com.zenvavo.android.presentation.call.ui.DialingRoute
import com.zenvavo.android.presentation.call.ui.RealTimeTranslateRoute
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.videoCall.VideoCallViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import org.webrtc.SurfaceViewRenderer
import videocall.VideoCallRoute

@AndroidEntryPoint
class IncomingCallNotiScreenAcceptActivity() : Hilt_IncomingCallNotiScreenAcceptActivity() {
    private val tag = "IncomingCall"

    /**
     * Created on first access, so it exists only once startWakeLock runs. onDestroy calls
     * stopWakeLock even when onCreate returned early, which creates the lock at that point.
     */
    private val wakeLock by lazy { PartialWakeLock() }
    private val sensorScreenManager by lazy { SensorScreenManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(tag, "NotificationAcceptCallActivity:onCreate")
        // This is null when the extras are absent or have no "call_history" key, and that null
        // drives the early exit below.
        val callHistoryRaw = intent.extras?.getString("call_history")



        // The same two renderers go to videoAnswerCall and to VideoCallRoute, so the call and the
        // screen draw into the same views.
        val localRenderer = SurfaceViewRenderer(this)
        val remoteRenderer = SurfaceViewRenderer(this)
        // Without call history the activity sets no content and answers nothing. onDestroy still
        // calls CallManager.endCall when it later runs.
        if (callHistoryRaw == null) {
            Log.e(tag, "NotificationAcceptCallActivity:not exists call history data")
            super.onCreate(savedInstanceState)
            return
        }
        wakeLock.startWakeLock(this)
        // Reading the lazy property creates the SensorScreenManager, bound to this activity, at
        // this point.
        sensorScreenManager
        val gson = Gson()
        val callHistoryEntity = gson.fromJson(callHistoryRaw, CallHistoryResponse::class.java)
        // The display name is blanked for unknown callers, and a null profile URL becomes "". For
        // example, callerIsUnknown = true gives an empty name but keeps the email.
        val dialingInfo = DialingInfo(
            if(callHistoryEntity.callerIsUnknown)"" else callHistoryEntity.callerAlias,
            callHistoryEntity.callerEmail,
            callHistoryEntity.callerProfileUrl ?: "",
            null
        )
        // The "callee_account" extra fills callerAccount. A missing key or a parse error leaves it
        // null, and DialingRoute then receives user = null.
        val callerAccountRaw = intent.extras?.getString("callee_account")
        val callerAccount: User? =
            if (callerAccountRaw != null) {
                try {
                    gson.fromJson(callerAccountRaw, User::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        // Only the exact string "videocall" takes the video path, keyed by the caller's email. Any
        // other value, including other casing, answers as audio using callerOmniUserId.
        if (callHistoryEntity.callType == "videocall") {
            CallManager.videoAnswerCall(dialingInfo.email, localRenderer, remoteRenderer)
        } else {
            CallManager.audioAnswerCall(callHistoryEntity.callerOmniUserId)
        }
        super.onCreate(savedInstanceState)

        // These flags let the call screen appear over the lock screen and wake the display.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )

        setContent {
            val navController = rememberNavController()
            val ctx = LocalContext.current
            // This repeats the callType test from the answer step so the first screen matches the
            // kind of call that was answered.
            val startDestination =
                if (callHistoryEntity.callType == "videocall") MainNavGraph.VideoCall.route
                else MainNavGraph.MailringCall.route

            XPhoneTheme {
                NavHost(
                    navController = navController,
                    startDestination = startDestination,
                ) {
                    // parentEntry is this route's own entry, so the CallViewModel is scoped the
                    // same as the other two view models here. onCallEndedUp does nothing, and
                    // onBack only pops the nav stack.
                    composable(
                        route = MainNavGraph.VideoCall.route,
                    ) { backStackEntry ->
                        val parentEntry = remember(backStackEntry) {
                            navController.getBackStackEntry(MainNavGraph.VideoCall.route)
                        }
                        val videoCallViewModel = hiltViewModel<VideoCallViewModel>()
                        val homeViewModel = hiltViewModel<HomeViewModel>()
                        val sharedCallViewModel = hiltViewModel<CallViewModel>(parentEntry)

                        VideoCallRoute(
                            dialingInfo = dialingInfo,
                            callViewModel = sharedCallViewModel,
                            homeViewModel = homeViewModel,
                            viewModel = videoCallViewModel,
                            onCallEndedUp = { },
                            onBack = { navController.popBackStack() },
                            localRenderer = localRenderer,
                            remoteRenderer = remoteRenderer
                        )
                    }
                    // On the audio screen, popBackStack finishes the activity instead of popping
                    // the nav stack. onDestroy then ends the call.
                    composable(
                        route = MainNavGraph.MailringCall.route,
                    ) { backStackEntry ->
                        val parentEntry = remember(backStackEntry) {
                            navController.getBackStackEntry(MainNavGraph.MailringCall.route)
                        }
                        val homeViewModel = hiltViewModel<HomeViewModel>()
                        val sharedCallViewModel = hiltViewModel<CallViewModel>(parentEntry)

                        DialingRoute(
                            dialingInfo = dialingInfo,
                            isOffered = false,
                            callViewModel = sharedCallViewModel,
                            homeViewModel = homeViewModel,
                            navigateToTranslate = {
                                navController.navigate(MainNavGraph.RealTimeTranslate.route)
                            },
                            popBackStack = {
                                Log.d(
                                    tag,
                                    "IncomingCallNotiScreenAcceptActivity:pop stack -> exit activity"
                                )
                                finish()
                            },
                            user = callerAccount
                        )
                    }
                    // This screen is reached only by navigating from MailringCall, and the three
                    // fields set 300 ms fades for all four transitions.
                    composable(
                        route = MainNavGraph.RealTimeTranslate.route,
                        enterTransition = {
                            fadeIn(animationSpec = tween(300))
                        },
                        exitTransition = {
                            fadeOut(animationSpec = tween(300))
                        },
                        popEnterTransition = {
                            fadeIn(animationSpec = tween(300))
                        },
                        popExitTransition = {
                            fadeOut(animationSpec = tween(300))
                        },
                    ) { backStackEntry ->
                        val parentEntry = remember(backStackEntry) {
                            // The lookup targets the MailringCall entry, so this screen reuses the
                            // dialing screen's CallViewModel instance. getBackStackEntry throws if
                            // that entry is not on the back stack. endCallPopBackStack finishes
                            // the activity, while popBackStack returns to dialing.
                            navController.getBackStackEntry(MainNavGraph.MailringCall.route)
                        }
                        val sharedCallViewModel = hiltViewModel<CallViewModel>(parentEntry)

                        RealTimeTranslateRoute(
                            callViewModel = sharedCallViewModel,
                            endCallPopBackStack = {
                                finish()
                            },
                            popBackStack = {
                                navController.popBackStack()
                            }
                        )
                    }
                }
            }

        }
    }

    /**
     * This runs for every destroy of this activity, so any path that finishes the activity,
     * including the two finish() callbacks, ends the call through CallManager.
     */
    override fun onDestroy() {
        wakeLock.stopWakeLock()
        CallManager.endCall()
        Log.d("echo", "IncomingCallNotiScreenAcceptActivity is being onDestroy try endCall")
        super.onDestroy()
    }
}
