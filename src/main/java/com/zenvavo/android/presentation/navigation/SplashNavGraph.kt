/*
 * Sealed set of splash-graph destinations, each carrying its navigation route string.
 */
package com.zenvavo.android.presentation.navigation

sealed class SplashNavGraph(val route: String) {
    data object AppStart : SplashNavGraph("app_start")
    data object Splash : SplashNavGraph("app_splash")
}
