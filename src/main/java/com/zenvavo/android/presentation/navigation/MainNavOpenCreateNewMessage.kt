package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class MainNavOpenCreateNewMessage(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        // Set before navigating, on the current entry, which the new screen finds below it;
        // skipped if none exists.
        navController.currentBackStackEntry?.savedStateHandle?.set("isForInvite", true)
        navController.navigate(MainNavGraph.CreateNewMessage.route)
    }
}
