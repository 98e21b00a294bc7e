package com.zenvavo.android.presentation.navigation

import com.zenvavo.android.presentation.main.ui.MainNavGraph
import k2.q_2

class NavigateToContactDetail(private val navController: q_2) : (String) -> Unit {

    override fun invoke(it: String) {
        q_2.q(navController, MainNavGraph.ContactDetail.route, null, 6)
    }
}
