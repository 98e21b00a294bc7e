/*
 * A no-argument function object that pushes the create new message route onto the navigation
 * controller when it is called.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class MainNavCreateNewMessage(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavGraph.CreateNewMessage.route)
    }
}
