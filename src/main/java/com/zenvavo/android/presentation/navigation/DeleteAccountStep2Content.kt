/*
 * Renders DeleteAccountStep2Route inside the caller's padding and passes it the home view model.
 * Its two callbacks become navigation: one goes forward to the step 3 route with an email, the
 * other goes back.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.profile.DeleteAccountStep2Route

class DeleteAccountStep2Content(
    private val homeViewModel: HomeViewModel,
    private val navController: NavController
) : @Composable (PaddingValues) -> Unit {
    /**
     * The email is appended to delete_account_step3 as a path segment.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // popBackStack pops exactly one entry, returning to whichever screen opened step 2.
        DeleteAccountStep2Route(
            paddingValues = paddingValues,
            homeViewModel = homeViewModel,
            navigateToDeleteAccountStep3 = { email ->
                navController.navigate("delete_account_step3/$email")
            },
            popBackStack = {
                navController.popBackStack()
            },
        )
    }
}
