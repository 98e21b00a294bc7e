/*
 * Shows the QrCode screen by navigating to its MainNavGraph route.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * QRCode 화면으로 이동
 */
class GroupNavigateToQrCode(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Each invocation adds one back stack entry with default options.
     */
    override fun invoke() {
        navController.navigate(MainNavGraph.QrCode.route)
    }
}
