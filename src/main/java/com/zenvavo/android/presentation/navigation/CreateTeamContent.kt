/*
 * Adapts CreateTeamRoute into a composable function of padding, so an instance fits any
 * @Composable (PaddingValues) -> Unit slot with its view models, snackbar host and controller
 * already bound.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.compose.material3.SnackbarHostState
import com.zenvavo.android.presentation.group.ui.member.CreateTeamRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel

internal class CreateTeamContent(
    private val homeViewModel: HomeViewModel,
    private val groupViewModel: GroupViewModel,
    private val snackBarHostState: SnackbarHostState,
    private val navController: NavController
): @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The arguments are positional, so they must stay in CreateTeamRoute's parameter order,
        // and the trailing lambda is its back action.
        CreateTeamRoute(
            paddingValues,
            homeViewModel,
            groupViewModel,
            snackBarHostState,
            {
                // This callback only pops the back stack and navigates nowhere new.
                navController.popBackStack()
            }
        )
    }
}
