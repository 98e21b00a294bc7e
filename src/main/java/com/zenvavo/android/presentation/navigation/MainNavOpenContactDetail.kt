/*
 * Builds a callback that, each time it runs, navigates the given controller to the route of
 * MainNavGraph.ContactDetail.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

fun MainNavOpenContactDetail(navController: NavHostController): () -> Unit =
    {
        navController.navigate(MainNavGraph.ContactDetail.route)
    }
