/*
 * One-off home-screen outputs: a toast text, an update dialog state, or a looked-up target
 * contact.
 */
package com.zenvavo.android.presentation.home.viewmodel

import com.zenvavo.android.data.model.enumerator.opening.AppUpdateState
import com.zenvavo.android.data.persistence.entity.Contact

sealed class HomeSideEffect {
    data class Toast(val text: String) : HomeSideEffect()
    data class Dialog(val state: AppUpdateState) : HomeSideEffect()
    /**
     * contact is nullable, so the target email is carried even when no Contact is found.
     */
    data class FetchTargetContact(val targetEmail: String, val contact: Contact?) : HomeSideEffect()
}
