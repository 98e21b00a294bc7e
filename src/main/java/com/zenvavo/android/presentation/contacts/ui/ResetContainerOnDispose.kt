/*
 * Serves as a disposable effect result whose dispose calls resetContainer on the contact view
 * model when the effect leaves composition.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.DisposableEffectResult
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel

private class ResetContainerOnDispose(
    private val contactViewModel: ContactViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        contactViewModel.resetContainer()
    }
}
