/*
 * A no-argument callback that opens the contact detail route and replaces the member contact
 * detail screen.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class MainContactDetailNavigation(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(MainNavGraph.ContactDetail.route) {
            // With inclusive set, back from contact detail skips the member contact detail entry.
            popUpTo(MainNavGraph.MemberContactDetail.route) {
                inclusive = true
            }
        }
    }
}
