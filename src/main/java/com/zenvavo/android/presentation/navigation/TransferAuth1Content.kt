/*
 * Connects the first transfer-auth screen to navigation. The content slot receives the host's
 * padding, a transfer click moves on to the second transfer-auth route, and back pops the stack.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.presentation.group.ui.TransferAuth1Route
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class TransferAuth1Content(private val navController: NavController) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        TransferAuth1Route(
            paddingValues = paddingValues,
            onTransferClick = { navController.navigate(route = MainNavGraph.TransferAuth2.route) },
            popBackStack = { navController.popBackStack() },
        )
    }
}
