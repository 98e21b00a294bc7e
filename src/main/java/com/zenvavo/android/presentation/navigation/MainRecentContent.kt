/*
 * Wraps the recents screen so that a caller supplies only padding, with the view models, nav
 * controller and snackbar state fixed at construction. Unlike the group wrapper, each navigation
 * callback is an inline lambda that calls navigate on the one NavHostController with a route taken
 * from MainNavGraph, ContactNavGraph or SigningNavGraph. Only the intro callback also changes what
 * is already on the back stack.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph
import com.zenvavo.android.presentation.contacts.ui.ContactNavGraph
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel
import com.zenvavo.android.presentation.recents.ui.RecentsRoute
import com.zenvavo.android.presentation.recents.viewmodel.RecentCallViewModel

/**
 * Keeps no state of its own: snackBarHostState is forwarded unchanged to RecentsRoute, so the
 * caller and the screen share that one instance.
 */
class MainRecentContent(
    private val navController: NavHostController,
    private val homeViewModel: HomeViewModel,
    private val openingViewModel: OpeningViewModel,
    private val recentCallViewModel: RecentCallViewModel,
    private val snackBarHostState: SnackbarHostState
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Each lambda is recreated on recomposition and pushes its route as a new entry. No
        // launchSingleTop is set, so navigating to a route already on top adds another copy of it.
        RecentsRoute(
            navController = navController,
            paddingValues = paddingValues,
            homeViewModel = homeViewModel,
            openingViewModel = openingViewModel,
            recentCallViewModel = recentCallViewModel,
            navigateToRecentDetail = {
                navController.navigate(MainNavGraph.RecentDetail.route)
            },
            onNavigateToAddContact = {
                navController.navigate(ContactNavGraph.AddContactScreen.route)
            },
            onNavigateToActivities = {
                navController.navigate(MainNavGraph.Activities.route)
            },
            onNavigateToAddAccount = {
                navController.navigate(SigningNavGraph.SigningAddAccountScreen.route)
            },
            onNavigateToCreateOrg = {
                navController.navigate(MainNavGraph.CreateGroup.route)
            }, onNavigateToIntro = {
                navController.navigate(SigningNavGraph.SigningMainScreen.route) {
                    // Before the sign-in main screen opens, entries are popped back to the route
                    // named by the literal "splash" rather than by a graph constant.
                    popUpTo("splash") {
                        // Inclusive pops the splash entry as well, so pressing back from the
                        // sign-in screen cannot return to it.
                        inclusive = true
                    }
                }
            },
            onNavigateToAccount = {
                navController.navigate(MainNavGraph.AccountSetting.route)
            },
            snackBarHostState = snackBarHostState,
            onUtilityClick = {
                navController.navigate(MainNavGraph.Utility.route)
            },
            onSystemSettingClick = {
                navController.navigate(MainNavGraph.SystemSetting.route)
            },
            onNavigateToMailringXInfo = {
                navController.navigate(MainNavGraph.MailringXInfo.route)
            }
        )
    }
}
