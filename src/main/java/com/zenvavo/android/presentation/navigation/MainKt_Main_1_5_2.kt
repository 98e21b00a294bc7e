package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel
import com.zenvavo.android.presentation.callme.viewmodel.CallMeViewModel
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.ui.HomeRoute
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.message.viewmodel.MessageViewModel
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel

/**
 * Navigation TopLevel 으로 Home Screen 화면 생성
 */
class MainKt_Main_1_5_2(
    private val navController: NavHostController,
    private val homeViewModel: HomeViewModel,
    private val settingViewModel: SettingViewModel,
    private val signingViewModel:SigningViewModel,
    private val callMeViewModel:CallMeViewModel,
    private val contactViewModel: ContactViewModel,
    private val openingViewModel:OpeningViewModel,
    private val messageViewModel:MessageViewModel,
    private val snackBarHostState: SnackbarHostState
) : @Composable (PaddingValues) -> Unit {
    /**
     * Opts in to experimental Material 3 APIs for this call, which HomeRoute's parameters may
     * require.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        // Each callback only pushes a route, and the target is fixed here rather than by the
        // callback's name. When rewiring, check the route rather than the parameter name.
        HomeRoute(
            navController = navController,
            paddingValues = paddingValues,
            homeViewModel=homeViewModel,
            settingViewModel = settingViewModel,
            signingViewModel = signingViewModel,
            callMeViewModel=callMeViewModel,
            contactViewModel = contactViewModel,
            openingViewModel=openingViewModel,
            messageViewModel=messageViewModel,
            snackBarHostState = snackBarHostState,
            onAddNewNote = {
                navController.navigate(MainNavGraph.AddNewNote.route)
            },
            onMailNavigation = {
                navController.navigate(MainNavGraph.AccountSetting.route)
            },
            onAddAccount = {
                navController.navigate(SigningNavGraph.SigningAddAccountScreen.route)
            },
            onActivityNavigation = {
                navController.navigate(MainNavGraph.Activities.route)
            },
            onSettingNavigation = {
                navController.navigate(MainNavGraph.QrCode.route)
            },
            onUtilityNavigation = {
                navController.navigate(MainNavGraph.SystemSetting.route)
            },
            onBuyPremium = {
                navController.navigate(MainNavGraph.Utility.route)
            },
            onAccountSettingNavigation = {
                navController.navigate(MainNavGraph.PremiumPlan.route)
            },

            onOpenedChatNavigation = { contactId ->
                navController.navigate(MainNavGraph.MyGroup.route)
            },

            onUpdateGroup = {
                navController.navigate(MainNavGraph.GroupSetting.route)
            },

            onJoinGroup = {

                navController.navigate(MainNavGraph.GroupInfo.route)
            },

            onUpdateContact = {
                navController.navigate(MainNavGraph.InviteMember.route)
            },

            onSignOut = {
                navController.navigate(SigningNavGraph.SigningAddAccountScreen.route){
                    // Removes the "splash" entry and everything above it before the account screen
                    // is pushed, so back cannot return to Home. If no "splash" entry is on the
                    // back stack, nothing is popped.
                    popUpTo("splash") {
                        // With false, "splash" itself would stay below the new screen.
                        inclusive = true
                    }
                }

            }
        )
    }

}
