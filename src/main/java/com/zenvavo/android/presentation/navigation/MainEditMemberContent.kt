/*
 * Wraps the edit member screen as a composable that callers invoke with padding alone. The shared
 * view models, snackbar state and navigation actions are captured when the object is constructed.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.group.ui.member.EditMemberRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * The view models and snackbar host state are held rather than created, so every call to invoke
 * passes the same instances.
 */
internal class MainEditMemberContent(
    private val homeViewModel: HomeViewModel,
    private val contactViewModel: ContactViewModel,
    private val groupViewModel: GroupViewModel,
    private val snackBarHostState: SnackbarHostState,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        EditMemberRoute(
            paddingValues = paddingValues,
            homeViewModel = homeViewModel,
            contactViewModel = contactViewModel,
            groupViewModel = groupViewModel,
            snackBarHostState = snackBarHostState,
            onNavigateToMemberList = {
                navController.navigate(MainNavGraph.MemberManageList.route)
            },
            popBackStack = { navController.popBackStack() }
        )
    }
}
