/*
 * Adapts the pending member detail screen to a content slot that receives PaddingValues. The
 * constructor supplies the view models, the snackbar state and the controller, and the screen's
 * one callback leads to group info.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.compose.material3.SnackbarHostState
import com.zenvavo.android.presentation.group.ui.owner.PendingMemberDetailRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * Content lambda for the pending member detail route. It reruns only when paddingValues changes or
 * the composer cannot skip.
 */
internal class PendingMemberDetailRouteContent(
    private val navController: NavController,
    private val groupViewModel: GroupViewModel,
    private val homeViewModel: HomeViewModel,
    private val snackBarHostState: SnackbarHostState
): @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Arguments are passed by position, so their order must follow PendingMemberDetailRoute's
        // parameter order. Swapping the two view models or moving the lambda would pass the wrong
        // values.
        PendingMemberDetailRoute(
            paddingValues,
            groupViewModel,
            homeViewModel,
            snackBarHostState,
            {
                // This navigate call has no pop options, so GroupInfo is pushed above this entry
                // and back returns here.
                navController.navigate(MainNavGraph.GroupInfo.route)
            }
        )
    }
}
