package com.zenvavo.android.presentation.navigation

import com.zenvavo.android.presentation.contacts.ui.ContactNavGraph
import k2.q_2

class NavigateToAddContact(private val navController: q_2) : () -> Unit {
    override fun invoke() {
        // The route comes from ContactNavGraph, not MainNavGraph like most siblings.
        q_2.q(navController, ContactNavGraph.AddContactScreen.route, null, 6)
    }
}
