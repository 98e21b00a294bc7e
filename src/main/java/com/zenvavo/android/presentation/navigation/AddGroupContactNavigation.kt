/*
 * Implements a no-argument function type that navigates the held controller to the AddGroupContact
 * route each time it is called.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * 그룹 멤버 추가로 진입하는 액션
 * */
class AddGroupContactNavigation(val navController: NavHostController): () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavGraph.AddGroupContact.route)
    }
}
