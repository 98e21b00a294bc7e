package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import R.H1_2
import com.zenvavo.android.presentation.group.ui.owner.PendingMemberDeatilRouteKt
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * Content lambda for the pending member detail route. It reruns only when paddingValues changes or
 * the composer cannot skip.
 */
internal class MainKt_Main_56_2(
    private val navController: NavController,
    private val groupViewModel: GroupViewModel,
    private val homeViewModel: HomeViewModel,
    private val snackBarHostState: H1_2
): Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the caller left paddingValues' bits empty, 4 marks it changed and 2 unchanged. Only
        // 2 lets the skip check below match.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // 입력이 바뀌지 않았으면 재구성을 건너뜀
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // paddingValues is the first argument, so its bits are forwarded unshifted. The remaining
        // flags are fixed.
        PendingMemberDeatilRouteKt.PendingMemberDetailRoute(
            paddingValues,
            groupViewModel,
            homeViewModel,
            snackBarHostState,
            {
                navController.navigate(MainNavGraph.GroupInfo.route)
            },
            composer,
            (dirty and 0xe) or 0x240
        )
    }
}
