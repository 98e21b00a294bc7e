package com.zenvavo.android.presentation.navigation

import android.util.Log
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.group.ui.member.GroupInfoRouteKt
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.google.gson.Gson

/**
 * 그룹 정보 화면
 */
internal class MainKt_Main_6_1(
    private val navController: NavController,
    private val homeViewModel: HomeViewModel,
    private val groupViewModel: GroupViewModel,
    private val contactViewModel: ContactViewModel,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // This is the same change check as the other route lambdas. Only an unchanged
        // paddingValues (2) allows skipping.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // 입력이 바뀌지 않았으면 재구성을 건너뜀
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // paddingValues is the second argument here, so its bits move up by 3 into the second
        // slot. For example, 2 becomes 16.
        GroupInfoRouteKt.GroupInfoRoute(
            navController,
            paddingValues,
            homeViewModel,
            groupViewModel,
            contactViewModel,
            {
                navController.navigate(MainNavGraph.AIReport.route)
            },
            {},
            {
                navController.popBackStack()
            },
            { email: String, alias: String, profileUrl: String, ownerId: Long? ->
                // DialingInfo 설정
                val dialingInfo = DialingInfo(alias, email, profileUrl, ownerId)

                // DialingInfo 저장 후 화면 이동
                navController.currentBackStackEntry?.let { entry ->
                    Log.w("Route 디버깅", "set dialingInfo, $dialingInfo")
                    // This is stored while currentBackStackEntry is still this screen, because
                    // after navigate it would be the call screen's entry. With no current entry,
                    // nothing is stored, but navigation still happens.
                    entry.savedStateHandle["dialingInfo"] = dialingInfo
                }

                // 메일링 통화 화면으로 이동
                navController.navigate(MainNavGraph.MailringCall.route)
            },
            { chatRoom: ChatRoom ->
                navController.currentBackStackEntry?.let { entry ->
                    Log.w("Route 디버깅", "set chatRoom, $chatRoom")
                    // The room is stored as a Gson JSON string under "activeChatRoom". It is set
                    // before navigate for the same reason as dialingInfo.
                    entry.savedStateHandle["activeChatRoom"] = Gson().toJson(chatRoom)
                }

                navController.navigate(MainNavGraph.Message.route)
            },
            {
                navController.popBackStack()
            },
            composer,
            0x189208 or ((dirty shl 3) and 0x70),
            0
        )
    }
}
