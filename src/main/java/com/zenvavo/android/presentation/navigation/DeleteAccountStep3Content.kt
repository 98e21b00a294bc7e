package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.profile.DeleteAccountStep3Route

/**
 * email may be null and is passed through to DeleteAccountStep3Route as an empty string.
 */
class DeleteAccountStep3Content(
    private val email: String?,
    private val source: String,
    private val snackBarHostState: SnackbarHostState,
    private val navController: NavController
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The step 4 callback discards both its values, so that route carries no email. The start
        // callback navigates forward to Home rather than popping.
        DeleteAccountStep3Route(
            paddingValues = paddingValues,
            email = email ?: "",
            source = source,
            onStartClick = {
                navController.navigate(MainNavGraph.Home.route)
            },
            navigateToEmailSignUp4Screen = { _, _ ->
                navController.navigate(MainNavGraph.DeleteAccountStep4.route)
            },
            snackBarHostState = snackBarHostState,
            popBackStack = {
                navController.popBackStack()
            },
        )
    }
}
