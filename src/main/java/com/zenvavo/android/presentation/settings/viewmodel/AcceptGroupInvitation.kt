/*
 * Accepts an organization-member invitation received as a push payload, then reduces the settings
 * state according to the outcome. On success it rewrites the stored notification with the
 * invitation marked as accepted, refreshes the signed-in user and reduces to success. An API error
 * maps its error code to a specific reducer, and a thrown exception reduces to an unexpected
 * error. It must run inside an Orbit intent, whose Syntax scope is passed in for reducing.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.persistence.entity.Notification
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

internal class AcceptGroupInvitation(
    private val model: SettingViewModel,
    private val invitationPayload: FCMPayloadInvitation,
    private val intentScope: Syntax<SettingState, SettingSideEffect>,
    private val notification: Notification
) {
    /**
     * Ends by reducing state for whichever branch is reached, whether success, a mapped error code
     * or the catch block.
     */
    suspend operator fun invoke() {
        try {
            when (val result =
                model.organizationRepository.acceptOrgMemberInvitation(invitationPayload.invitation.id.toLong())) {
                is ApiResponse.Success -> {
                    Log.e(
                        TAG,
                        "Success : ${result.data}"
                    )
                    Log.d("echo", "invitationPayload: $invitationPayload")

                    // Shallow copy: the nested invitation object is shared with the original payload
                    val acceptedPayload = invitationPayload.copy()
                    // This status is what the JSON serialized below carries into the stored
                    // notification.
                    acceptedPayload.invitation.inviteStatus = "ACCEPT"
                    // The third argument is positional and fills the copy's third parameter with
                    // the accepted payload's JSON, while id, action and createdAt keep their
                    // current values.
                    val newNotification = notification.copy(
                        id = notification.id,
                        action = notification.action,
                        Gson().toJson(acceptedPayload),
                        createdAt = notification.createdAt
                    )
                    // Not awaited: the stored notification may still be updating after the state
                    // is reduced. It is stored in the active account's database.
                    model.ioScopeCoroutine.launch {
                        model.acceptInvitationUpdate(newNotification)
                    }

                    // Re-fetches the current account so the stored user matches the server after
                    // acceptance. A non-success response is ignored, and the state still reduces
                    // to success.
                    val res = model.accountsRepository.me()
                    if (res is ApiResponse.Success) {
                        model.accountsDataStore.storeUserAccount(res.data.toUser())
                    }

                    intentScope.reduce(ReduceAcceptSuccess)
                }
                is ApiResponse.Error -> {
                    val customException = result.e
                    Log.e(
                        TAG,
                        "onError : ${customException.message}"
                    )

                    // A null apiError or any code not listed here falls through to ReduceFailed.
                    when (customException.apiError?.errorCode) {
                        ErrorCode.INVALID_HTTP_PATH_PARAM -> {
                            intentScope.reduce(ReduceInvalidAcceptPathParam(customException))
                        }
                        ErrorCode.INVALID_USER -> {
                            intentScope.reduce(ReduceInvalidAcceptUser(customException))
                        }
                        ErrorCode.EXCEED_NUMBER_OF_ORGANIZATIONS -> {
                            intentScope.reduce(ReduceExceedOrganizationLimit(customException))
                        }
                        ErrorCode.NOT_EXISTS_INVITATION -> {
                            intentScope.reduce(ReduceInvitationNotExists(customException))
                        }
                        ErrorCode.ALREADY_JOINED_ORGANIZATION -> {
                            intentScope.reduce(ReduceAlreadyJoined(customException))
                        }
                        else -> {
                            intentScope.reduce(ReduceFailed(customException))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(
                TAG,
                "catch : $e"
            )

            intentScope.reduce(ReduceUnexpectedError(e))
        }
    }

    private companion object {
        /**
         * Tag for every log call here except the one logged under "echo".
         */
        const val TAG = "\uadf8\ub8f9 \ucd08\ub300 \uc218\ub77d VM \ub514\ubc84\uae45"
    }
}
