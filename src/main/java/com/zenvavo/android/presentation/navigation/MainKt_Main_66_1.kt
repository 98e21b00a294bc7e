package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavKt

internal class MainKt_Main_66_1(
    private val navController: NavController
): Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // 입력이 바뀌지 않았으면 재구성을 건너뜀
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        MainBottomNavKt.MainBottomNavigationScreen(
            navController,
            composer,
            8
        )
    }
}
