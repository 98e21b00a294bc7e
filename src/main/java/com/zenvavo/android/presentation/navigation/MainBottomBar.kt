package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

/**
 * 멤버 관리 편집 화면의 하단 네비게이션 바
 */
@Composable
internal fun MainBottomBar(navController: NavHostController) {
    // Passes this screen's controller so bar taps navigate within the same nav host.
    MainBottomNavigationScreen(navController)
}
