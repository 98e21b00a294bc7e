package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

// ✅ 홈 버튼 클릭 → 홈으로 복귀
internal fun navigateToHome(navController: NavHostController) {
    // The options block is empty, so each call pushes another Home entry onto the stack.
    navController.navigate(MainNavGraph.Home.route) {
    }
}
