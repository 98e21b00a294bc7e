/*
 * Sealed set of side effects, kept outside ContactState; only Toast carries data, its message
 * text.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

sealed class ContactSideEffect {
    data class Toast(val text: String) : ContactSideEffect()
    data object DeepLinkNoActiveUser : ContactSideEffect()
}
