/*
 * Connects the second transfer-auth screen to a content slot. It forwards the home and group view
 * models it was built with. Back pops the stack, and the email step is reached through a route
 * built from the entered email.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.presentation.group.ui.TransferAuth2Route
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel

internal class TransferAuth2Content(
    private val homeViewModel: HomeViewModel,
    private val groupViewModel: GroupViewModel,
    private val navController: NavController,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        TransferAuth2Route(
            paddingValues = paddingValues,
            homeViewModel = homeViewModel,
            groupViewModel = groupViewModel,
            navigateToTransferEmailAuthScreen = { enteredEmail ->
                navController.navigate("transfer_email_auth/$enteredEmail")
            },
            popBackStack = { navController.popBackStack() },
        )
    }
}
