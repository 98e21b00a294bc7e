/*
 * Builds the padded body of the recent-call detail screen. It obtains RecentCallViewModel,
 * HomeViewModel and ContactViewModel through Hilt from the parent back-stack entry and passes
 * them, with four navigation callbacks, to RecentCallDetailRoute.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.recents.ui.RecentCallDetailRoute
import com.zenvavo.android.presentation.recents.viewmodel.RecentCallViewModel

/**
 * Back from this screen goes through RecentDetailBackToRecents, which navigates to a fresh Recents
 * entry rather than doing a plain pop. The callbacks are rebuilt from navController each time this
 * lambda composes.
 */
fun RecentDetailContent(
    parentEntry: NavBackStackEntry,
    navController: NavHostController
): @Composable (PaddingValues) -> Unit = { padding ->
    val sharedViewModel = hiltViewModel<RecentCallViewModel>(parentEntry)
    val homeViewModel = hiltViewModel<HomeViewModel>(parentEntry)
    val contactViewModel = hiltViewModel<ContactViewModel>(parentEntry)

    RecentCallDetailRoute(
        paddingValues = padding,
        viewModel = sharedViewModel,
        homeViewModel = homeViewModel,
        contactViewModel = contactViewModel,
        navigateToDialing = RecentDetailNavigateToDialing(navController),
        navigateToMessage = RecentDetailNavigateToMessage(navController),
        navigateToRecentAddContact = RecentDetailNavigateToRecentAddContact(navController),
        popBackStack = RecentDetailBackToRecents(navController)
    )
}
