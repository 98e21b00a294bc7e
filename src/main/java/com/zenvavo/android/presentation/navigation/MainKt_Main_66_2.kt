package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import R.H1_2
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.group.ui.member.InviteMemberRouteKt
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel

/**
 * 팀원 초대 화면
 */
internal class MainKt_Main_66_2(
    private val homeViewModel: HomeViewModel,
    private val contactViewModel: ContactViewModel,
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
        // This fills paddingValues' change bits when the caller left them empty: 4 if changed, 2
        // if not.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // 입력이 바뀌지 않았으면 재구성을 건너뜀
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // paddingValues is first, so its bits are forwarded unshifted. 0x1240 fixes the flags for
        // the remaining arguments.
        InviteMemberRouteKt.InviteMemberRoute(
            paddingValues,
            homeViewModel,
            contactViewModel,
            groupViewModel,
            snackBarHostState,
            {
                // The only callback pops back to the previous entry.
                navController.popBackStack()
            },
            composer,
            (dirty and 0xe) or 0x1240
        )
    }
}
