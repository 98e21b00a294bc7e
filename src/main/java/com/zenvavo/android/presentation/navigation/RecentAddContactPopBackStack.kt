/*
 * Returns a lambda that pops the controller's top back-stack entry.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController

fun RecentAddContactPopBackStack(navController: NavHostController): () -> Unit =
    {
        navController.popBackStack()
    }
