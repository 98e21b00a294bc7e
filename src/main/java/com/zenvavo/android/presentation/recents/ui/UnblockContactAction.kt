/*
 * Binds one contact to an unblock callback, making a no-argument action that passes that same
 * contact each time it is invoked.
 */
package com.zenvavo.android.presentation.recents.ui

import com.zenvavo.android.data.persistence.entity.Contact

internal class UnblockContactAction(
    private val onUnblockClick: (Contact) -> Unit,
    private val targetContact: Contact,
) : () -> Unit {
    override fun invoke() {
        onUnblockClick(targetContact)
    }
}
