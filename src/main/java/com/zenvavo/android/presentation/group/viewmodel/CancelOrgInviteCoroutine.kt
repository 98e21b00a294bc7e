/*
 * Cancels one organization invitation through the view model's repository and turns the result
 * into Orbit state. On success it drops the invitation from the view model's invited list and
 * reduces to a success event. API errors with a known error code map to their own status, and any
 * other error to a generic failure. Thrown exceptions also end as a failure with the event reset
 * to Idle. run must be called from inside an Orbit intent, since every state change goes through
 * the given Syntax.
 */
package com.zenvavo.android.presentation.group.viewmodel

import kotlinx.coroutines.launch
import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class CancelOrgInviteCoroutine(
    private val viewModel: GroupViewModel,
    private val orgId: Long,
    private val invitationId: Long,
    private val intent: Syntax<GroupState, GroupSideEffect>
) {
    //조직 초대를 취소하는 코루틴
    suspend fun run() {
        try {
            val orgInviteRes = viewModel.organizationRepository.cancelOrgInvite(orgId, invitationId)
            when (orgInviteRes) {
                is ApiResponse.Success ->{
                    Log.e("cancelOrgInvite 디버깅", "Success: ${orgInviteRes.data}")
                    // The list update is launched as its own job on ioScopeCoroutine, so the
                    // reduce below does not wait for it. It keeps every invitation whose id, as a
                    // Long, differs from invitationId.
                    viewModel.ioScopeCoroutine.launch {
                        viewModel._invitedList.value = viewModel._invitedList.value.filter { it.id.toLong() != invitationId }
                    }

                    intent.reduce {
                        // Positional copy: the first argument is the status and the second the
                        // event.
                        state.copy(UiStatus.Success, GroupEvent.SuccessCancelInviteOrg)

                    }
                }
                is ApiResponse.Error -> {
                    val customException = orgInviteRes.e

                    // If apiError is null, none of the code checks match and the generic Failed
                    // branch runs.
                    if (customException.apiError?.errorCode == ErrorCode.INVALID_INVITE_STATUS) {
                        // These branches pass only a status, so the current event is kept.
                        intent.reduce { state.copy(UiStatus.InvalidInvitationStatus(customException)) }
                    } else if (customException.apiError?.errorCode == ErrorCode.INVALID_TARGET_USER) {
                        intent.reduce { state.copy(UiStatus.InvalidTargetUserError(customException)) }
                    } else if (customException.apiError?.errorCode == ErrorCode.NOT_EXISTS_INVITATION) {
                        intent.reduce { state.copy(UiStatus.NotExistsInvitation(customException)) }
                    } else {
                        intent.reduce { state.copy(UiStatus.Failed(customException, "cancelOrgInvite failed.")) }

                    }

                    Log.e("cancelOrgInvite 디버깅", "onError : ${customException.message}")
                }
            }

        } catch (e: Exception) {
            Log.e("cancelOrgInvite 디버깅", "catch : ${e.message}")
            intent.reduce {
                // The safe cast yields null for any exception that is not a CustomException. The
                // event is reset to Idle, unlike the API error branches.
                state.copy(UiStatus.Failed((e as? CustomException), "Unexpected error occurred."), GroupEvent.Idle)
            }
        }
    }
}
