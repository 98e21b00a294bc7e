/*
 * Sends a bookmark-only edit for one contact, passing null for every other editable field, and
 * handles both response types. On success it publishes the returned contact through the view
 * model's _contact holder and updates the Orbit state. It also copies the contact into the local
 * database in a separate IO coroutine. On error it posts a toast side effect and maps the API
 * error code to one of three failure statuses.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

internal class EditBookmarkContactAction(
    private val viewModel: ContactViewModel,
    private val contactId: Long,
    private val bookmark: Boolean?,
    private val intent: Syntax<ContactState, ContactSideEffect>
) {

    suspend operator fun invoke() {
        val response = viewModel.contactRepository.editContact(contactId, null, null, null, bookmark, null)
        if (response is ApiResponse.Success) {
            val contactResponse = response.data.toContact()
            viewModel._contact.value = contactResponse

            // Mirror the edited contact into the local database for the active account
            viewModel.ioScopeCoroutine.launch {
                val activeUser = viewModel.accountsDataStore.fetchActiveAccount().first()
                if (activeUser != null) {
                    // The local row is looked up by the server id, and only an existing row is
                    // updated. Its local id is copied onto the response so the update writes to
                    // that stored row.
                    val existingContact = RoomContactRepository.findContactBySidForAccount(activeUser.email, contactId)
                    if (existingContact != null) {
                        contactResponse.id = existingContact.id
                        RoomContactRepository.updateContactForAccount(activeUser.email, contactResponse)
                    }
                }

                Log.e("contactViewModel 디버깅", "contact: ${viewModel.contact.value}")
            }

            // The launched coroutine is not awaited, so BookmarkChanged can reach the UI before
            // the local database is updated.
            intent.reduce {
                state.copy(UiStatus.Success, ContactEvent.BookmarkChanged)
            }
        }

        if (response is ApiResponse.Error) {
            val err = response.e
            Log.e("editBookmarkContact 디버깅", "onError : " + err.message)
            intent.postSideEffect(ContactSideEffect.Toast("Authentication failed: ${err.message}"))

            // errorCode is nullable and let does not skip null. A missing apiError or code
            // therefore falls to the else branch with a generic Failed status.
            err.apiError?.errorCode.let { errorCode ->
                when (errorCode) {
                    ErrorCode.INVALID_TARGET_EMAIL -> {
                        intent.reduce {
                            state.copy(uiStatus = UiStatus.InvalidTargetEmail(err))
                        }
                    }
                    ErrorCode.INVALID_HTTP_PATH_PARAM,
                    ErrorCode.ALREADY_EXISTS_BLOCKED_CONTACTS,
                    ErrorCode.TARGET_CONTACT_IS_ORG_REFERENCE,
                    ErrorCode.NOT_EXISTS_CONTACTS,
                    ErrorCode.INVALID_HTTP_MESSAGE_BODY -> {
                        intent.reduce {
                            state.copy(uiStatus = UiStatus.ContactEditFailed(err))
                        }
                    }
                    else -> {
                        intent.reduce {
                            state.copy(uiStatus = UiStatus.Failed(err, "UiStatus failed."))
                        }
                    }
                }
            }
        }
    }
}
