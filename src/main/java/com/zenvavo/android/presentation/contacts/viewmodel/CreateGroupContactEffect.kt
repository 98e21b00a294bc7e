/*
 * Asks the repository to create a group contact from the referenced contact id and reflects the
 * result in ContactState. On success, the returned contact is published on the view model and
 * saved locally for the active account in a background job. The state then gets a success status
 * with the group-creation event. An API error or a thrown exception sets a failed status instead.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * @param intent scope of the running intent; its reducer gets the current state as [IntentContext.state].
 */
suspend fun createGroupContactEffect(
    model: ContactViewModel,
    refContactId: Long,
    intent: Syntax<ContactState, ContactSideEffect>,
) {
    try {
        when (val response = model.contactRepository.createGroupContact(refContactId)) {
            is ApiResponse.Success -> {
                Log.d(model.tag, "그룹 연락처 생성 성공, ${response.data}")
                model._contact.value = response.data.toContact()

                // This job runs detached from the reduce below, so the success state can appear
                // before the local insert completes. Nothing is stored when no account is active.
                model.ioScopeCoroutine.launch {
                    // store the created contact for the active account
                    val user = model.accountsDataStore.fetchActiveAccount().first()
                    if (user != null) {
                        RoomContactRepository.insertContactForAccount(user.email, response.data.toContact())
                    }
                }

                intent.reduce {
                    state.copy(
                        UiStatus.Success,
                        ContactEvent.CreateGroupContact,
                    )
                }
            }

            is ApiResponse.Error -> {
                Log.d(model.tag, "그룹 연락처 생성 실패")
                intent.reduce {
                    state.copy(
                        UiStatus.Failed(response.e, "create group contact failed."),
                    )
                }
            }
        }
    } catch (e: Exception) {
        // The exception is kept only if it is a CustomException; otherwise the failure carries
        // null plus the message.
        intent.reduce {
            state.copy(
                UiStatus.Failed(e as? CustomException, "Unexpected error occurred."),
            )
        }
    }
}
