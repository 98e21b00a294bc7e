/*
 * Creates a contact through the repository and turns the outcome into a new ContactState using the
 * running intent's reducer. The inputs are trimmed before the call. On success, the contact is
 * published on the view model and stored locally for the active account in a background job, and
 * the state is marked successful with a creation event. An API error is mapped by its error code
 * to a dedicated UiStatus, except one code that leaves the state untouched, and any thrown
 * exception becomes a generic failure. The private factories at the end each build the reducer
 * lambda for one of these outcomes.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * @param intent scope of the running intent; its reducer gets the current state as [IntentContext.state].
 */
suspend fun createContactEffect(
    model: ContactViewModel,
    email: String,
    alias: String,
    phoneNum: String,
    memo: String,
    intent: Syntax<ContactState, ContactSideEffect>,
) {
    // Exceptions from the repository call or the reducers land in the catch below. Errors inside
    // the launched background job do not, because that job runs in another coroutine.
    try {
        // Arguments are passed in the order alias, email, phone, memo, which differs from this
        // function's parameter order. Each one is trimmed, so leading and trailing spaces never
        // reach the repository.
        when (val response =
            model.contactRepository.createContact(
                alias.trim(),
                email.trim(),
                phoneNum.trim(),
                memo.trim(),
            )
        ) {
            is ApiResponse.Success -> {
                Log.e("\uC5F0\uB77D\uCC98 \uC0DD\uC131 API \uB514\uBC84\uAE45", "onSuccess")
                model._contact.value = response.data.toContact()
                Log.e("\uC5F0\uB77D\uCC98 \uC0DD\uC131 \uC751\uB2F5 \uB514\uBC84\uAE45", response.data.toString())
                Log.e("\uC5F0\uB77D\uCC98 \uC0DD\uC131 \uC751\uB2F5 \uC800\uC7A5 \uD6C4 \uB514\uBC84\uAE45", model._contact.value.toString())
                // The insert is fire-and-forget: the reduce below does not wait for it. When there
                // is no active account (null), nothing is stored locally.
                model.ioScopeCoroutine.launch {
                    // store the created contact for the active account
                    val user = model.accountsDataStore.fetchActiveAccount().first()
                    if (user != null) {
                        RoomContactRepository.insertContactForAccount(
                            user.email,
                            response.data.toContact(),
                        )
                    }
                }
                intent.reduce(createContactSuccessReducer())
            }

            is ApiResponse.Error -> {
                Log.e("\uC5F0\uB77D\uCC98 \uC0DD\uC131 API \uB514\uBC84\uAE45", "onError: ${response.e}")

                // A null apiError makes every comparison in this chain false, so such errors fall
                // through to the final else branch.
                if (response.e.apiError?.errorCode == ErrorCode.ALREADY_EXISTS_BLOCKED_CONTACTS) {
                    intent.reduce(alreadyExistsBlockedContactsError(response.e))
                }
                // 이미 존재하는 최대 연락처 갯수를 초과한 경우
                else if (response.e.apiError?.errorCode == ErrorCode.EXCEED_NUMBER_OF_MAX_CONTACTS) {
                    intent.reduce(exceedMaxContactsError(response.e))
                }
                // 유효하지 않은 이메일
                else if (response.e.apiError?.errorCode == ErrorCode.INVALID_TARGET_EMAIL) {
                    intent.reduce(invalidTargetEmailError(response.e))
                }
                // 이미 존재하는 연락처
                else if (response.e.apiError?.errorCode == ErrorCode.ALREADY_EXISTS_CONTACTS) {
                    intent.reduce(alreadyExistsContactsError(response.e))
                }
                // 팀을 찾을 수 없는 경우: 상태를 바꾸지 않음
                else if (response.e.apiError?.errorCode == ErrorCode.NOT_EXISTS_ORG_TEAM) {
                } else {
                    // Any other error code, including the null case, is shown as the generic
                    // create-contact failure.
                    intent.reduce(orgTeamError(response.e))
                }
            }
        }
    } catch (e: Exception) {
        Log.e("\uC5F0\uB77D\uCC98 \uC0DD\uC131 API \uB514\uBC84\uAE45", "\uC608\uC678 \uBC1C\uC0DD: ${e.message}")
        // The safe cast yields null for any exception that is not a CustomException, so the
        // failure then carries only the fixed message.
        intent.reduce {
            state.copy(
                UiStatus.Failed(
                    e as? CustomException,
                    "Unexpected error occurred.",
                ),
            )
        }
    }
}

/**
 * The status and event are passed positionally and fill the first two parameters of copy. Every
 * other state field keeps its current value.
 */
private fun createContactSuccessReducer(): IntentContext<ContactState>.() -> ContactState =
    { state.copy(UiStatus.Success, ContactEvent.SuccessCreateContact) }

private fun alreadyExistsBlockedContactsError(e: CustomException): IntentContext<ContactState>.() -> ContactState =
    { state.copy(UiStatus.BlockedContactError(e)) }

private fun exceedMaxContactsError(e: CustomException): IntentContext<ContactState>.() -> ContactState =
    { state.copy(UiStatus.ContactLimitExceededError(e)) }

private fun invalidTargetEmailError(e: CustomException): IntentContext<ContactState>.() -> ContactState =
    { state.copy(UiStatus.FailedMyEmailError(e)) }

private fun alreadyExistsContactsError(e: CustomException): IntentContext<ContactState>.() -> ContactState =
    { state.copy(UiStatus.AlreadyRegisteredContactError(e)) }

private fun orgTeamError(e: CustomException): IntentContext<ContactState>.() -> ContactState =
    { state.copy(UiStatus.FailedCreateContactError(e)) }
