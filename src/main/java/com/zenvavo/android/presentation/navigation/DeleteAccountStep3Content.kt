package com.zenvavo.android.presentation.navigation

import B.PaddingValues
import R.SnackbarHostState
import T.Composer
import T.ComposerImpl
import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.profile.DeleteAccountStep3Route

/**
 * email may be null and is passed through to DeleteAccountStep3Route as it is.
 */
class DeleteAccountStep3Content(
    private val email: String?,
    private val source: String,
    private val snackBarHostState: SnackbarHostState,
    private val navController: NavController
) : Function3<PaddingValues, Composer?, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer?, changed: Int) {
        var i = changed
        // Compose change flags: skip when paddingValues is unchanged and the composer allows skipping
        if ((i and 14) == 0) {
            i = i or (if ((composer as ComposerImpl).f(paddingValues)) 4 else 2)
        }
        if ((i and 91) == 18 && (composer as ComposerImpl).D()) {
            composer.Q()
        } else {
            // i and 14 forwards only the paddingValues bits, unshifted because it is the first
            // parameter. The step 4 callback discards both its values, so that route carries no
            // email. The account-settings callback navigates forward to Home rather than popping.
            DeleteAccountStep3Route(
                paddingValues = paddingValues,
                null,
                email = email,
                source = source,
                onNavigateBackToAccountSettings = {
                    navController.navigate(MainNavGraph.Home.route)
                },
                onNavigateToStep4 = { emailParam, _ ->
                    navController.navigate(MainNavGraph.DeleteAccountStep4.route)
                },
                snackBarHostState = snackBarHostState,
                onNavigateBack = {
                    navController.popBackStack()
                },
                composer,
                i and 14,
                2
            )
        }
    }
}
