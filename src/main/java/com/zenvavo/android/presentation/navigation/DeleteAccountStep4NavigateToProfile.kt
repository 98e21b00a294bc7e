/*
 * Zero-argument callback that pushes the profile detail route; without popUpTo or launchSingleTop,
 * each call adds another entry.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class DeleteAccountStep4NavigateToProfile(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() { navController.navigate(route = MainNavGraph.ProfileDetail.route) }

}
