/*
 * Renders the home screen as a composable that takes the scaffold's padding. It holds the nav
 * controller and three view models and passes them to HomeRoute along with a set of navigation
 * handlers. Every handler wraps the same controller, so each move acts on one shared back stack.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.ui.HomeRoute
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel

/**
 * Navigation TopLevel 으로 Home Screen 화면 생성
 */
class HomeContent(
    private val navController: NavHostController,
    private val homeViewModel: HomeViewModel,
    private val contactViewModel: ContactViewModel,
    private val openingViewModel: OpeningViewModel,
) : @Composable (PaddingValues) -> Unit {
    /**
     * The handlers are constructed inline, so each recomposition creates new instances.
     * navigateToDialing receives only an email, so its lambda passes that email as both of
     * NavigateToMailring's first two arguments and an empty string as the third; for an email x,
     * the call becomes (x, x, "").
     */
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        // Each callback pushes the route its name gives.
        HomeRoute(
            navController = navController,
            paddingValues = paddingValues,
            homeViewModel = homeViewModel,
            contactViewModel = contactViewModel,
            openingViewModel = openingViewModel,
            navigateToContactDetail = MainNavOpenContactDetail(navController),
            navigateToDialing = { email -> NavigateToMailring(navController)(email, email, "") },
            navigateToMyNetwork = NavigateToMyNetwork(navController),
            navigateToAddContact = NavigateToAddContact(navController),
            navigateToActivity = NavigateToActivities(navController),
            navigateToAddAccount = NavigateToSigningAddAccount(navController),
            navigateToCreateGroup = NavigateToCreateGroup(navController),
            navigateToAccountSetting = NavigateToAccountSetting(navController),
            navigateToUtility = NavigateToUtility(navController),
            navigateToSystemSetting = NavigateToSystemSetting(navController),
            navigateToMailringXInfo = NavigateToMailringXInfo(navController),
            navigateToIntro = NavigateToIntroScreen(navController),
        )
    }
}
