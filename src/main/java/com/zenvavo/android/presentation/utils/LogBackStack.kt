/*
 * Logs each navigation to Logcat along with the distinct routes seen so far, in first-visit order.
 */
package com.zenvavo.android.presentation.utils

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

// 로그로 경로 출력하는 방법
@Composable
fun LogBackStack(navController: NavHostController) {
    val backStackRoutes = remember { mutableStateListOf<String>() }
    // 현재 화면 경로가 바뀔 때마다 로그 출력
    LaunchedEffect(navController) {
        navController.currentBackStackEntryFlow.collect { entry ->
            val route = entry.destination.route
            // Routes are only ever added, never removed, so the logged list is visit history, not
            // the current back stack.
            if (route != null && route !in backStackRoutes) {
                backStackRoutes.add(route)
            }
            Log.d("BackStack", "현재 백스택 화면 경로: ${backStackRoutes.toList()}")
        }
    }
}
