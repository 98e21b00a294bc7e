/*
 * Sends one group-member invite for an organization and turns the outcome into a GroupState change
 * through Orbit's reduce. A Success result applies InviteGroupMemberSuccessReducer. An Error
 * result is matched on its server error code to one reducer per known code, and each of those
 * reducers carries the CustomException. A thrown exception goes to InviteUnexpectedErrorReducer.
 * The lambda reads only viewModel.organizationRepository and writes state only through
 * intentScope.
 */
package com.zenvavo.android.presentation.group.viewmodel

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.organization.request.InviteGroupMemberReq

internal class InviteGroupMemberSuspendLambda(
    private val viewModel: GroupViewModel,
    private val orgId: Long,
    private val inviteGroupMemberReq: InviteGroupMemberReq,
    private val intentScope: Syntax<GroupState, GroupSideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (val result = viewModel.organizationRepository.inviteGroupMember(orgId, inviteGroupMemberReq)) {
                is ApiResponse.Success -> {
                    Log.e("inviteGroupMember 디버깅", "Success : ${result.data}")
                    intentScope.reduce(InviteGroupMemberSuccessReducer)
                }
                is ApiResponse.Error -> {
                    Log.e("inviteGroupMember 디버깅", "onError : ${result.e.message}")
                    // errorCode is read through a safe call, so a null apiError logs null instead
                    // of throwing.
                    Log.e("inviteGroupMember 디버깅", "onError : ${result.e.apiError?.errorCode}")

                    // Map the server error code to the matching UI status
                    when {
                        // Checks run top to bottom and the first matching code wins. If apiError
                        // is null, every comparison sees null, no branch matches, and the else
                        // branch applies.
                        result.e.apiError?.errorCode == ErrorCode.INVALID_TARGET_EMAIL -> {
                            Log.e("inviteGroupMember 디버깅", "INVALID_TARGET_EMAIL")
                            intentScope.reduce(InviteGroupMemberInvalidTargetEmailReducer(result.e))
                        }
                        result.e.apiError?.errorCode == ErrorCode.EXCEED_NUMBER_OF_ORG_MEMBERS -> {
                            intentScope.reduce(InviteGroupMemberExceedOrgMembersReducer(result.e))
                        }
                        result.e.apiError?.errorCode == ErrorCode.ALREADY_JOINED_ORGANIZATION -> {
                            intentScope.reduce(InviteGroupMemberAlreadyJoinedReducer(result.e))
                        }
                        result.e.apiError?.errorCode == ErrorCode.EXCEED_NUMBER_OF_ORGANIZATIONS -> {
                            intentScope.reduce(InviteGroupMemberExceedOrganizationsReducer(result.e))
                        }
                        result.e.apiError?.errorCode == ErrorCode.BLOCKED_USER -> {
                            intentScope.reduce(InviteBlockedUserReducer(result.e))
                        }
                        result.e.apiError?.errorCode == ErrorCode.NOT_EXISTS_ORG_TEAM -> {
                            intentScope.reduce(InviteNotExistsOrgTeamReducer(result.e))
                        }
                        result.e.apiError?.errorCode == ErrorCode.ALREADY_EXISTS_INVITATION -> {
                            intentScope.reduce(InviteAlreadyExistsReducer(result.e))
                        }
                        else -> {
                            // Any unlisted code, or a missing apiError, ends here with a Failed
                            // status that holds the fixed sign-in message.
                            intentScope.reduce(InviteSignInFailedReducer(result.e))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the repository call or by a reduce above become a Failed status
            // instead of escaping the lambda.
            Log.e("inviteGroupMember 디버깅", "onError : ${e.message}")
            intentScope.reduce(InviteUnexpectedErrorReducer(e))
        }
    }

}
