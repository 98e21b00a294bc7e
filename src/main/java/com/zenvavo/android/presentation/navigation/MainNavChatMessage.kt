/*
 * A no-argument function object that, on each call, pushes the chat message route onto the held
 * navigation controller.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class MainNavChatMessage(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigate(MainNavGraph.ChatMessage.route)
    }
}
