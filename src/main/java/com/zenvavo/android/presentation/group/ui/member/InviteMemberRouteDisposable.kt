/*
 * When the disposable effect that returns this object leaves the composition, it resets the
 * container of the contact view model.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.DisposableEffectResult
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel

class InviteMemberRouteDisposable (
    private val contactViewModel: ContactViewModel
): DisposableEffectResult {
    override fun dispose() {
        contactViewModel.resetContainer()
    }
}
