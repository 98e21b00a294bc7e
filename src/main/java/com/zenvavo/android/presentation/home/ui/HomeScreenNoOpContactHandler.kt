/*
 * Accepts a Contact and ignores it; invoke has no effect.
 */
package com.zenvavo.android.presentation.home.ui

import com.zenvavo.android.data.persistence.entity.Contact

internal object HomeScreenNoOpContactHandler : (Contact) -> Unit {
    override fun invoke(contact: Contact) = Unit
}
