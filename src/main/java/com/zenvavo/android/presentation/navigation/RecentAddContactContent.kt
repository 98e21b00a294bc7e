/*
 * Builds the padded body of the screen for adding a contact from recents. It resolves
 * HomeViewModel and ContactViewModel through Hilt, scoped to a parent back-stack entry, and hands
 * them to RecentAddContactRoute together with navigation callbacks made from the controller.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.recents.ui.RecentAddContactRoute

/**
 * Passing parentEntry as the ViewModelStoreOwner means every screen given the same entry shares
 * these view model instances, which live until that entry leaves the back stack.
 */
fun RecentAddContactContent(
    parentEntry: NavBackStackEntry,
    snackBarHostState: SnackbarHostState,
    navController: NavHostController
): @Composable (PaddingValues) -> Unit = { padding ->
    val homeViewModel = hiltViewModel<HomeViewModel>(parentEntry)
    val contactViewModel = hiltViewModel<ContactViewModel>(parentEntry)


    RecentAddContactRoute(
        paddingValues = padding,
        homeViewModel = homeViewModel,
        contactViewModel = contactViewModel,
        snackBarHostState = snackBarHostState,
        onNavigateToContactDetail = MainNavOpenContactDetail(navController),
        popBackStack = RecentAddContactPopBackStack(navController)
    )
}
