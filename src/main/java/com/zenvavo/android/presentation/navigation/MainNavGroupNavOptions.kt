/*
 * Navigation options that pop entries up to and including the create-group destination.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavOptionsBuilder
import com.zenvavo.android.presentation.main.ui.MainNavGraph

object MainNavGroupNavOptions: (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(MainNavGraph.CreateGroup.route, MainNavPopUpToInclusive)
    }
}
