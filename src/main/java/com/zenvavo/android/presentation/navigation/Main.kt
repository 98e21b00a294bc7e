/*
 * Registers the app's screen destinations on a navigation graph builder: a nested graph routed
 * "main" that starts at Home, plus more destinations added directly to the outer builder after it.
 * Each destination looks up back-stack entries by route and uses them as owners for Hilt view
 * models. Destinations that name the same owner entry therefore share one instance: "main" holds
 * app-wide state, and the Group, Message, MailringCall and CallMe entries hold state for the flows
 * built on those screens. Some destinations also read values from the savedStateHandle of the
 * entry just below them, and two read route arguments. Where transitions are given they are all
 * None, and most destinations wrap their screen in a Scaffold and pass its inner padding on.
 */
package com.zenvavo.android.presentation.navigation

import android.app.Activity
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.presentation.call.ui.DialingRoute
import com.zenvavo.android.presentation.call.ui.RealTimeTranslateRoute
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel
import com.zenvavo.android.presentation.callme.viewmodel.CallMeViewModel
import com.zenvavo.android.presentation.contacts.ui.AddContactRoute
import com.zenvavo.android.presentation.contacts.ui.ContactDetailRoute
import com.zenvavo.android.presentation.contacts.ui.ContactNavGraph
import com.zenvavo.android.presentation.contacts.ui.EditContactRoute
import com.zenvavo.android.presentation.contacts.ui.EditGroupContactRoute
import com.zenvavo.android.presentation.contacts.ui.MyNetworkAddContactRoute
import com.zenvavo.android.presentation.contacts.ui.MyNetworkContactDetailRoute
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.group.ui.GroupContactSearchRoute
import com.zenvavo.android.presentation.group.ui.MakeGroupCallRoute
import com.zenvavo.android.presentation.group.ui.MyGroupRoute
import com.zenvavo.android.presentation.group.ui.member.AddGroupContactRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel
import com.zenvavo.android.presentation.home.ui.MyNetworkScreenRoute
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen
import com.zenvavo.android.presentation.message.viewmodel.MessageViewModel
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel
import com.zenvavo.android.presentation.payment.ui.PaymentRoute
import com.zenvavo.android.presentation.payment.viewModel.PaymentViewModel
import com.zenvavo.android.presentation.premiumPlan.ui.PremiumPlanRoute
import com.zenvavo.android.presentation.profile.DeleteAccountStep4Route
import com.zenvavo.android.presentation.recents.viewmodel.RecentCallViewModel
import com.zenvavo.android.presentation.settings.system.ui.SystemSettingScreen
import com.zenvavo.android.presentation.group.ui.owner.GroupSettingEditScreen
import com.zenvavo.android.presentation.group.ui.owner.GroupSettingScreen
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.utils.LogBackStack
import com.zenvavo.android.presentation.videoCall.VideoCallViewModel
import com.google.gson.Gson
import videocall.VideoCallRoute

/**
 * Adds every destination to the receiver builder. navController is captured by each destination
 * for entry lookups and navigation, and snackBarHostState is passed to the screens that show
 * messages. The paddingValues parameter is used only by the DeleteAccountStep4 destination; every
 * other destination takes padding from its own Scaffold or gets none.
 */
fun NavGraphBuilder.Main(
    navController: NavHostController,
    snackBarHostState: SnackbarHostState,
    paddingValues: PaddingValues
) {
    // Screens that share view models through the "main" graph entry
    navigation(startDestination = MainNavGraph.Home.route, route = "main") {
        // Home is the start destination of the "main" graph. With all four transitions set to
        // None, pushing and popping switch screens at once, with no animation in either direction.
        composable(
            MainNavGraph.Home.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            LogBackStack(navController = navController)

            // remember keyed on backStackEntry keeps this lookup for as long as the same entry is
            // composed, so recompositions reuse one owner. getBackStackEntry throws
            // IllegalArgumentException when no entry with that route is on the back stack. Here
            // "main" is always present, because Home belongs to the "main" graph and the graph's
            // own entry sits below it.
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

            // Passing the "main" entry as owner gives the same HomeViewModel instance that every
            // other destination gets with that owner. The instance is cleared only when the "main"
            // entry leaves the back stack, not when Home is popped.
            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // This main-scoped ContactViewModel is the one shared by AddContact, ContactDetail,
            // the edit screens, AddGroupContact, and the MyNetwork, profile and delete-account
            // screens. Destinations that pass the Group entry as owner get a different
            // ContactViewModel.
            val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)
            // No owner argument, so it is scoped to this destination's own entry, separate from
            // same-typed view models elsewhere.
            val openingViewModel = hiltViewModel<OpeningViewModel>()

            // The context is read during composition so that the back callback below can use it
            // later without holding a composition reference.
            val context = navController.context
            // While Home is composed, system back pops one entry. popBackStack returns false when
            // nothing was popped, and then the hosting Activity is finished so that back leaves
            // the app. If the context is not an Activity, the safe cast gives null and the press
            // does nothing.
            BackHandler {
                if (!navController.popBackStack()) {
                    (context as? Activity)?.finish()
                }
            }
            // Home's Scaffold has no bottom bar of its own: HomeScreen draws the bottom navigation
            // while its drawer is closed.
            Scaffold {
                // HomeContent returns a function, which is invoked at once with the Scaffold's
                // content padding. Most destinations below follow this pattern of building the
                // screen and then invoking it.
                HomeContent(navController, homeViewModel, contactViewModel, openingViewModel)(it)
            }
        }
        // AccountSetting, unlike Home, gets its bottom navigation bar from this Scaffold's
        // bottomBar slot.
        composable(
            MainNavGraph.AccountSetting.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // HomeViewModel is the only view model here. It is the main-scoped instance, so this
            // screen works on the same state that Home and the other main screens read.
            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)

            Scaffold(
                bottomBar = { MainBottomNavigationScreen(navController = navController) }
            ) {
                // This Scaffold sets no snackbarHost. Messages posted to snackBarHostState appear
                // wherever the caller of Main hosts that state.
                AccountSettingScreen(homeViewModel, snackBarHostState, navController)(it)
            }
        }

        // Activities has no BackHandler, so system back falls through to the NavController's
        // default pop.
        composable(
            MainNavGraph.Activities.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // All three view models come from the "main" entry and are shared with the other
            // main-scoped destinations.
            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            val settingViewModel = hiltViewModel<SettingViewModel>(mainBackStack)

            // This GroupViewModel is main-scoped. The Group flow keeps its own GroupViewModel on
            // the Group entry, so two GroupViewModel instances can exist at once, and changes in
            // one do not reach the other.
            val groupViewModel = hiltViewModel<GroupViewModel>(mainBackStack)

            Scaffold {
                // The screen gets the main-scoped home, group and setting view models together
                // with the controller for its own navigation.
                ActivitiesRouteContent(homeViewModel, groupViewModel, settingViewModel, navController)(it)
            }
        }

        // AddContact uses a route from ContactNavGraph but is registered inside the "main" graph,
        // so it can look up the "main" entry like its neighbours.
        composable(
            ContactNavGraph.AddContactScreen.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            LogBackStack(navController = navController)
            // This lookup cannot fail here, because the destination is inside the "main" graph.
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // This is the same ContactViewModel that Home and ContactDetail hold, so a contact
            // saved here lives in the instance those screens read.
            val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)
            // Both callbacks pop exactly one entry. Finishing and navigating up therefore both
            // return to whichever screen pushed AddContact.
            AddContactRoute(
                homeViewModel = homeViewModel,
                contactViewModel = contactViewModel,
                snackBarHostState = snackBarHostState,
                navigateToContactScreenAction = { navController.popBackStack() },
                navigateUpAction = { navController.popBackStack() })
        }
        // ContactDetail gets the main-scoped home and contact view models. Its outgoing navigation
        // lambdas are built by helper functions that each capture the controller.
        composable(
            MainNavGraph.ContactDetail.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            LogBackStack(navController = navController)
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)
            // popBackStack removes only this entry. The main-scoped ContactViewModel outlives it,
            // so the screen below still sees the same instance.
            ContactDetailRoute(
                homeViewModel = homeViewModel,
                contactViewModel = contactViewModel,
                navigateToDialing = NavigateToMailringCall(navController),
                navigateToMessage = NavigateToMessage(navController),
                navigateToEditContact = NavigateToEditContact(navController),
                navigateToEditGroupContact = NavigateToEditGroupContact(navController),
                popBackStack = { navController.popBackStack() },
                navigateToVideoCall = NavigateToVideoCall(navController),
                navigateToPayment = NavigateToPayment(navController),
            )
        }
        // The route is a literal string, so calls to navigate must use exactly "edit_contact". The
        // route carries no arguments. Apart from the callbacks and snackBarHostState, the only
        // input is the main-scoped ContactViewModel shared with ContactDetail.
        composable(
            "edit_contact",
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            LogBackStack(navController = navController)
            // This lookup cannot fail here, because the destination is inside the "main" graph.
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This is the same ContactViewModel that ContactDetail holds, so the edit screen and
            // the detail screen work on one instance.
            val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)
            // Both callbacks pop one entry, so leaving by either path returns to the screen that
            // opened the editor.
            EditContactRoute(
                contactViewModel = contactViewModel,
                snackBarHostState = snackBarHostState,
                navigateToPrevScreen = { navController.popBackStack() },
                navigateUpAction = { navController.popBackStack() },
            )
        }
        // This literal route also takes no arguments and relies on the main-scoped
        // ContactViewModel for its data.
        composable(
            "edit_group_contact",
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            LogBackStack(navController = navController)
            // This lookup cannot fail here, because the destination is inside the "main" graph.
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This shared ContactViewModel is the group-contact editor's only screen state.
            val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)
            // navigateToHome comes from a helper that captures the controller. popBackStack
            // removes only this entry.
            EditGroupContactRoute(
                contactViewModel = contactViewModel,
                snackBarHostState = snackBarHostState,
                navigateToHome = EditGroupContactNavigateToHome(navController),
                popBackStack = { navController.popBackStack() },
            )
        }

        // MailringCall reads the DialingInfo on each composition from the savedStateHandle of the
        // entry just below it, under the "dialingInfo" key. That entry must hold the value before
        // this destination is composed.
        composable(
            MainNavGraph.MailringCall.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val dialingInfo =
                navController.previousBackStackEntry?.savedStateHandle?.get<DialingInfo>("dialingInfo")

            // When no DialingInfo is found, no screen is drawn and only the log at the end of this
            // block runs. The lookups and view models are created only inside this branch.
            if (dialingInfo != null) {

                // This logs at error level on each composition that finds the value, not only on
                // the first one.
                Log.e("Route 디버깅", "Find dialing info! $dialingInfo")

                // Because remember is called inside the conditional, the cached entries are
                // dropped and looked up again if dialingInfo goes from present to absent and back.
                val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
                // This resolves the topmost entry with the MailringCall route, which is this
                // destination's own entry. Naming it by route lets RealTimeTranslate, which sits
                // above it, reach the same owner.
                val callBackStack = remember(backStackEntry) {
                    navController.getBackStackEntry(MainNavGraph.MailringCall.route)
                }

                // The main-scoped HomeViewModel is shared with the rest of the app.
                val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
                // CallViewModel lives as long as the MailringCall entry. Popping that entry,
                // directly or through the translate screen's end-call action, clears it.
                val callViewModel = hiltViewModel<CallViewModel>(callBackStack)

                // For this route isOffered is always true and user is always null. Only the
                // DialingInfo read above varies.
                DialingRoute(
                    dialingInfo = dialingInfo,
                    isOffered = true,
                    callViewModel = callViewModel,
                    homeViewModel = homeViewModel,
                    navigateToTranslate = NavigateToRealTimeTranslate(navController),
                    popBackStack = { navController.popBackStack() },
                    user = null
                )

            }

            // This branch only logs. The destination stays blank until a composition finds the
            // value.
            if (dialingInfo == null) {
                Log.e("Route 디버깅", "Not found dialing info !!!")
            }

        }
        // RealTimeTranslate is meant to sit directly above MailringCall and shares that call's
        // state.
        composable(
            MainNavGraph.RealTimeTranslate.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->

            val callBackStack = remember(backStackEntry) {
                // A MailringCall entry must be on the back stack below this one. Otherwise
                // getBackStackEntry throws IllegalArgumentException as soon as this destination is
                // composed.
                navController.getBackStackEntry(MainNavGraph.MailringCall.route)
            }

            // Because the owner is the MailringCall entry, this is the same CallViewModel that
            // DialingRoute uses, so the translation screen sees the live call state.
            val callViewModel = hiltViewModel<CallViewModel>(callBackStack)

            // endCallPopBackStack pops up to and including MailringCall. For example, a stack
            // ending Home, MailringCall, RealTimeTranslate drops the last two entries, Home shows,
            // and CallViewModel is cleared. popBackStack removes only the translate screen and
            // returns to the dialing screen with the call state kept.
            RealTimeTranslateRoute(
                callViewModel = callViewModel,
                endCallPopBackStack = {
                    navController.popBackStack(MainNavGraph.MailringCall.route, inclusive = true)
                },
                popBackStack = { navController.popBackStack() }
            )

        }
        // Group is the root of the group flow. Its own entry is the owner for the group view
        // models that later destinations look up by Group's route.
        composable(
            MainNavGraph.Group.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            LogBackStack(navController = navController)
            // This lookup cannot fail here, because the destination is inside the "main" graph.
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This resolves Group's own entry. The view models scoped to it are shared with every
            // destination that looks up Group's route, and they are cleared when Group is popped.
            val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

            // The main-scoped HomeViewModel is shared with the rest of the app.
            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // GroupCallViewModel is scoped to the Group entry and is shared with JoinGroupCall,
            // GroupCall, InviteGroupCallParticipant and AddTeamMember.
            val groupCallViewModel = hiltViewModel<GroupCallViewModel>(groupBackStack)
            // SettingViewModel is main-scoped here and is the same instance that Activities and
            // the settings screens use.
            val settingViewModel = hiltViewModel<SettingViewModel>(mainBackStack)
            // This group-scoped GroupViewModel is separate from the main-scoped one that
            // Activities uses.
            val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)
            // OpeningViewModel has no owner, so it is a per-entry instance separate from the one
            // Home creates.
            val openingViewModel = hiltViewModel<OpeningViewModel>()


            // This may be null when nothing put "activeGroupCall" into the previous entry's handle.
            // GroupScreen receives the null as is.
            val activeGroupCall =
                navController.previousBackStackEntry?.savedStateHandle?.get<GroupCallResponse>("activeGroupCall")
            // The context is read during composition for the back callback below.
            val context = navController.context
            // This back handling matches Home: pop one entry, and finish the Activity when nothing
            // could be popped.
            BackHandler {
                if (!navController.popBackStack()) {
                    (context as? Activity)?.finish()
                }
            }
            Scaffold {
                // The builder gets both group-scoped view models, the main-scoped home and setting
                // view models, its own OpeningViewModel and the possibly null activeGroupCall, and
                // is then invoked with the Scaffold's padding.
                MainGroupContent(
                    groupCallViewModel, groupViewModel, homeViewModel, settingViewModel, navController,
                    openingViewModel, activeGroupCall
                )(it)
            }

        }

        // Recents is one of the three destinations here, with Home and Group, that finish the
        // Activity on back when nothing can be popped.
        composable(
            MainNavGraph.Recents.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            LogBackStack(navController = navController)
            // This lookup cannot fail here, because the destination is inside the "main" graph.
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // The main-scoped HomeViewModel is shared with the rest of the app.
            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // RecentCallViewModel is main-scoped, so Recents and RecentDetail share one instance.
            val recentCallViewModel = hiltViewModel<RecentCallViewModel>(mainBackStack)
            // Called without an owner, this OpeningViewModel belongs to the Recents entry. It is a
            // third instance, apart from the ones Home and Group create.
            val openingViewModel = hiltViewModel<OpeningViewModel>()

            // The context is read during composition for the back callback below.
            val context = navController.context
            // This has the same pop-or-finish behaviour as Home and Group.
            BackHandler {
                if (!navController.popBackStack()) {
                    (context as? Activity)?.finish()
                }
            }

            // The Scaffold supplies the padding that the builder is invoked with.
            Scaffold {
                // snackBarHostState is passed through so the recents screen can post messages to
                // the host held by Main's caller.
                MainRecentContent(navController, homeViewModel, openingViewModel, recentCallViewModel, snackBarHostState)(it)
            }
        }

        // RecentDetail also overrides system back with pop-or-finish, even though it normally sits
        // above Recents.
        composable(
            MainNavGraph.RecentDetail.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            LogBackStack(navController = navController)
            // This lookup cannot fail here, because the destination is inside the "main" graph.
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            val recentCallViewModel = hiltViewModel<RecentCallViewModel>(mainBackStack)

            // The context is read during composition for the back callback below.
            val context = navController.context
            // If RecentDetail were the only entry left to pop, back would finish the Activity
            // instead of doing nothing.
            BackHandler {
                if (!navController.popBackStack()) {
                    (context as? Activity)?.finish()
                }
            }
            // The bottom navigation bar is drawn by this Scaffold.
            Scaffold(
                bottomBar = { MainBottomNavigationScreen(navController = navController) }
            ) {
                // RecentDetailContent receives the "main" entry itself rather than view models
                // resolved here.
                RecentDetailContent(mainBackStack, navController)(it)
            }
        }

        // RecentAddContact resolves no view models. It passes the "main" entry to its content
        // builder.
        composable(
            MainNavGraph.RecentAddContact.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            LogBackStack(navController = navController)
            // This lookup cannot fail here, because the destination is inside the "main" graph.
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            Scaffold(
                bottomBar = { MainBottomNavigationScreen(navController = navController) }
            ) {
                // The builder gets the "main" entry, the snack bar state and the controller, and
                // is invoked with the Scaffold's padding.
                RecentAddContactContent(mainBackStack, snackBarHostState, navController)(it)
            }
        }
        // SearchGroupContact must be reached while a Group entry is on the back stack, or the
        // second lookup throws IllegalArgumentException.
        composable(
            MainNavGraph.SearchGroupContact.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // Although named invitationBackStack, this is the Group entry, so the GroupViewModel
            // below is the one Group created.
            val invitationBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // Because the owner is the Group entry, this is the GroupViewModel that Group created,
            // and search results work on the group flow's state.
            val groupViewModel = hiltViewModel<GroupViewModel>(invitationBackStack)

            // onNavigateToGroupContacts only pops this entry. The other callbacks come from
            // helpers that capture the controller.
            GroupContactSearchRoute(
                homeViewModel = homeViewModel,
                groupViewModel = groupViewModel,
                onNavigateToCreateGroupCall = NavigateToCreateGroupCall(navController),
                onNavigateToGroupContacts = { navController.popBackStack() },
                navigateToDialing = NavigateToMailring(navController),
                navigateToMemberContactDetail = NavigateToMemberContactDetail(navController)
            )

        }

        // CreateGroupCall shares the group-scoped GroupViewModel and needs a Group entry below it.
        composable(
            MainNavGraph.CreateGroupCall.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This lookup throws IllegalArgumentException unless a Group entry is on the back
            // stack.
            val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }
            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // This is the group-scoped GroupViewModel that Group created.
            val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)
            // popBackStack removes only this entry. onNavigateToGroupCall comes from a helper that
            // captures the controller.
            MakeGroupCallRoute(
                homeViewModel = homeViewModel,
                groupViewModel = groupViewModel,
                popBackStack = { navController.popBackStack() },
                onNavigateToGroupCall = NavigateToGroupCall(navController)
            )
        }

        // JoinGroupCall resolves only group-scoped view models, so it needs a Group entry but not
        // "main".
        composable(
            MainNavGraph.JoinGroupCall.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

            // This is the GroupViewModel that Group created.
            val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)
            // This GroupCallViewModel is the one Group created, so joining a call updates the
            // state that GroupCall and the Group screen also read.
            val groupCallViewModel = hiltViewModel<GroupCallViewModel>(groupBackStack)

            // The Scaffold supplies the padding that the builder is invoked with.
            Scaffold {
                // The builder gets the two group-scoped view models and the controller.
                JoinGroupCallDestination(groupViewModel, groupCallViewModel, navController)(it)
            }
        }

        // GroupCall uses the group-scoped call and group state.
        composable(
            MainNavGraph.GroupCall.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This lookup throws IllegalArgumentException unless a Group entry is on the back
            // stack.
            val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }


            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)
            // This is the same GroupCallViewModel that Group and JoinGroupCall use.
            val groupCallViewModel = hiltViewModel<GroupCallViewModel>(groupBackStack)

            // The empty bottomBar lambda draws nothing, so the call screen has no bottom
            // navigation.
            Scaffold(
                bottomBar = {}
            ) {
                // The builder gets the main-scoped home and the group-scoped group and call view
                // models.
                MainGroupCallContent(homeViewModel, groupViewModel, groupCallViewModel, navController)(it)
            }
        }

        // InviteGroupCallParticipant shares the group-scoped call and group state with GroupCall.
        composable(
            MainNavGraph.InviteGroupCallParticipant.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This lookup throws IllegalArgumentException unless a Group entry is on the back
            // stack.
            val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)
            // Because this is the same call view model as GroupCall, invitations act on the live
            // group call.
            val groupCallViewModel = hiltViewModel<GroupCallViewModel>(groupBackStack)

            // The Scaffold supplies the padding that the builder is invoked with.
            Scaffold {
                // The builder gets the home, group and group-call view models and the controller.
                MainGroupCallHostInvite(homeViewModel, groupViewModel, groupCallViewModel, navController)(it)
            }
        }

        // Message is the root of the messaging flow. Its own entry is the owner of the
        // MessageViewModel used by the create and chat screens.
        composable(
            MainNavGraph.Message.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->

            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This resolves Message's own entry. It must stay on the back stack for as long as any
            // messaging destination that looks it up is shown.
            val messageBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Message.route) }

            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // Scoped to the Message entry, this MessageViewModel is shared with CreateNewMessage,
            // CreateNewGroupMessage and ChatMessage, and is cleared when Message is popped.
            val messageViewModel = hiltViewModel<MessageViewModel>(messageBackStack)
            // Called without an owner, this OpeningViewModel belongs to the Message entry only.
            val openingViewModel = hiltViewModel<OpeningViewModel>()

            // Like dialingInfo, the chat room is taken from the previous entry's savedStateHandle
            // as a JSON string, not from a route argument.
            val chatRoomJson =
                navController.previousBackStackEntry?.savedStateHandle?.get<String>("activeChatRoom")
            // A new Gson parses the string on every recomposition. When the key is absent the
            // string is null, and Gson returns null for null input.
            val chatRoom = Gson().fromJson(chatRoomJson, ChatRoom::class.java)

            // This logs the parsed room at error level on each composition.
            Log.e("echo", "Message Route backStack chatRoom: $chatRoom")

            // Unlike most destinations, this one calls LogBackStack after the chat room is read
            // rather than at the top of the block.
            LogBackStack(navController = navController)

            // The Scaffold supplies the padding that the builder is invoked with.
            Scaffold {
                // The builder gets the parsed chat room together with the main-scoped home view
                // model and the Message-scoped message view model.
                ChatRoomRouteContent(
                    navController, snackBarHostState, homeViewModel, messageViewModel, openingViewModel, chatRoom
                )(it)
            }
        }
        // CreateNewMessage needs a Message entry below it. Otherwise the message lookup throws
        // IllegalArgumentException.
        composable(
            MainNavGraph.CreateNewMessage.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This lookup throws IllegalArgumentException unless a Message entry is on the back
            // stack.
            val messageBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Message.route) }

            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // Because the owner is the Message entry, participants chosen here live in the same
            // MessageViewModel that Message reads.
            val messageViewModel = hiltViewModel<MessageViewModel>(messageBackStack)

            // The Scaffold supplies the padding that the builder is invoked with.
            Scaffold {
                // The builder gets the controller, the snack bar state and the home and message
                // view models.
                SelectChatRoomPartiScreen(navController, snackBarHostState, homeViewModel, messageViewModel)(it)
            }
        }

        // CreateNewGroupMessage shares the Message-scoped view model and needs the same Message
        // entry below it.
        composable(
            MainNavGraph.CreateNewGroupMessage.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This lookup throws IllegalArgumentException unless a Message entry is on the back
            // stack.
            val messageBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Message.route) }

            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // This is the MessageViewModel that Message created.
            val messageViewModel = hiltViewModel<MessageViewModel>(messageBackStack)

            // The Scaffold supplies the padding that the builder is invoked with.
            Scaffold {
                // The builder gets the snack bar state, the home and message view models and the
                // controller.
                CreateGroupChatRoomScreen(snackBarHostState, homeViewModel, messageViewModel, navController)(it)
            }
        }

        // ChatMessage combines the Message-scoped view model with a contact view model of its own.
        composable(
            MainNavGraph.ChatMessage.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This lookup throws IllegalArgumentException unless a Message entry is on the back
            // stack.
            val messageBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Message.route) }

            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // This is the MessageViewModel that Message created.
            val messageViewModel = hiltViewModel<MessageViewModel>(messageBackStack)

            // Called without an owner, this ContactViewModel belongs to the ChatMessage entry. It
            // is neither the main-scoped nor the Group-scoped instance.
            val contactViewModel = hiltViewModel<ContactViewModel>()

            val isForInvite =
                navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>("isForInvite")

            // The Scaffold supplies the padding that the builder is invoked with.
            Scaffold {
                // The builder gets the controller, the snack bar state and the home, message and
                // entry-scoped contact view models.
                MainNavChatRoute(navController, snackBarHostState, homeViewModel, messageViewModel, contactViewModel)(it)
            }


        }

        // CreateGroup resolves no view models. Its builder gets only the snack bar state and the
        // controller.
        composable(
            MainNavGraph.CreateGroup.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) {
            // The bottom navigation bar is drawn by this Scaffold.
            Scaffold(
                bottomBar = { MainBottomNavigationScreen(navController = navController) }
            ) {
                MainNavCreateGroupRoute(snackBarHostState, navController)(it)
            }
        }

        // Utility depends only on the controller.
        composable(
            MainNavGraph.Utility.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) {
            // The bottom navigation bar is drawn by this Scaffold.
            Scaffold(
                bottomBar = { MainBottomNavigationScreen(navController = navController) }
            ) {
                // The builder is invoked with the Scaffold's padding.
                UtilityRouteContent(navController)(it)
            }
        }

        // SystemSetting takes only the controller.
        composable(
            MainNavGraph.SystemSetting.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) {
            // The screen is called directly inside the Scaffold and receives no padding.
            Scaffold {
                SystemSettingScreen(navController = navController)
            }
        }

        // MailringXInfo depends only on the controller.
        composable(
            MainNavGraph.MailringXInfo.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) {
            // The Scaffold supplies the padding that the builder is invoked with.
            Scaffold {
                // The builder is invoked with the Scaffold's padding.
                MailringXInfoContent(navController)(it)
            }
        }

        // CallMe owns its own view model scope, which AddCallMe reuses from above.
        composable(
            MainNavGraph.CallMe.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->

            val callMeBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.CallMe.route) }

            // CallMeViewModel is scoped to the CallMe entry and is cleared when CallMe is popped.
            val callMeViewModel = hiltViewModel<CallMeViewModel>(callMeBackStack)

            // The bottom navigation bar is drawn by this Scaffold.
            Scaffold(
                bottomBar = { MainBottomNavigationScreen(navController = navController) }
            ) {
                // The builder gets the CallMe-scoped view model, the snack bar state and the
                // controller.
                CallMeContent(callMeViewModel, snackBarHostState, navController)(it)
            }

        }

        // AddCallMe needs a CallMe entry below it. Otherwise the lookup throws
        // IllegalArgumentException.
        composable(
            MainNavGraph.AddCallMe.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val callBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.CallMe.route) }

            // This is the CallMeViewModel that CallMe created, so items added here live in the
            // instance CallMe shows after a pop.
            val callMeViewModel = hiltViewModel<CallMeViewModel>(callBackStack)
            // This SettingViewModel is scoped to the CallMe entry. It is separate from the
            // main-scoped one that the settings screens use, and is cleared together with CallMe.
            val settingViewModel = hiltViewModel<SettingViewModel>(callBackStack)

            // The bottom navigation bar is drawn by this Scaffold.
            Scaffold(
                bottomBar = { MainBottomNavigationScreen(navController = navController) }
            ) {
                // The builder gets the CallMe-scoped call-me and setting view models, the snack
                // bar state and the controller.
                AddCallMeContent(callMeViewModel, settingViewModel, snackBarHostState, navController)(it)
            }
        }

        // Region is the first of four settings screens, with TransLang, Theme and Ringtone, that
        // share the main-scoped SettingViewModel.
        composable(
            MainNavGraph.Region.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->

            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // One SettingViewModel instance serves Activities, Group, these settings screens and
            // the block-list and delete-account screens.
            val settingViewModel = hiltViewModel<SettingViewModel>(mainBackStack)

            // The Scaffold supplies the padding that the builder is invoked with.
            Scaffold {
                // The builder gets the main-scoped setting view model, the snack bar state and the
                // controller.
                RegionNetworkContent(settingViewModel, snackBarHostState, navController)(it)
            }

        }
        // TransLang uses the same main-scoped SettingViewModel as Region.
        composable(
            MainNavGraph.TransLang.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This lookup and view model match Region's, so both screens share one
            // SettingViewModel.
            val settingViewModel = hiltViewModel<SettingViewModel>(mainBackStack)

            Scaffold {
                // The builder gets the setting view model, the snack bar state and the controller.
                TransLangRouteContent(settingViewModel, snackBarHostState, navController)(it)
            }

        }
        // Theme uses the same main-scoped SettingViewModel as the other settings screens.
        composable(
            MainNavGraph.Theme.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This is the main-scoped SettingViewModel shared with Region and TransLang.
            val settingViewModel = hiltViewModel<SettingViewModel>(mainBackStack)

            Scaffold {
                // The builder gets the setting view model, the snack bar state and the controller.
                ChangeThemeRouteContent(settingViewModel, snackBarHostState, navController)(it)
            }

        }

        // Ringtone is the last of the four settings screens that share the main-scoped
        // SettingViewModel.
        composable(
            MainNavGraph.Ringtone.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This is the main-scoped SettingViewModel shared with the other settings screens.
            val settingViewModel = hiltViewModel<SettingViewModel>(mainBackStack)

            Scaffold {
                // The builder takes its arguments in a different order from the other settings
                // builders: controller first, then the snack bar state, then the view model.
                SettingRingtoneRouteContent(navController, snackBarHostState, settingViewModel)(it)
            }

        }

        // MemberContactDetail mixes the main and Group scopes. Both lookups must succeed, so it
        // needs a Group entry below it.
        composable(
            MainNavGraph.MemberContactDetail.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This lookup throws IllegalArgumentException unless a Group entry is on the back
            // stack.
            val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // This ContactViewModel is scoped to Group and shared with EditMember, GroupInfo and
            // InviteMember, not with the main-scoped contact screens.
            val contactViewModel = hiltViewModel<ContactViewModel>(groupBackStack)
            // This is the GroupViewModel that Group created.
            val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)

            // isManaged is a nullable Boolean read from the entry below. It is null when that
            // entry stored nothing under the key, and it is passed on unchanged.
            val isManaged =
                navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>("isManaged")

            // The Scaffold supplies the padding that the builder is invoked with.
            Scaffold {
                // The builder gets isManaged, the controller and the group, home and Group-scoped
                // contact view models.
                MainMemberContactDetailContent(isManaged, navController, groupViewModel, homeViewModel, contactViewModel)(it)
            }
        }

        // AddGroupContact needs a Group entry below it for the GroupViewModel lookup.
        composable(
            MainNavGraph.AddGroupContact.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }
            // This lookup cannot fail here, because the destination is inside the "main" graph.
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

            // This is the GroupViewModel that Group created.
            val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)
            // Unlike MemberContactDetail, this destination uses the main-scoped ContactViewModel,
            // the one the ordinary contact screens share.
            val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)

            // popBackStack removes only this entry. The contact-detail callback comes from a
            // helper that captures the controller.
            AddGroupContactRoute(
                groupViewModel = groupViewModel,
                contactViewModel = contactViewModel,
                snackBarHostState = snackBarHostState,
                onNavigateToContactDetail = MainContactDetailNavigation(navController),
                popBackStack = { navController.popBackStack() }
            )
        }

        // EditMember uses the Group-scoped ContactViewModel, the same one MemberContactDetail
        // holds.
        composable(
            MainNavGraph.EditMember.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This lookup throws IllegalArgumentException unless a Group entry is on the back
            // stack.
            val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // Sharing this Group-scoped ContactViewModel lets edits made here reach the same
            // instance that MemberContactDetail reads.
            val contactViewModel = hiltViewModel<ContactViewModel>(groupBackStack)
            val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)

            // The bottom navigation bar is drawn by this Scaffold.
            Scaffold(
                bottomBar = { MainBottomNavigationScreen(navController = navController) }
            ) {
                // The builder gets the home, Group-scoped contact and group view models, the snack
                // bar state and the controller.
                MainEditMemberContent(homeViewModel, contactViewModel, groupViewModel, snackBarHostState, navController)(it)
            }
        }

        // GroupSetting reads the group-scoped GroupViewModel.
        composable(
            MainNavGraph.GroupSetting.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This lookup throws IllegalArgumentException unless a Group entry is on the back
            // stack.
            val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // This is the GroupViewModel that Group created.
            val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)
            // The bottom navigation bar is drawn by this Scaffold.
            Scaffold(
                bottomBar = { MainBottomNavigationScreen(navController = navController) }
            ) {
                // The screen is called directly with named arguments and receives no Scaffold
                // padding.
                GroupSettingScreen(
                    navController = navController,
                    homeViewModel = homeViewModel,
                    groupViewModel = groupViewModel
                )
            }
        }

        // GroupSettingEdit shares the group-scoped GroupViewModel with GroupSetting, so edits
        // reach the instance GroupSetting shows after a pop.
        composable(
            MainNavGraph.GroupSettingEdit.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { backStackEntry ->
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            // This lookup throws IllegalArgumentException unless a Group entry is on the back
            // stack.
            val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // This is the GroupViewModel that Group created.
            val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)
            // The bottom navigation bar is drawn by this Scaffold.
            Scaffold(
                bottomBar = { MainBottomNavigationScreen(navController = navController) }
            ) {
                // Like GroupSetting, this screen is called directly and also receives
                // snackBarHostState.
                GroupSettingEditScreen(
                    navController = navController,
                    homeViewModel = homeViewModel,
                    groupViewModel = groupViewModel,
                    snackBarHostState = snackBarHostState
                )
            }
        }
    }

    // From here on, destinations are added to the outer builder, outside the "main" graph, yet
    // they still look up the "main" entry. They must therefore be opened while a "main" graph
    // entry is on the back stack, or getBackStackEntry throws IllegalArgumentException. GroupInfo
    // also needs a Group entry.
    composable(
        MainNavGraph.GroupInfo.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
        // This lookup throws IllegalArgumentException unless a Group entry is on the back stack.
        val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)
        // This is the Group-scoped ContactViewModel shared with MemberContactDetail and
        // EditMember.
        val contactViewModel = hiltViewModel<ContactViewModel>(groupBackStack)

        // The Scaffold supplies the padding that the builder is invoked with.
        Scaffold {
            // The builder gets the controller and the home, group and Group-scoped contact view
            // models.
            GroupInfoContent(navController, homeViewModel, groupViewModel, contactViewModel)(it)
        }
    }

    // AIReport needs both "main" and Group entries on the back stack.
    composable(
        MainNavGraph.AIReport.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
        // This lookup throws IllegalArgumentException unless a Group entry is on the back stack.
        val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)
        // The bottom navigation bar is drawn by this Scaffold.
        Scaffold(
            bottomBar = { MainBottomNavigationScreen(navController = navController) }
        ) {
            // The builder gets the controller, the snack bar state and the home and group view
            // models.
            AIReportContent(navController, snackBarHostState, homeViewModel, groupViewModel)(it)
        }
    }


    // TransferAuth1 resolves no view models, so it has no back-stack preconditions of its own.
    composable(
        MainNavGraph.TransferAuth1.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        // The bottom navigation bar is drawn by this Scaffold.
        Scaffold(
            bottomBar = { MainBottomNavigationScreen(navController = navController) }
        ) {
            // The builder is invoked with the Scaffold's padding.
            TransferAuth1Content(navController)(it)
        }
    }

    // TransferAuth2 needs both "main" and Group entries on the back stack.
    composable(
        MainNavGraph.TransferAuth2.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
        // This lookup throws IllegalArgumentException unless a Group entry is on the back stack.
        val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)

        // The Scaffold supplies the padding that the builder is invoked with.
        Scaffold {
            // The builder gets the home and group view models and the controller.
            TransferAuth2Content(homeViewModel, groupViewModel, navController)(it)
        }
    }

    // Both arguments are taken from the route pattern with no explicit declarations: email is a
    // path segment and source is an optional query value. For example,
    // "transfer_email_auth/x?source=y" yields email "x" and source "y".
    composable(
        "transfer_email_auth/{email}?source={source}",
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->

        val email = backStackEntry.arguments?.getString("email") ?: ""
        // When the route has no "?source=" part, getString gives null and the fallback below turns
        // it into an empty string.
        val source = backStackEntry.arguments?.getString("source") ?: ""

        Scaffold {
            // The builder gets email, source, the snack bar state and the controller, and is
            // invoked with the Scaffold's padding.
            TransferEmailAuthContent(email, source, snackBarHostState, navController)(it)
        }

    }

    // TransferAuth3 needs both "main" and Group entries on the back stack.
    composable(
        MainNavGraph.TransferAuth3.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
        // This lookup throws IllegalArgumentException unless a Group entry is on the back stack.
        val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)

        // The Scaffold supplies the padding that the builder is invoked with.
        Scaffold {
            // The builder gets the home and group view models and the controller.
            TransferAuth3Content(homeViewModel, groupViewModel, navController)(it)
        }
    }

    // MemberManageList needs both "main" and Group entries on the back stack.
    composable(
        MainNavGraph.MemberManageList.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
        // This lookup throws IllegalArgumentException unless a Group entry is on the back stack.
        val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)

        // The bottom navigation bar is drawn by this Scaffold.
        Scaffold(
            bottomBar = { MainBottomNavigationScreen(navController = navController) }
        ) {
            // The builder gets the controller and the home and group view models.
            MemberManageListRouteContent(navController, homeViewModel, groupViewModel)(it)
        }
    }

    // TeamDetail needs both "main" and Group entries on the back stack.
    composable(
        MainNavGraph.TeamDetail.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
        // This lookup throws IllegalArgumentException unless a Group entry is on the back stack.
        val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)

        // The bottom navigation bar is drawn by this Scaffold.
        Scaffold(
            bottomBar = { MainBottomNavigationScreen(navController = navController) }
        ) {
            // The builder gets the controller, the home and group view models and the snack bar
            // state.
            MainTeamDetailContent(navController, homeViewModel, groupViewModel, snackBarHostState)(it)
        }
    }

    // AddTeamMember is, with the group-call destinations, one of the screens that share the
    // Group-scoped GroupCallViewModel.
    composable(
        MainNavGraph.AddTeamMember.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
        // This lookup throws IllegalArgumentException unless a Group entry is on the back stack.
        val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)
        // This is the same GroupCallViewModel instance that Group and GroupCall use.
        val groupCallViewModel = hiltViewModel<GroupCallViewModel>(groupBackStack)

        // The Scaffold supplies the padding that the builder is invoked with.
        Scaffold {
            // The builder gets the home, group and group-call view models and the controller.
            MainAddTeamMemberContent(homeViewModel, groupViewModel, groupCallViewModel, navController)(it)
        }
    }

    // EditTeam needs both "main" and Group entries on the back stack.
    composable(
        MainNavGraph.EditTeam.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
        // This lookup throws IllegalArgumentException unless a Group entry is on the back stack.
        val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)

        // The Scaffold supplies the padding that the builder is invoked with.
        Scaffold {
            // The builder gets the home and group view models, the snack bar state and the
            // controller.
            MainEditTeamContent(homeViewModel, groupViewModel, snackBarHostState, navController)(it)
        }
    }

    // PendingMemberDetail needs both "main" and Group entries on the back stack.
    composable(
        MainNavGraph.PendingMemberDetail.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
        // This lookup throws IllegalArgumentException unless a Group entry is on the back stack.
        val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)

        // The bottom navigation bar is drawn by this Scaffold.
        Scaffold(
            bottomBar = { MainBottomNavigationScreen(navController = navController) }
        ) {
            // The builder gets the controller, the group and home view models and the snack bar
            // state.
            PendingMemberDetailRouteContent(navController, groupViewModel, homeViewModel, snackBarHostState)(it)
        }
    }

    // CreateTeam needs both "main" and Group entries on the back stack.
    composable(
        MainNavGraph.CreateTeam.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
        // This lookup throws IllegalArgumentException unless a Group entry is on the back stack.
        val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)

        // The Scaffold supplies the padding that the builder is invoked with.
        Scaffold {
            // The builder gets the home and group view models, the snack bar state and the
            // controller.
            CreateTeamContent(homeViewModel, groupViewModel, snackBarHostState, navController)(it)
        }
    }

    // InviteMember needs both "main" and Group entries on the back stack.
    composable(
        MainNavGraph.InviteMember.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->

        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
        // This lookup throws IllegalArgumentException unless a Group entry is on the back stack.
        val groupBackStack = remember(backStackEntry) { navController.getBackStackEntry(MainNavGraph.Group.route) }

        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val groupViewModel = hiltViewModel<GroupViewModel>(groupBackStack)
        // This is the Group-scoped ContactViewModel, not the main-scoped one, so it shares state
        // with the other group-member screens.
        val contactViewModel = hiltViewModel<ContactViewModel>(groupBackStack)

        // The bottom navigation bar is drawn by this Scaffold.
        Scaffold(
            bottomBar = { MainBottomNavigationScreen(navController = navController) }
        ) {
            // The builder gets the home, Group-scoped contact and group view models, the snack bar
            // state and the controller.
            InviteMemberContent(homeViewModel, contactViewModel, groupViewModel, snackBarHostState, navController)(it)
        }
    }

    // MyNetworkScreenRoute uses the main-scoped home and contact view models, the same ones the
    // ordinary contact screens hold.
    composable(
        MainNavGraph.MyNetworkScreenRoute.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->

        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

        // This is the main-scoped HomeViewModel shared with the rest of the app.
        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        // This is the main-scoped ContactViewModel shared with the ordinary contact screens.
        val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)

        // The bottom navigation bar is drawn by this Scaffold.
        Scaffold(
            bottomBar = { MainBottomNavigationScreen(navController = navController) }
        ) {
            // The screen is called directly but still receives the Scaffold's padding through
            // paddingValues. Adding a contact pushes MyNetworkAddContactRoute on top, and
            // popBackStack removes one entry.
            MyNetworkScreenRoute(
                paddingValues = it,
                homeViewModel = homeViewModel,
                contactViewModel = contactViewModel,
                navigateToMyNetworkAddContact = {
                    navController.navigate(MainNavGraph.MyNetworkAddContactRoute.route)
                },
                popBackStack = { navController.popBackStack() }
            )
        }
    }

    // MyNetworkContactDetailRoute shares the main-scoped contact state with the network list and
    // the add screen.
    composable(
        MainNavGraph.MyNetworkContactDetailRoute.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->

        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

        // This is the main-scoped HomeViewModel shared with the rest of the app.
        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        // This is the main-scoped ContactViewModel shared with the network list and add screens.
        val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)

        // LogBackStack is called before the Scaffold is drawn.
        LogBackStack(navController = navController)

        // The bottom navigation bar is drawn by this Scaffold.
        Scaffold(
            bottomBar = { MainBottomNavigationScreen(navController = navController) }
        ) {
            // The dialing and message callbacks come from the same helpers that SearchGroupContact
            // and ContactDetail use. Adding a contact pushes the add screen on top of this one.
            MyNetworkContactDetailRoute(
                paddingValues = it,
                homeViewModel = homeViewModel,
                contactViewModel = contactViewModel,
                navigateToDialing = NavigateToMailring(navController),
                navigateToMessage = NavigateToMessage(navController),
                navigateToMyNetworkAddContact = {
                    navController.navigate(MainNavGraph.MyNetworkAddContactRoute.route)
                },
                popBackStack = { navController.popBackStack() }
            )
        }
    }

    // MyNetworkAddContactRoute has no Scaffold: the route is drawn directly and gets no padding
    // from this code.
    composable(
        MainNavGraph.MyNetworkAddContactRoute.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

        // This is the main-scoped HomeViewModel shared with the rest of the app.
        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        // This is the same main-scoped ContactViewModel as the network list, so a contact added
        // here lives in the instance the list reads.
        val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)

        // popBackStack removes only this entry. Opening a contact's detail goes through a helper
        // that captures the controller.
        MyNetworkAddContactRoute(
            homeViewModel = homeViewModel,
            contactViewModel = contactViewModel,
            snackBarHostState = snackBarHostState,
            onNavigateToContactDetail = MainNavOpenContactDetail(navController),
            popBackStack = { navController.popBackStack() }
        )
    }

    // ProfileDetail uses the main-scoped home and contact view models.
    composable(
        MainNavGraph.ProfileDetail.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->

        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

        // This is the main-scoped HomeViewModel shared with the rest of the app.
        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)

        // The Scaffold supplies the padding that the builder is invoked with.
        Scaffold {
            // The builder gets the home and contact view models and the controller.
            ProfileDetailContent(homeViewModel, contactViewModel, navController)(it)
        }
    }

    // ProfileEdit shares the main-scoped state with ProfileDetail, so edits reach the instance
    // that ProfileDetail shows after a pop.
    composable(
        MainNavGraph.ProfileEdit.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->

        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

        // This is the main-scoped HomeViewModel shared with ProfileDetail.
        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)

        // The bottom navigation bar is drawn by this Scaffold.
        Scaffold(
            bottomBar = { MainBottomNavigationScreen(navController = navController) }
        ) {
            // The builder gets the controller, the contact and home view models and the snack bar
            // state.
            ProfileEditContent(navController, contactViewModel, homeViewModel, snackBarHostState)(it)
        }
    }

    // DeleteAccountStep1 starts the account-deletion flow, whose steps run on the main-scoped view
    // models.
    composable(
        MainNavGraph.DeleteAccountStep1.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->

        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)
        // This is the main-scoped SettingViewModel shared with the settings screens.
        val settingViewModel = hiltViewModel<SettingViewModel>(mainBackStack)

        // The Scaffold supplies the padding that the builder is invoked with.
        Scaffold {
            // Step 1's builder gets the main-scoped SettingViewModel and the controller.
            DeleteAccountStep1Content(settingViewModel, navController)(it)
        }
    }

    // DeleteAccountStep2 is the second step of the deletion flow.
    composable(
        MainNavGraph.DeleteAccountStep2.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->

        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

        // This is the main-scoped HomeViewModel shared with the rest of the app.
        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)
        val settingViewModel = hiltViewModel<SettingViewModel>(mainBackStack)

        // The Scaffold supplies the padding that the builder is invoked with.
        Scaffold {
            // Step 2's builder gets the main-scoped HomeViewModel and the controller.
            DeleteAccountStep2Content(homeViewModel, navController)(it)
        }
    }

    // Only email is declared, as a string argument. source is taken from the route's query part,
    // and when it is absent the fallback below gives an empty string. For example,
    // "delete_account_step3/x" yields email "x" and source "".
    composable(
        "delete_account_step3/{email}?source={source}",
        arguments = listOf(navArgument("email") { type = NavType.StringType }),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->

        val email = backStackEntry.arguments?.getString("email") ?: ""
        // When the route has no "?source=" part, getString gives null and this fallback turns it
        // into an empty string.
        val source = backStackEntry.arguments?.getString("source") ?: ""

        // This logs the email argument at error level on each composition.
        Log.e("devlog", "email: $email")

        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)
        val settingViewModel = hiltViewModel<SettingViewModel>(mainBackStack)

        // The Scaffold supplies the padding that the builder is invoked with.
        Scaffold {
            // Step 3's builder gets only the two route arguments, the snack bar state and the
            // controller.
            DeleteAccountStep3Content(email, source, snackBarHostState, navController)(it)
        }
    }

    // DeleteAccountStep4 is the only destination that uses Main's own paddingValues parameter. It
    // has no Scaffold.
    composable(
        MainNavGraph.DeleteAccountStep4.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->

        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

        // This is the main-scoped HomeViewModel shared with the rest of the app.
        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        // This is the main-scoped SettingViewModel shared with the settings screens.
        val settingViewModel = hiltViewModel<SettingViewModel>(mainBackStack)

        // The profile and home callbacks come from helpers that capture the controller.
        // popBackStack removes only this entry.
        DeleteAccountStep4Route(
            paddingValues = paddingValues,
            settingViewModel = settingViewModel,
            homeViewModel = homeViewModel,
            navigateToProfile = DeleteAccountStep4NavigateToProfile(navController),
            navigateToHome = DeleteAccountStep4NavigateToHome(navController),
            popBackStack = { navController.popBackStack() },
        )
    }

    // CallReceivingOptions uses the main-scoped home and setting view models.
    composable(
        MainNavGraph.CallReceivingOptions.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

        // This is the main-scoped HomeViewModel shared with the rest of the app.
        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        // This is the main-scoped SettingViewModel shared with the settings screens.
        val settingViewModel = hiltViewModel<SettingViewModel>(mainBackStack)

        // The Scaffold supplies the padding that the builder is invoked with.
        Scaffold {
            // The builder gets the home and setting view models and the controller.
            CallReceivingOptionsContent(homeViewModel, settingViewModel, navController)(it)
        }
    }

    // QrCode looks up the main-scoped view models.
    composable(
        MainNavGraph.QrCode.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        val contactViewModel = hiltViewModel<ContactViewModel>(mainBackStack)
        // The Scaffold supplies the padding that the builder is invoked with.
        Scaffold {
            // The builder gets the snack bar state, the main-scoped HomeViewModel and the
            // controller.
            QrCodeContent(snackBarHostState, homeViewModel, navController)(it)
        }
    }

    // BlockList shares the main-scoped SettingViewModel with BlockListDetail.
    composable(
        MainNavGraph.BlockList.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->

        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
        // This is the main-scoped SettingViewModel shared with BlockListDetail and the settings
        // screens.
        val settingViewModel = hiltViewModel<SettingViewModel>(mainBackStack)

        // The Scaffold supplies the padding that the builder is invoked with.
        Scaffold {
            // The builder gets the setting view model and the controller.
            BlockListContent(settingViewModel, navController)(it)
        }

    }

    // BlockListDetail uses the same SettingViewModel instance as BlockList, so changes made here
    // live in the instance that BlockList reads after a pop.
    composable(
        MainNavGraph.BlockListDetail.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) { backStackEntry ->

        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
        // This is the main-scoped SettingViewModel that BlockList also holds.
        val settingViewModel = hiltViewModel<SettingViewModel>(mainBackStack)

        // The Scaffold supplies the padding that the builder is invoked with.
        Scaffold {
            // The builder gets the setting view model, the snack bar state and the controller.
            BlockListDetailContent(settingViewModel, snackBarHostState, navController)(it)
        }

    }

    // VideoCall passes no transition arguments, so it uses whatever defaults the enclosing NavHost
    // sets.
    composable(MainNavGraph.VideoCall.route) { backStackEntry ->

        val dialingInfo =
            navController.previousBackStackEntry?.savedStateHandle?.get<DialingInfo>("dialingInfo"
            )

        // As with MailringCall, a missing "dialingInfo" in the previous entry's handle leaves the
        // screen empty and only logs.
        if (dialingInfo != null) {

            // This logs at error level on each composition that finds the value.
            Log.e("Route 디버깅", "Find dialing info! $dialingInfo")

            // This lookup throws IllegalArgumentException unless a "main" entry is on the back
            // stack.
            val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }
            val callBackStack = remember(backStackEntry) {
                // This is the VideoCall destination's own entry. The CallViewModel scoped to it is
                // separate from the one on MailringCall and is cleared when the video call entry
                // is popped.
                navController.getBackStackEntry(MainNavGraph.VideoCall.route)
            }

            // Called without an owner, this VideoCallViewModel also belongs to the VideoCall
            // entry.
            val videoCallViewModel = hiltViewModel<VideoCallViewModel>()
            val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
            // This CallViewModel is scoped to the VideoCall entry, separate from MailringCall's
            // instance.
            val callViewModel = hiltViewModel<CallViewModel>(callBackStack)

            // The arguments are positional: the DialingInfo, three view models, an empty lambda, a
            // lambda that pops one entry, and two nulls.
            VideoCallRoute(
                dialingInfo,
                callViewModel,
                homeViewModel,
                videoCallViewModel,
                {},
                { navController.popBackStack() },
                null,
                null
            )

        }

        // As with MailringCall, this branch only logs, and the destination stays blank.
        if (dialingInfo == null) {
            Log.e("Route 디버깅", "Not found dialing info !!!")
        }

    }


    // Payment uses the NavHost's default transitions and has no Scaffold. It needs a "main" entry
    // on the back stack for the HomeViewModel lookup.
    composable(MainNavGraph.Payment.route) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

        // This is the main-scoped HomeViewModel shared with the rest of the app.
        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)
        // Called without an owner, this PaymentViewModel belongs to the Payment entry and is
        // cleared when Payment is popped.
        val paymentViewModel = hiltViewModel<PaymentViewModel>()

        // PaymentRoute gets only the two view models. No navigation callbacks are passed.
        PaymentRoute(
            homeViewModel = homeViewModel,
            paymentViewModel = paymentViewModel
        )
    }

    // PremiumPlan uses the NavHost's default transitions. Its remembered lookup throws
    // IllegalArgumentException when no "main" entry is on the back stack.
    composable(MainNavGraph.PremiumPlan.route) { backStackEntry ->

        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

        // All three callbacks come from helpers that capture the controller. NavigateToPayment is
        // the same helper that ContactDetail passes.
        PremiumPlanRoute(
            navigateToCreateGroup = PremiumPlanNavigateToCreateGroup(navController),
            navigateToPaymentScreen = NavigateToPayment(navController),
            popBackStack = PremiumPlanPopBackStack(navController)
        )

    }

    // MyGroup uses the NavHost's default transitions and needs a "main" entry on the back stack
    // for its HomeViewModel.
    composable(MainNavGraph.MyGroup.route) { backStackEntry ->
        val mainBackStack = remember(backStackEntry) { navController.getBackStackEntry("main") }

        // This is the main-scoped HomeViewModel shared with the rest of the app.
        val homeViewModel = hiltViewModel<HomeViewModel>(mainBackStack)

        // Both navigation callbacks come from helpers that capture the controller. The
        // HomeViewModel is the main-scoped instance.
        MyGroupRoute(
            homeViewModel = homeViewModel,
            navigateToPremiumPlan = MyGroupNavigateToPremiumPlan(navController),
            popBackStack = MyGroupPopBackStack(navController),
        )
    }


}
