/*
 * A callback taking a String that, when invoked, pushes the main graph's contact detail route onto
 * the NavController.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class NavigateToContactDetail(private val navController: NavController) : (String) -> Unit {

    override fun invoke(it: String) {
        navController.navigate(MainNavGraph.ContactDetail.route)
    }
}
