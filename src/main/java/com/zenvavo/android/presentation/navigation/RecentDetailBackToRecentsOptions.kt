/*
 * Supplies navigation options that pop up to the Recents route before navigating, with the pop's
 * inclusiveness set by RecentDetailBackToRecentsPopUpTo.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavOptionsBuilder
import com.zenvavo.android.presentation.main.ui.MainNavGraph

fun RecentDetailBackToRecentsOptions(): NavOptionsBuilder.() -> Unit =
    {
        popUpTo(MainNavGraph.Recents.route,
            RecentDetailBackToRecentsPopUpTo())
    }
