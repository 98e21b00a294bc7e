/*
 * Resends an organization invitation notification through the repository and reduces the given
 * intent's state from the outcome. On success it launches a background action and reduces to the
 * success state. An error response picks a reducer by its error code, and any thrown Exception
 * reduces to the unexpected-error state.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import kotlinx.coroutines.launch

internal suspend fun GroupViewModel.reSendOrgMemberNoti(
    orgId: Long, invitationId: Long,
    intent: Syntax<GroupState, GroupSideEffect>,
) = try {
    organizationRepository.reSendOrgMemberNoti(
        orgId = orgId,
        invitationId = invitationId
    ).let { apiResponse ->
        if (apiResponse is ApiResponse.Success) {
            Log.e("reSendOrgMemberNoti 디버깅", "Success: ${apiResponse.data}")
            // launch does not suspend, so the success reduce runs without waiting for this action
            // to finish.
            ioScopeCoroutine.launch(block = ReSendNotiSuspendAction())

            intent.reduce(ReSendSuccessReducer())
        } else if (apiResponse is ApiResponse.Error) {
            // A null apiError or any unlisted code falls through to ReSendFailedReducer.
            val errorReducer = apiResponse.e.let { errorRes ->

                when (errorRes.apiError?.errorCode) {
                    ErrorCode.INVALID_INVITE_STATUS ->
                        ReSendInvalidInvitationReducer(e = errorRes)

                    ErrorCode.FREQUENT_RESEND_INVITATION_NOTI ->
                        ReSendFrequentResendReducer(e = errorRes)

                    ErrorCode.NOT_EXISTS_INVITATION ->
                        ReSendNotExistsInvitationReducer(e = errorRes)

                    else -> ReSendFailedReducer(e = errorRes)
                }
            }

            intent.reduce(errorReducer)

            Log.e(
                "reSendOrgMemberNoti 디버깅",
                "onError : ${apiResponse.e.message}"
            )
        }
    }
} catch (e: Exception) {
    // Catches only Exception, so other Throwables propagate to the caller.
    Log.e("reSendOrgMemberNoti 디버깅", "catch : ${e.message}")

    intent.reduce(ReSendUnexpectedErrorReducer(e = e))
}
