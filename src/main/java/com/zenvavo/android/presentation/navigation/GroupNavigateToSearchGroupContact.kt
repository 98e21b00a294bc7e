/*
 * Opens the SearchGroupContact route of MainNavGraph so group members can be searched.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * search group member 화면으로 이동
 */
class GroupNavigateToSearchGroupContact(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Acts as a () -> Unit callback; repeated calls stack repeated entries.
     */
    override fun invoke() {
        navController.navigate(MainNavGraph.SearchGroupContact.route)
    }
}
