/*
 * Opens SigningAddAccountScreen from SigningNavGraph when this add-contact callback runs.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph

/**
 * SigningAddAccountScreen으로 연결
 */
class GroupOnNavigateToAddContact(private val navController: NavHostController) : Function0<Unit> {
    /**
     * That graph's route must be registered with this NavHostController, or navigate throws.
     */
    override fun invoke() {
        navController.navigate(SigningNavGraph.SigningAddAccountScreen.route)
    }
}
