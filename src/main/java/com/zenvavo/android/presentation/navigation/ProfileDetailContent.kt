/*
 * Shows the profile detail screen by passing ProfileDetailRoute the home and contact view models
 * and three callbacks built on one NavHostController. Editing pushes the profile edit route on top
 * of the current stack. The intro callback swaps the whole stack for the sign-in screen, and back
 * pops a single entry.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.settings.account.ui.ProfileDetailRoute

/**
 * Holds the dependencies so a caller only needs to supply padding when it invokes this object like
 * a composable function.
 */
internal class ProfileDetailContent(
    private val homeViewModel: HomeViewModel,
    private val contactViewModel: ContactViewModel,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        ProfileDetailRoute(
            paddingValues = paddingValues,
            homeViewModel = homeViewModel,
            contactViewModel = contactViewModel,
            onEditClick = {
                navController.navigate(MainNavGraph.ProfileEdit.route)
            }, navigateToIntro = {
                // Clears the whole back stack before showing the sign-in screen
                navController.navigate(SigningNavGraph.SigningMainScreen.route) {
                    popUpTo(0) {
                        inclusive = true
                    }
                }
            }, popBackStack = { navController.popBackStack() }
        )
    }
}
