package com.zenvavo.android.presentation.navigation

import B.PaddingValues
import T.Composer
import T.ComposerImpl
import androidx.navigation.NavController
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.profile.DeleteAccountStep2Route

/**
 * Content lambda for delete step 2. It holds no state beyond its two forwarded dependencies.
 */
class DeleteAccountStep2Content(
    private val homeViewModel: HomeViewModel,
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
            // paddingValues is the first parameter here, so its bits 1–3 pass through unshifted.
            // onNavigateBack pops exactly one entry, returning to whichever screen opened step 2.
            DeleteAccountStep2Route(
                paddingValues = paddingValues,
                homeViewModel = homeViewModel,
                null,
                onNavigateToStep3 = { email ->
                    navController.navigate("delete_account_step3/$email?source={source}")
                },
                onNavigateBack = {
                    navController.popBackStack()
                },
                composer,
                (i and 14) or 0x40,
                4
            )
        }
    }
}
