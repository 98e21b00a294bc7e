/*
 * Same pop as MainNavBackAction; passed as the create-group screen's popBackStack callback.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController

class MainNavBackFromGroup(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
