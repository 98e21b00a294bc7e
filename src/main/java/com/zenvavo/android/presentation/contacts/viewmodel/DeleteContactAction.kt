/*
 * Deletes one contact through the ContactViewModel's repository, then marks the Orbit state as
 * successful and removes the matching local row for the active account. Any exception, including a
 * rethrown API error, sets the state to a failed status instead.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.Syntax

internal class DeleteContactAction(
    private val viewModel: ContactViewModel,
    private val intent: Syntax<ContactState, ContactSideEffect>,
    private val contactId: Long
) {

    suspend operator fun invoke() {
        try {
            // With no active account, the action returns at once without calling the delete API or
            // changing state.
            val activeUser = viewModel.accountsDataStore.fetchActiveAccount().first() ?: return

            (viewModel.contactRepository.deleteContact(contactId) as? ApiResponse.Error)?.let { throw it.e }
            intent.reduce {
                state.copy(UiStatus.Success, ContactEvent.DeleteContactCheck)
            }

            // Runs after Success is set, so a failure here still reaches the catch and replaces
            // Success with Failed.
            RoomContactRepository.deleteContactBySidForCurrentAccount(activeUser.email, contactId)
        } catch (e: Exception) {
            Log.e("연락처 삭제 호출 API 디버깅", "예외 발생: ${e.message}")
            intent.reduce {
                state.copy(uiStatus = UiStatus.Failed(e as? CustomException, "contact delete failed."))
            }
        }
    }
}
