package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.DisposableEffectResult
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel

// Clears the contact view model's container when the effect leaves the composition.
private class ContactViewModelDisposable(
    private val contactViewModel: ContactViewModel,
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves the composition or its keys change, resetting the view model's
     * container.
     */
    override fun dispose() {
        contactViewModel.resetContainer()
    }
}
