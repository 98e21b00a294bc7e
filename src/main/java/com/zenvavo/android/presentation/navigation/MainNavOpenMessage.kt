package com.zenvavo.android.presentation.navigation

import android.util.Log
import androidx.navigation.NavHostController
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.google.gson.Gson

class MainNavOpenMessage(private val navController: NavHostController): (ChatRoom) -> Unit {
    override fun invoke(chatRoom: ChatRoom) {
        navController.currentBackStackEntry?.let {
            Log.w("Route \ub514\ubc84\uae45", "set chatRoom, $chatRoom")
            // ChatRoom is stored as a Gson JSON string, so readers must parse it back; skipped
            // when no current entry exists.
            it.savedStateHandle.set("activeChatRoom", Gson().toJson(chatRoom))
        }
        navController.navigate(MainNavGraph.Message.route)
    }
}
