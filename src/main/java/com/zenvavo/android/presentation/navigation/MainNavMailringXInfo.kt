/*
 * A no-argument function object that pushes the MailringXInfo route onto the held navigation
 * controller each time it is invoked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class MainNavMailringXInfo(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavGraph.MailringXInfo.route)
    }
}
