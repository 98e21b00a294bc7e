/*
 * Shows the create-group screen with two exits. One navigates to the group screen and removes the
 * create-group entry; the other just pops back.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.group.ui.CreateGroupRoute

class MainNavCreateGroupRoute(
    private val snackBarHostState: SnackbarHostState,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Both callbacks share one controller, so they act on the same back stack.
        CreateGroupRoute(
            paddingValues = paddingValues,
            snackBarHostState = snackBarHostState,
            onNavigateToGroup = MainNavPopToGroup(
                navController = navController
            ),
            popBackStack = MainNavBackFromGroup(
                navController = navController
            ),
        )
    }
}
