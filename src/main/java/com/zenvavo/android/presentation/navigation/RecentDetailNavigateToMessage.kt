/*
 * Produces a message action that saves the chat room as Gson JSON under "activeChatRoom" and then
 * opens the Message route.
 */
package com.zenvavo.android.presentation.navigation

import android.util.Log
import androidx.navigation.NavHostController
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.google.gson.Gson

fun RecentDetailNavigateToMessage(navController: NavHostController): (ChatRoom) -> Unit =
    { chatRoom: ChatRoom ->
        Log.d("echo", "navigateToMessage")
        chatRoom
            .also { chatRoomInstance ->
                navController.currentBackStackEntry?.let { entry ->
                    Log.w("Route 디버깅", "set chatRoom, $chatRoomInstance")
                    // The chat room is stored as a JSON string, not as the object; with no current
                    // entry the save is skipped, but navigation still runs.
                    entry.savedStateHandle.set("activeChatRoom", Gson().toJson(chatRoomInstance))
                }
            }
        navController.navigate(MainNavGraph.Message.route)
    }
