package com.zenvavo.android.presentation.navigation

import com.zenvavo.android.presentation.main.ui.MainNavGraph
import k2.q_2

class NavigateToSystemSetting(private val navController: q_2) : () -> Unit {
    override fun invoke() {
        // Same q_2.q call shape as the other navigators: null, then 6.
        q_2.q(navController, MainNavGraph.SystemSetting.route, null, 6)
    }
}
