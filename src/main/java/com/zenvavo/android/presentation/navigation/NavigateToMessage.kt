/*
 * Hands a chat room to the Message route by writing it as Gson JSON into the current back stack
 * entry's saved state, then navigating.
 */
package com.zenvavo.android.presentation.navigation

import android.util.Log
import androidx.navigation.NavController
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.google.gson.Gson

internal class NavigateToMessage(
    private val navController: NavController
) : (ChatRoom) -> Unit {
    override fun invoke(chatRoom: ChatRoom) {
        // With no current entry, the room is not stored but navigation still runs.
        navController.currentBackStackEntry?.let {
            // 디버깅 -------------------------------------------------
            Log.w("Route 디버깅", "set chatRoom, $chatRoom")
            // 디버깅 -------------------------------------------------
            it.savedStateHandle.set("activeChatRoom", Gson().toJson(chatRoom))
        }
        // Must follow the set, since afterwards the current entry would be the Message
        // destination.
        navController.navigate(MainNavGraph.Message.route)
    }
}
