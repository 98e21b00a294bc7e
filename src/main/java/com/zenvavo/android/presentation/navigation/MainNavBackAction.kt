/*
 * Wraps a NavHostController as a no-argument callback that pops the current back-stack entry.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController

class MainNavBackAction(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
