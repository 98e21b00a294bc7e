package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import R.H1_2
import com.zenvavo.android.presentation.group.ui.member.CreateTeamRouteKt
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel

internal class MainKt_Main_61_1(
    private val homeViewModel: HomeViewModel,
    private val groupViewModel: GroupViewModel,
    private val snackBarHostState: H1_2,
    private val navController: NavController
): Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // 4 marks paddingValues changed and 2 unchanged. A changed value always fails the skip
        // test, so CreateTeamRoute runs.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // 입력이 바뀌지 않았으면 재구성을 건너뜀
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only paddingValues' bits come from dirty. They are forwarded unshifted, since it is the
        // first argument.
        CreateTeamRouteKt.CreateTeamRoute(
            paddingValues,
            homeViewModel,
            groupViewModel,
            snackBarHostState,
            {
                // This callback only pops the back stack and navigates nowhere new.
                navController.popBackStack()
            },
            composer,
            (dirty and 0xe) or 0x240
        )
    }
}
