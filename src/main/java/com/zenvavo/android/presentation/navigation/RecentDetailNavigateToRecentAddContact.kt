/*
 * Returns a lambda that pushes the RecentAddContact route onto the back stack.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

fun RecentDetailNavigateToRecentAddContact(navController: NavHostController): () -> Unit =
    {
        navController.navigate(MainNavGraph.RecentAddContact.route)
    }
