package com.zenvavo.android.presentation.group.viewmodel

import Q8.D_2
import android.util.Log
import ca.f_2
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.organization.request.InviteGroupMemberReq

/**
 * Runs the invite request for orgId and passes one reducer per outcome to intentScope. Success,
 * every error code and any thrown Exception each end in a reducer.
 */
internal class InviteGroupMemberSuspendLambda(
    private val viewModel: GroupViewModel,
    private val orgId: Long,
    private val inviteGroupMemberReq: InviteGroupMemberReq,
    private val intentScope: f_2<GroupState, GroupEvent>
) : suspend (D_2) -> Unit {
    override suspend fun invoke(scope: D_2) {
        try {
            when (val result = viewModel.organizationRepository.inviteGroupMember(orgId, inviteGroupMemberReq)) {
                is ApiResponse.Success -> {
                    Log.e("inviteGroupMember 디버깅", "Success : ${result.data}")
                    // Beyond the log line above, result.data is not used. The success reducer
                    // takes no arguments.
                    intentScope.c(InviteGroupMemberSuccessReducer())
                }
                is ApiResponse.Error -> {
                    Log.e("inviteGroupMember 디버깅", "onError : ${result.e.message}")
                    Log.e("inviteGroupMember 디버깅", "onError : ${result.e.apiError?.errorCode}")

                    // Map the server error code to the matching UI status
                    when {
                        result.e.apiError?.errorCode == ErrorCode.INVALID_TARGET_EMAIL -> {
                            Log.e("inviteGroupMember 디버깅", "INVALID_TARGET_EMAIL")
                            intentScope.c(InviteInvalidEmailReducer(result.e))
                        }
                        result.e.apiError?.errorCode == ErrorCode.EXCEED_NUMBER_OF_ORG_MEMBERS -> {
                            intentScope.c(InviteExceedMembersReducer(result.e))
                        }
                        result.e.apiError?.errorCode == ErrorCode.ALREADY_JOINED_ORGANIZATION -> {
                            intentScope.c(InviteAlreadyJoinedReducer(result.e))
                        }
                        result.e.apiError?.errorCode == ErrorCode.EXCEED_NUMBER_OF_ORGANIZATIONS -> {
                            intentScope.c(InviteExceedOrganizationsReducer(result.e))
                        }
                        result.e.apiError?.errorCode == ErrorCode.BLOCKED_USER -> {
                            intentScope.c(InviteBlockedUserReducer(result.e))
                        }
                        result.e.apiError?.errorCode == ErrorCode.NOT_EXISTS_ORG_TEAM -> {
                            intentScope.c(InviteNotExistsOrgTeamReducer(result.e))
                        }
                        result.e.apiError?.errorCode == ErrorCode.ALREADY_EXISTS_INVITATION -> {
                            intentScope.c(InviteAlreadyExistsReducer(result.e))
                        }
                        else -> {
                            // Takes every code not listed above, including a missing apiError, so
                            // each Error result still ends in a reducer.
                            intentScope.c(InviteSignInFailedReducer(result.e))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Catches any Exception thrown inside the try block, whether from the repository call
            // or from a reducer hand-off.
            Log.e("inviteGroupMember 디버깅", "onError : ${e.message}")
            intentScope.c(InviteUnexpectedErrorReducer(e))
        }
    }

}
