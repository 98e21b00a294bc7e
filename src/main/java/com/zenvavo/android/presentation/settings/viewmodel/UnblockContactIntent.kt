/*
 * Runs an unblock request for the settings screen. On a successful reply, it updates the active
 * account's local Room copy of the contact and then reduces to success. A contact with a non-blank
 * alias is kept and marked unblocked, while one without an alias is deleted by sid. Error replies
 * and thrown exceptions each end in a separate failure reducer.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.contact.request.ContactBlockReq
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import kotlinx.coroutines.flow.first

internal suspend fun SettingViewModel.unblockContactIntent(
    contactBlockReq: ContactBlockReq,
    intent: Syntax<SettingState, SettingSideEffect>,
) {
    try {
        when (val response = organizationRepository.unblockContact(contactBlockReq)) {
            is ApiResponse.Success -> {
                Log.e("unblockContact VM 디버깅", "Success : ${response.data}")

                // If there is no active account or no matching contact, the local step is skipped
                // and success is still reduced.
                accountsDataStore.fetchActiveAccount().first()?.let { user ->
                    RoomContactRepository.findContactByEmailForAccount(
                        user.email,
                        contactBlockReq.targetEmail.orEmpty()
                    )?.let { contact ->
                        // 조건: alias가 null이 아니고, alias가 공백뿐이 아닌 경우
                        if (!contact.alias.isNullOrBlank()) {
                            val updatedContact = contact.copy(blocked = false)
                            RoomContactRepository.updateContactForAccount(
                                user.email,
                                updatedContact
                            )
                        } else {
                            // alias가 없거나 공백뿐인 경우 DB에서 삭제
                            RoomContactRepository.deleteContactBySidForCurrentAccount(
                                user.email,
                                contact.sid
                            )
                        }
                    }
                }

                intent.reduce(UnblockSuccessReducer)
            }

            is ApiResponse.Error -> {
                Log.e(
                    "unblockContact VM 디버깅",
                    "onError : ${response.e.message}"
                )
                intent.reduce(UnblockContactErrorReducer(e = response.e))
            }
        }
    } catch (e: Exception) {
        // Exceptions thrown by the Room calls after a successful reply also land here, so success
        // is not reduced in that case.
        Log.e("unblockContact VM 디버깅", "catch : ${e.message}")
        intent.reduce(UnblockContactUnexpectedErrorReducer(e))
    }
}
