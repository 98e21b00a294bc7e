package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

// ✅ 홈 버튼 클릭 → 홈으로 복귀
internal fun navigateToHome(navController: NavHostController) {
    // As the bottom bar does: everything above Home is popped and Home is reused, not pushed again.
    navController.navigate(MainNavGraph.Home.route) {
        popUpTo(MainNavGraph.Home.route)
        launchSingleTop = true
    }
}
