/*
 * Builds a back action: on the Home route it finishes the hosting activity, and otherwise it pops
 * the back stack.
 */
package com.zenvavo.android.presentation.navigation

import android.app.Activity
import android.content.Context
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * The context must be an Activity, or the cast throws; a null current route falls through to the
 * pop.
 */
fun RecentDetailBackHandler(navController: NavHostController, context: Context): () -> Unit =
    {
        val currentScreen = navController.currentBackStackEntry
            ?.destination?.route

        if (currentScreen == MainNavGraph.Home.route) (context as Activity).finish()
        else navController.popBackStack()
    }
