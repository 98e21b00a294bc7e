package com.zenvavo.android.presentation.navigation

import com.zenvavo.android.presentation.main.ui.MainNavGraph
import k2.q_2

class NavigateToRealTimeTranslate(private val navController: q_2) : () -> Unit {
    override fun invoke() {
        // navigate to the route with default options
        q_2.q(navController, MainNavGraph.RealTimeTranslate.route, null, 6)
    }
}
