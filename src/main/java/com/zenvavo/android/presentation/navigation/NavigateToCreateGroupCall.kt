/*
 * No-argument callback that pushes the create-group-call route onto the given controller each time
 * it is invoked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class NavigateToCreateGroupCall(
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(MainNavGraph.CreateGroupCall.route)
    }
}
