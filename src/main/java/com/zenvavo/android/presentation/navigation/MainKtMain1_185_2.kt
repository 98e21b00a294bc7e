/*
 * Shows the member-manage edit route, passing through the view models and snackbar state and
 * turning each of its callbacks into a navigation on the given controller.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.group.ui.owner.MemberManageEditRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * 멤버 관리 편집 화면 본문
 */
@Composable
internal fun MemberManageEditContent(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    snackBarHostState: SnackbarHostState,
    navController: NavHostController
) {
    // Callbacks are positional: the first does nothing, then TransferAuth1, then Home, which is
    // pushed as a new entry without popUpTo or launchSingleTop, and the last pops back.
    MemberManageEditRoute(
        paddingValues,
        homeViewModel,
        groupViewModel,
        snackBarHostState,
        { },
        { navController.navigate(MainNavGraph.TransferAuth1.route) },
        { navController.navigate(MainNavGraph.Home.route) },
        { navController.popBackStack() }
    )
}
