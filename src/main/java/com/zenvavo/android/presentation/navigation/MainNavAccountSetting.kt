/*
 * A no-argument function object that, when called, pushes the account setting route onto the given
 * navigation controller.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class MainNavAccountSetting(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavGraph.AccountSetting.route)
    }
}
