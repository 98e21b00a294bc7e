/*
 * Returns a back action that navigates to Recents after clearing the stack down through the
 * existing Recents entry.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

fun RecentDetailBackToRecents(navController: NavHostController): () -> Unit =
    {
        navController.navigate(
            MainNavGraph.Recents.route,
            RecentDetailBackToRecentsOptions()
        )
    }
