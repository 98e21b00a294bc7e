/*
 * Opens the add contact screen, whose route comes from the contact navigation graph rather than
 * the main graph.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.contacts.ui.ContactNavGraph

class NavigateToAddContact(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(ContactNavGraph.AddContactScreen.route)
    }
}
