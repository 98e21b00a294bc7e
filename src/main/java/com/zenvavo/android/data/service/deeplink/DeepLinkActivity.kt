/*
 * Handles incoming deep-link intents by path: one path restarts MainActivity in a fresh task, and
 * another hosts a small Compose navigation graph that opens a contact detail screen for the email
 * in the targetEmail query parameter. From that screen the graph can go to add-contact,
 * edit-contact and a call screen, and from the call screen to real-time translation. HomeViewModel
 * and ContactViewModel are scoped to the contact-detail back-stack entry, so the contact screens
 * share them, while CallViewModel is scoped to the call entry and shared with translation. Dialing
 * info travels between entries through SavedStateHandle, and exits to the full app go through
 * startMainActivity, which finishes this activity first.
 */
package com.zenvavo.android.data.service.deeplink

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.presentation.activity.MainActivity
import com.zenvavo.android.presentation.call.ui.DialingRoute
import com.zenvavo.android.presentation.call.ui.RealTimeTranslateRoute
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel
import com.zenvavo.android.presentation.contacts.ui.DeepLinkContactDetailRoute
import com.zenvavo.android.presentation.contacts.ui.EditContactRoute
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen
import com.zenvavo.android.presentation.recents.ui.DeepLinkAddContactRoute
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.LogBackStack
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.NavBackStackEntry
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavGraphBuilder

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {
    /**
     * Back neither finishes nor pops anything: moveTaskToBack(true) sends the whole task to the
     * background, so the activity and its graph stay alive. super is not called, hence the lint
     * suppression.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.e("echo", "DeepLink 진입!")
        super.onCreate(savedInstanceState)
        val data = intent?.data
        val path = data?.path
        // An intent with no data URI ends the activity at once, before any path is checked.
        if (data == null) {
            finish()
            return
        }
        // NEW_TASK with CLEAR_TASK starts MainActivity as the root of a cleared task, and finish()
        // drops this instance as well.
        if (path == "/deeplink-launch") {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
            return
        }
        // Any path other than the two matched here falls through with neither setContent nor
        // finish called.
        if (path == "/deeplink") {
            // Calling toString() on a missing parameter gives the text "null" rather than a Kotlin
            // null, so DeepLinkRoot always receives a non-null String.
            val insertedEmail = data.getQueryParameter("targetEmail").toString()
            setContent {
                XPhoneTheme {
                    DeepLinkRoot(insertedEmail)
                }
            }
        }
    }

    @Composable
    private fun DeepLinkRoot(insertedEmail: String) {
        // Both values are remembered once here and passed to the destinations below, so all
        // screens share one back stack and one SnackbarHostState.
        val navController = rememberNavController()
        val snackBarHostState = remember { SnackbarHostState() }

        // The contact detail screen is the start destination, so its entry sits at the bottom of
        // the back stack. That is why the other destinations can find it with getBackStackEntry
        // while they are shown.
        NavHost(
            navController = navController,
            startDestination = MainNavGraph.DeepLinkContactDetail.route
        ) {
            deepLinkContactDetailComposable(navController, insertedEmail)
            deepLinkAddContactComposable(navController, snackBarHostState)
            editContactComposable(navController, snackBarHostState)
            mainCallComposable(navController)
            realTimeTranslateComposable(navController)
        }
    }

    private fun NavGraphBuilder.deepLinkContactDetailComposable(
        navController: androidx.navigation.NavHostController,
        insertedEmail: String
    ) {
        // This destination has no custom transitions, so it uses the NavHost defaults, unlike the
        // four fading destinations below.
        composable(
            MainNavGraph.DeepLinkContactDetail.route
        ) { backStackEntry ->
            DeepLinkContactDetailContent(navController, backStackEntry, insertedEmail)
        }
    }

    private fun NavGraphBuilder.deepLinkAddContactComposable(
        navController: androidx.navigation.NavHostController,
        snackBarHostState: SnackbarHostState
    ) {
        // Enter, exit and both pop transitions are all 300 ms fades.
        composable(
            route = MainNavGraph.DeepLinkAddContact.route,
            enterTransition = {
                fadeIn(
                    animationSpec = tween(durationMillis = 300)
                )
            },
            exitTransition = {
                fadeOut(animationSpec = tween(durationMillis = 300))
            },
            popEnterTransition = {
                fadeIn(animationSpec = tween(durationMillis = 300))
            },
            popExitTransition = {
                fadeOut(animationSpec = tween(durationMillis = 300))
            }
        ) { backStackEntry ->
            LogBackStack(navController)
            // Keyed on backStackEntry, so the lookup runs again only if this destination gets a
            // new entry. hiltViewModel(parentEntry) in DeepLinkAddContactBody then returns the
            // same HomeViewModel and ContactViewModel that the detail screen created.
            val parentEntry = remember(backStackEntry) {
                navController.getBackStackEntry(MainNavGraph.DeepLinkContactDetail.route)
            }
            // This is the only destination here wrapped in a Scaffold with the main bottom
            // navigation bar. Its paddingValues are passed down so the body can stay clear of that
            // bar.
            Scaffold(
                bottomBar = { MainBottomNavigationScreen(navController) }
            ) { paddingValues ->
                DeepLinkAddContactBody(navController, snackBarHostState, paddingValues, parentEntry)
            }
        }
    }

    private fun NavGraphBuilder.editContactComposable(
        navController: androidx.navigation.NavHostController,
        snackBarHostState: SnackbarHostState
    ) {
        // The plain string route matches the navigate("edit_contact") call in
        // DeepLinkContactDetailContent.
        composable("edit_contact",
            enterTransition = {
                fadeIn(
                    animationSpec = tween(durationMillis = 300)
                )
            },
            exitTransition = {
                fadeOut(animationSpec = tween(durationMillis = 300))
            },
            popEnterTransition = {
                fadeIn(animationSpec = tween(durationMillis = 300))
            },
            popExitTransition = {
                fadeOut(animationSpec = tween(durationMillis = 300))
            }) { backStackEntry ->
            LogBackStack(navController)
            val parentEntry = remember(backStackEntry) {
                navController.getBackStackEntry(MainNavGraph.DeepLinkContactDetail.route)
            }
            // Scoped to the detail entry, so edits act on the same ContactViewModel the detail
            // screen holds. Both callbacks leave for MainActivity.
            val contactViewModel: ContactViewModel = hiltViewModel(parentEntry)
            EditContactRoute(
                contactViewModel,
                snackBarHostState,
                { startMainActivity() },
                { startMainActivity() }
            )
        }
    }

    private fun NavGraphBuilder.mainCallComposable(
        navController: androidx.navigation.NavHostController
    ) {
        composable(
            MainNavGraph.MailringCall.route,
            enterTransition = {
                fadeIn(
                    animationSpec = tween(durationMillis = 300)
                )
            },
            exitTransition = {
                fadeOut(animationSpec = tween(durationMillis = 300))
            },
            popEnterTransition = {
                fadeIn(animationSpec = tween(durationMillis = 300))
            },
            popExitTransition = {
                fadeOut(animationSpec = tween(durationMillis = 300))
            }
        ) { backStackEntry ->
            // The dialing info is handed over by the previous destination's saved state
            val previousBackStackEntry = navController.previousBackStackEntry
            // If the key is absent, for example when the previous entry is not the detail screen,
            // this destination draws nothing and only logs.
            val dialingInfo = previousBackStackEntry?.savedStateHandle?.get<DialingInfo>("dialingInfo")
            if (dialingInfo != null) {
                val parentEntry = remember(backStackEntry) {
                    navController.getBackStackEntry(MainNavGraph.DeepLinkContactDetail.route)
                }
                // CallViewModel is scoped to this call entry rather than the detail entry. The
                // translate destination looks up the same route, so it reuses the call's state
                // while the call entry stays on the stack.
                val callEntry = remember(backStackEntry) {
                    navController.getBackStackEntry(MainNavGraph.MailringCall.route)
                }
                val homeViewModel: HomeViewModel = hiltViewModel(parentEntry)
                val callViewModel: CallViewModel = hiltViewModel(callEntry)

                // The first callback pushes the translate screen over the call, and the second
                // pops back to the entry beneath the call.
                DialingRoute(
                    dialingInfo,
                    true,
                    callViewModel,
                    homeViewModel,
                    { navController.navigate(MainNavGraph.RealTimeTranslate.route) },
                    { navController.popBackStack() },
                    null
                )

            } else {
                Log.e("Route 디버깅", "Not found dialing info !!!")
            }
        }
    }

    private fun NavGraphBuilder.realTimeTranslateComposable(
        navController: androidx.navigation.NavHostController
    ) {
        composable(
            MainNavGraph.RealTimeTranslate.route,
            enterTransition = {
                fadeIn(
                    animationSpec = tween(durationMillis = 300)
                )
            },
            exitTransition = {
                fadeOut(animationSpec = tween(durationMillis = 300))
            },
            popEnterTransition = {
                fadeIn(animationSpec = tween(durationMillis = 300))
            },
            popExitTransition = {
                fadeOut(animationSpec = tween(durationMillis = 300))
            }
        ) { backStackEntry ->
            val parentEntry = remember(backStackEntry) {
                // This lookup works only while the call entry is below this one, which holds when
                // the screen is reached from DialingRoute's callback.
                navController.getBackStackEntry(MainNavGraph.MailringCall.route)
            }
            val callViewModel: CallViewModel = hiltViewModel(parentEntry)
            RealTimeTranslateRoute(
                callViewModel,
                { startMainActivity() },
                { startMainActivity() }
            )
        }
    }

    @Composable
    private fun DeepLinkContactDetailContent(
        navController: androidx.navigation.NavHostController,
        backStackEntry: NavBackStackEntry,
        insertedEmail: String
    ) {
        // This destination is itself the detail route, so the lookup returns its own entry. The
        // shared view models are first created here and reused by the later destinations.
        val parentEntry = remember(backStackEntry) {
            navController.getBackStackEntry(MainNavGraph.DeepLinkContactDetail.route)
        }
        val homeViewModel: HomeViewModel = hiltViewModel(parentEntry)
        val contactViewModel: ContactViewModel = hiltViewModel(parentEntry)

        // The five lambdas are passed by position: start a call, open a chat, edit the contact,
        // add a contact, and go to MainActivity.
        DeepLinkContactDetailRoute(
            insertedEmail,
            homeViewModel,
            contactViewModel,
            { email, alias, profileUrl, id ->
                val dialingInfo = DialingInfo(alias, email, profileUrl, id)
                // The value must be set before navigate. Once the call entry is pushed, this
                // current entry becomes the previous one, which is where mainCallComposable reads
                // it.
                navController.currentBackStackEntry?.savedStateHandle?.set("dialingInfo", dialingInfo)
                navController.navigate(MainNavGraph.MailringCall.route)
            },
            { chatRoom ->
                val chatRoomJson = Gson().toJson(chatRoom)
                // The chat room is stored as a JSON string in this entry's saved state. This graph
                // has no chat destination, so a chat hands off to MainActivity.
                navController.currentBackStackEntry?.savedStateHandle?.set("activeChatRoom", chatRoomJson)
                startMainActivity()
            },
            { navController.navigate("edit_contact") },
            { navController.navigate(MainNavGraph.DeepLinkAddContact.route) },
            { startMainActivity() }
        )
    }

    @Composable
    private fun DeepLinkAddContactBody(
        navController: androidx.navigation.NavHostController,
        snackBarHostState: SnackbarHostState,
        paddingValues: PaddingValues,
        parentEntry: NavBackStackEntry
    ) {
        val homeViewModel: HomeViewModel = hiltViewModel(parentEntry)
        val contactViewModel: ContactViewModel = hiltViewModel(parentEntry)

        // Both callbacks pop this screen, returning to the entry beneath it, which is the detail
        // screen when reached through its callback.
        DeepLinkAddContactRoute(
            paddingValues,
            homeViewModel,
            contactViewModel,
            snackBarHostState,
            { navController.popBackStack() },
            { navController.popBackStack() }
        )
    }

    /**
     * finish() runs first, so this deep-link activity is removed as MainActivity starts. The
     * intent is launched from the application context, which is not an Activity, so
     * FLAG_ACTIVITY_NEW_TASK is required for startActivity. Unlike the launch path, no CLEAR_TASK
     * flag is set.
     */
    private fun startMainActivity() {
        finish()
        val mainIntent = Intent(MailringXApplication.instance, MainActivity::class.java)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        MailringXApplication.instance.startActivity(mainIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }
}
