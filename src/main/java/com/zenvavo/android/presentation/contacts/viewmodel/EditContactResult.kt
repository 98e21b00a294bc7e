/*
 * Sends a contact edit to the server and maps the outcome onto the contact screen's Orbit state.
 * On success the returned contact becomes the current contact, a background job copies it into the
 * active account's local database, and the state becomes success with an edit event. On failure a
 * toast side effect is posted and the error code picks the failed UI status.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import android.util.Log
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal suspend fun ContactViewModel.editContactResult(
    intent: Syntax<ContactState, ContactSideEffect>,
    contactId: Long,
    alias: String?,
    targetEmail: String?,
    phoneNumber: String?,
    bookmark: Boolean?,
    memo: String?,
) {
    when (val response = contactRepository.editContact(
        contactId,
        alias,
        targetEmail,
        phoneNumber,
        bookmark,
        memo
    )) {
        is ApiResponse.Success -> {
            // The server's copy, not the passed arguments, is published as the current contact.
            val fetchedContact = response.data.toContact()
            _contact.value = fetchedContact
            // Runs on a separate scope without being awaited, so the state reduction below can
            // happen before the database write finishes.
            ioScopeCoroutine.launch {
                // DB 업데이트
                val user = accountsDataStore.fetchActiveAccount().first()
                if (user != null) {
                    // Only a contact already stored locally under this id is updated, and it keeps
                    // its local primary key; otherwise nothing is written.
                    RoomContactRepository.findContactBySidForAccount(user.email, contactId)?.let { existingContact ->
                        fetchedContact.id = existingContact.id
                        RoomContactRepository.updateContactForAccount(user.email, fetchedContact)
                    }
                }
                Log.e("contactViewModel 디버깅", "contact: ${contact.value}")
            }
            intent.reduce {
                state.copy(uiStatus = UiStatus.Success, event = ContactEvent.EditContactInfo)
            }
        }
        is ApiResponse.Error -> {
            val ex = response.e
            Log.e("editContact 디버깅", "onError : ${ex.message}")
            intent.postSideEffect( ContactSideEffect.Toast("Authentication failed: ${ex.message}"))
            // A missing apiError or an unlisted code falls through to the generic Failed status.
            val reducer: IntentContext<ContactState>.() -> ContactState = when (ex.apiError?.errorCode) {
                ErrorCode.INVALID_TARGET_EMAIL ->       { { state.copy(uiStatus = UiStatus.InvalidTargetEmail(ex)) } }
                ErrorCode.INVALID_HTTP_PATH_PARAM,
                ErrorCode.ALREADY_EXISTS_BLOCKED_CONTACTS,
                ErrorCode.TARGET_CONTACT_IS_ORG_REFERENCE,
                ErrorCode.NOT_EXISTS_CONTACTS,
                ErrorCode.INVALID_HTTP_MESSAGE_BODY ->     { { state.copy(uiStatus = UiStatus.ContactEditFailed(ex)) } }
                else ->                                 { { state.copy(uiStatus = UiStatus.Failed(ex, "UiStatus failed.")) } }
            }
            intent.reduce(reducer)
        }
    }
}
