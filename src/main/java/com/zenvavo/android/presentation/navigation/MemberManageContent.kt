/*
 * Shows the member-manage route, forwarding the view models and mapping each callback to a
 * navigation on the given controller.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.group.ui.owner.MemberManageRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph

// ✅ 멤버 관리 화면으로 이동
@Composable
internal fun MemberManageContent(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    navController: NavHostController
) {
    // Callbacks are positional: group settings edit uses a literal route string that must match a
    // registered destination, then member list and AI report; the fourth does nothing and the last
    // pops back.
    MemberManageRoute(
        paddingValues,
        homeViewModel,
        groupViewModel,
        { navController.navigate("group_setting_edit") },
        { navController.navigate(MainNavGraph.MemberManageList.route) },
        { navController.navigate(MainNavGraph.AIReport.route) },
        { },
        { navController.popBackStack() }
    )
}
