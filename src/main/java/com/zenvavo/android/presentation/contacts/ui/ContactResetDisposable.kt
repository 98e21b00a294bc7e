/*
 * Used as a Compose DisposableEffect result, so leaving composition clears the contact view
 * model's container.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.DisposableEffectResult
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel

class ContactResetDisposable(
    private val contactViewModel: ContactViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        // Also runs when the effect's keys change.
        contactViewModel.resetContainer()
    }
}
