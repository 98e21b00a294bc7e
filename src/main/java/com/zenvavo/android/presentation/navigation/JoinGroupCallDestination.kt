/*
 * Renders the join-group-call option screen and turns its two exits into navigation: one pushes
 * the group call route and the other pops the current entry. The composable hands both view models
 * held since construction straight to the route, so the screen works on exactly the instances the
 * caller supplied.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.groupcall.ui.JoinGroupCallOptionRoute
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class JoinGroupCallDestination(
    private val groupViewModel: GroupViewModel,
    private val groupCallViewModel: GroupCallViewModel,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        JoinGroupCallOptionRoute(
            paddingValues = paddingValues,
            groupViewModel = groupViewModel,
            groupCallViewModel = groupCallViewModel,
            navigateToGroupCall = { navController.navigate(MainNavGraph.GroupCall.route) },
            onBackClick = { navController.popBackStack() }
        )
    }
}
