/*
 * Wraps AIReportRoute as a composable function of the caller's padding. The navigation controller,
 * the snackbar host and the two view models are fixed when the instance is built and are handed to
 * the route each time it is invoked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.groupcall.ui.AIReportRoute
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel

/**
 * Implementing the composable function type lets an instance be passed wherever composable content
 * that takes padding is expected.
 */
class AIReportContent(
    private val navController: NavController,
    private val snackBarHostState: SnackbarHostState,
    private val homeViewModel: HomeViewModel,
    private val groupViewModel: GroupViewModel
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // popBackStack pops a single back stack entry.
        AIReportRoute(
            paddingValues = paddingValues,
            snackBarHostState = snackBarHostState,
            homeViewModel = homeViewModel,
            groupViewModel = groupViewModel,
            popBackStack = { navController.popBackStack() },
        )
    }
}
