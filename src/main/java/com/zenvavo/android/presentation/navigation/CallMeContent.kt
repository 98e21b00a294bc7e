/*
 * Binds the call-me list screen to its dependencies so a caller supplies only padding. Invoke
 * forwards the view model and snackbar host to CallMeRoute, and wraps the nav controller in two
 * callback objects for back and add.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.callme.ui.CallMeRoute
import com.zenvavo.android.presentation.callme.viewmodel.CallMeViewModel

class CallMeContent(private val callMeViewModel: CallMeViewModel,
    private val snackBarHostState: SnackbarHostState,
    private val navController: NavHostController,) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // New PopBackStackOnce and CallMeNavigateToAddCallMe objects are built on each composition
        // of invoke.
        CallMeRoute(
            paddingValues = paddingValues,
            callMeViewModel = callMeViewModel,
            snackBarHostState = snackBarHostState,
            onBackAction = PopBackStackOnce(navController),
            onAddAction = CallMeNavigateToAddCallMe(navController),
        )
    }
}
