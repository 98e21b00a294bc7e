/*
 * A shared (String) -> Unit singleton whose invoke ignores its email argument.
 */
package com.zenvavo.android.presentation.contacts.ui

internal object ContactDetailRouteLambda : (String) -> Unit {
    override fun invoke(email: String) {
    }
}
