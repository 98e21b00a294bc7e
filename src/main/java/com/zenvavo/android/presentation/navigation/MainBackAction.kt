/*
 * Handles back for the main graph: on the Home route it finishes the Context, which must be an
 * Activity, and elsewhere pops one back-stack entry.
 */
package com.zenvavo.android.presentation.navigation

import android.app.Activity
import android.content.Context
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class MainBackAction(
    private val navController: NavHostController,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        if (navController.currentBackStackEntry?.destination?.route == MainNavGraph.Home.route) {
            (context as Activity).finish()
        } else navController.popBackStack()
    }
}
