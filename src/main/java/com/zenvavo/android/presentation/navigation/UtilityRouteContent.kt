/*
 * Draws the UtilityRoute screen inside the given padding and wires its two callbacks to the held
 * NavController: one navigates to CallMe, the other pops the back stack.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.presentation.workspace.ui.UtilityRoute

internal class UtilityRouteContent(
    private val navController: NavController,
) {
    @Composable
        operator fun invoke(paddingValues: PaddingValues) {
            // Fresh callback objects are built on every recomposition.
            UtilityRoute(
                paddingValues,
                UtilityNavigateToCallMe(navController),
                UtilityPopBackStack(navController),
            )
        }
}
