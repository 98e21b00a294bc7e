package com.zenvavo.android.presentation.navigation

import T.Composer
import T.ComposerImpl
import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

class MainBottomNavContent(
    private val navController: NavController
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Compose change flags: skip when nothing changed and the composer allows skipping
        if ((changed and 11) == 2 && (composer as ComposerImpl).D()) {
            composer.Q()
        } else {
            MainBottomNavigationScreen(
                navController = navController,
                composer,
                8
            )
        }
    }
}
