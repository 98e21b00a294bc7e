/*
 * Implements a no-argument function type that navigates the held controller to the EditMember
 * route on every call.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class EditMemberNavigation(
    val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavGraph.EditMember.route)
    }
}
