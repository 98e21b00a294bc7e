/*
 * Moves to the MailringXInfo screen of the main graph by pushing its route onto the given
 * NavController.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class NavigateToMailringXInfo(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // Same plain navigate(route) as the other navigators.
        navController.navigate(MainNavGraph.MailringXInfo.route)
    }
}
