package com.zenvavo.android.presentation.group.ui

import R.e0_2
import T.l
import T.p_2
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen
import k2.q_2

class MainBottomNavContent(
    private val drawerState: e0_2,
    private val navController: q_2
) : Function2<l, Int, Unit> {
    override fun invoke(composer: l, changed: Int) {
        // The body runs unless changed masked with 11 equals 2 and D() is true; in that case only
        // Q() is called.
        if (changed and 11 != 2 || !(composer as p_2).D()) {
            // The bottom navigation is hidden while the drawer reports c() as true
            if (!drawerState.c()) {
                MainBottomNavigationScreen(navController, composer, 8)
            }
        } else {
            (composer as p_2).Q()
        }
    }
}
