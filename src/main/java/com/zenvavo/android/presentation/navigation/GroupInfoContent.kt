/*
 * Wraps the group info screen as a composable function object that takes padding, so it can be
 * used as screen content. It passes the nav controller and three view models to GroupInfoRoute,
 * together with callbacks that turn user actions into navigation. For a call or a chat, the
 * payload is written into the current back stack entry's saved state before navigating, so it
 * stays on the entry beneath the new screen.
 */
package com.zenvavo.android.presentation.navigation

import android.util.Log
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.group.ui.member.GroupInfoRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.google.gson.Gson

/**
 * 그룹 정보 화면
 */
internal class GroupInfoContent(
    private val navController: NavHostController,
    private val homeViewModel: HomeViewModel,
    private val groupViewModel: GroupViewModel,
    private val contactViewModel: ContactViewModel,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The callbacks are positional, so their order must match GroupInfoRoute's parameters.
        // Swapping two of them would send an action to the wrong route.
        GroupInfoRoute(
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
                    // This is set before navigate() is called, because after it the current entry
                    // is the call screen's.
                    entry.savedStateHandle["dialingInfo"] = dialingInfo
                }

                // 메일링 통화 화면으로 이동
                navController.navigate(MainNavGraph.MailringCall.route)
            },
            { chatRoom: ChatRoom ->
                navController.currentBackStackEntry?.let { entry ->
                    Log.w("Route 디버깅", "set chatRoom, $chatRoom")
                    // The room is stored as a Gson JSON string under "activeChatRoom", not as the
                    // object itself.
                    entry.savedStateHandle["activeChatRoom"] = Gson().toJson(chatRoom)
                }

                navController.navigate(MainNavGraph.Message.route)
            },
            {
                navController.popBackStack()
            }
        )
    }
}
