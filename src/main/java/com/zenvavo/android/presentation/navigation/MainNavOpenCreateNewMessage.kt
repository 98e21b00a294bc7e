package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class MainNavOpenCreateNewMessage(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        // Set before navigating, on the entry below the current one; skipped if none exists.
        navController.previousBackStackEntry?.savedStateHandle?.set("isForInvite", true)
        navController.navigate(MainNavGraph.CreateNewMessage.route)
    }
}
