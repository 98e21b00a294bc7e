/*
 * Clears the contact view model's container through resetContainer when the enclosing disposable
 * effect leaves composition.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.DisposableEffectResult
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel

class RecentAddContactRouteOnDispose(
    private val contactViewModel: ContactViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        contactViewModel.resetContainer()
    }
}
