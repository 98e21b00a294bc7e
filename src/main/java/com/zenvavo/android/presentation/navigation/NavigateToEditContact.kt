/*
 * Opens the edit_contact route on the given NavController when invoked, passing no arguments.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController

internal class NavigateToEditContact(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("edit_contact")
    }
}
