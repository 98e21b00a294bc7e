package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.settings.account.ui.AccountEditRoute

internal class ProfileEditContent(
    private val navController: NavHostController,
    private val contactViewModel: ContactViewModel,
    private val homeViewModel: HomeViewModel,
    private val snackBarHostState: SnackbarHostState,
) {
    /**
     * Renders the account edit screen by passing AccountEditRoute the contact and home view
     * models, a snackbar host and callbacks on the shared NavHostController. Starting account
     * deletion pushes the first delete step, and back pops one entry.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The snackbar host state is passed in by the constructor's caller, so any message this
        // screen shows goes to that caller's host.
        AccountEditRoute(
            contactViewModel = contactViewModel,
            homeViewModel = homeViewModel,
            navigateToDeleteAccountStep1 = {
                navController.navigate(MainNavGraph.DeleteAccountStep1.route)
            },
            snackBarHostState = snackBarHostState,
            popBackStack = { navController.popBackStack() },
            paddingValues = paddingValues
        )
    }
}
