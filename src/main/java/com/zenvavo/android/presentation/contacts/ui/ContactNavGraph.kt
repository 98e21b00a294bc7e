/*
 * Defines a closed set of contact and email sign-up or login destinations, each a data object
 * holding its fixed route string.
 */
package com.zenvavo.android.presentation.contacts.ui

sealed class ContactNavGraph(val route: String) {
    data object AddContactScreen : ContactNavGraph("add_contact")

    data object EditContactScreen : ContactNavGraph("edit_contact")

    data object SignUpEmail1 : ContactNavGraph("sign_up_email1")

    data object SignUpEmail2 : ContactNavGraph("sign_up_email2")

    data object SignUpEmail3 : ContactNavGraph("sign_up_email3")

    data object LogInEmail : ContactNavGraph("sign_in_email")
}
