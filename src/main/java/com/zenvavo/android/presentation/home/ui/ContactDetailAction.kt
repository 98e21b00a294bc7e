/*
 * Binds one contact to a navigation callback as a no-argument function; calling it passes that
 * contact on.
 */
package com.zenvavo.android.presentation.home.ui

import com.zenvavo.android.data.persistence.entity.Contact

internal class ContactDetailAction(private val navigateToContactDetail: (Contact) -> Unit,private val contact : Contact): Function0<Unit>{
    override fun invoke() {
        navigateToContactDetail.invoke(contact)
    }


}
