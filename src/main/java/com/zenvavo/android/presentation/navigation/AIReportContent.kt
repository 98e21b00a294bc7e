package com.zenvavo.android.presentation.navigation

import B.PaddingValues
import R.SnackbarHostState
import T.Composer
import T.ComposerImpl
import androidx.navigation.NavController
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.groupcall.ui.AIReportRoute
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel

/**
 * Content lambda for the AI report screen. Both view models are forwarded unchanged.
 */
class AIReportContent(
    private val navController: NavController,
    private val snackBarHostState: SnackbarHostState,
    private val homeViewModel: HomeViewModel,
    private val groupViewModel: GroupViewModel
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
            // i and 14 keeps the paddingValues bits at 1–3 because it is the first parameter.
            // onNavigateBack pops a single back stack entry.
            AIReportRoute(
                paddingValues = paddingValues,
                snackBarHostState = snackBarHostState,
                homeViewModel = homeViewModel,
                groupViewModel = groupViewModel,
                onNavigateBack = { navController.popBackStack() },
                composer,
                (i and 14) or 0x1200
            )
        }
    }
}
