package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class NavigateToCreateGroup(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // Same NavController.q call shape as the other navigators: null, then 6.
        navController.navigate(MainNavGraph.CreateGroup.route)
    }
}
