/*
 * Shows an incoming call over the lock screen. onCreate reads the call history from the intent as
 * JSON, sets the window to show while locked and turn the screen on, then hosts a Compose nav
 * graph with the incoming-call screen and a real-time translate screen. Both screens get the same
 * CallViewModel, scoped to the incoming-call back stack entry. A partial wake lock is taken in
 * onCreate and released in onDestroy, which also calls CallManager.endCall().
 */
package com.zenvavo.android.data.service.fcm.incomingcall

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.service.fcm.incomingcall.utils.PartialWakeLock
import com.zenvavo.android.data.service.fcm.incomingcall.utils.SensorScreenManager
import com.zenvavo.android.presentation.call.ui.RealTimeTranslateRoute
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncomingCallLockScreenActivity: Hilt_IncomingCallLockScreenActivity() {

    private val tag = "IncomingCall"

    /**
     * Assigned only when the "call_history" extra is present; without it no content is set, so the
     * UI never reads this property.
     */
    lateinit var callHistory: CallHistoryResponse

    private val wakeLock by lazy { PartialWakeLock() }
    /**
     * Lazy, so the manager is built only when onCreate touches it at the end; it receives this
     * activity.
     */
    private val _sensorScreenManager by lazy { SensorScreenManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d(tag,"IncomingCallLockScreenActivity:onCreate")

        // When this extra is missing, the activity shows no content, but the wake lock and sensor
        // manager below are still started.
        val serializedCallHistoryData = intent.extras?.getString("call_history")
        if (serializedCallHistoryData != null) {

            callHistory = Gson().fromJson(serializedCallHistoryData, CallHistoryResponse::class.java)

            // From API 27 the activity methods replace the window flags used in the older branch;
            // FLAG_KEEP_SCREEN_ON is set in both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                setShowWhenLocked(true) // super.onCreate 이후에 호출해야 하나...?
                setTurnScreenOn(true)
            } else {
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                            or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                )
            }

            // Stays null if the extra is absent or its JSON fails to parse, and the incoming-call
            // screen then gets a null user.
            var calleeAccount: User? = null
            intent.extras?.getString("callee_account")?.let { serializedCalleeAccount ->
                try {
                    calleeAccount = Gson().fromJson(serializedCalleeAccount, User::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            setContent {
                XPhoneTheme {
                    val navController = rememberNavController()
                    NavHost(
                        navController = navController,
                        startDestination = MainNavGraph.MailringCall.route
                    ) {
                        composable(route = MainNavGraph.MailringCall.route) { navBackStackEntry ->
                            val backStackEntry = remember(navBackStackEntry) {
                                navController.getBackStackEntry(MainNavGraph.MailringCall.route)
                            }
                            val callViewModel = hiltViewModel<CallViewModel>(backStackEntry)
                            val settingViewModel = hiltViewModel<SettingViewModel>(backStackEntry)
                            LockScrIncomingCallScreen(
                                callViewModel,
                                settingViewModel,
                                lockScreenActivity = this@IncomingCallLockScreenActivity,
                                callHistory = callHistory,
                                user = calleeAccount,
                                navigateToTranslate = {
                                    navController.navigate(MainNavGraph.RealTimeTranslate.route)
                                }
                            )
                        }
                        // Every transition into and out of this screen, forward or back, is a 300
                        // ms fade.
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
                            }
                        ) {
                            // Looks up the MailringCall entry rather than this one, so
                            // hiltViewModel returns the same CallViewModel instance the
                            // incoming-call screen uses. This works while MailringCall is still on
                            // the back stack.
                            val backStackEntry = remember(it) {
                                navController.getBackStackEntry(MainNavGraph.MailringCall.route)
                            }
                            val callViewModel = hiltViewModel<CallViewModel>(backStackEntry)
                            RealTimeTranslateRoute(
                                callViewModel,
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


        } else {
            Log.e(tag, "IncomingCallLockScreenActivity:not exists call history data")
        }
        // Runs whether or not the call history was present.
        wakeLock.startWakeLock(this)
        // Reading the lazy property is what creates the sensor manager; nothing else is done with
        // it here.
        _sensorScreenManager // 활성
    }

    override fun onDestroy() {

        wakeLock.stopWakeLock()

        // Runs on every destruction, whether through the translate screen's finish() or any other
        // path.
        CallManager.endCall()

        Log.d("echo", "IncomingCallLockScreenActivity is being onDestroy try endCall")

        super.onDestroy()
    }

}
