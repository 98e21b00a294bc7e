/*
 * Rejects an organization member invitation through the repository and maps the outcome onto
 * SettingState. On success it stores the notification again locally with the invitation marked
 * REJECT, launching that save on the view model's IO scope, and reduces to the rejection success
 * state. On an API error it picks a UiStatus from the error code, and any thrown exception becomes
 * a generic failure.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.google.gson.Gson
import kotlinx.coroutines.launch

internal suspend fun Syntax<SettingState, SettingSideEffect>.rejectGroupInvitation(
    model: SettingViewModel,
    invitationPayload: FCMPayloadInvitation,
    notification: Notification
) {
    try {
        // The request is awaited here, so every reduce below runs only after the server has
        // answered or something has thrown.
        val responseApi = model.organizationRepository.rejectOrgMemberInvitation(invitationPayload.invitation.id.toLong())
        when(responseApi) {
            is ApiResponse.Success -> {
                Log.e("그룹 초대 거절 VM 디버깅", "Success : ${responseApi.data}")

                // api 요청 정상 처리 후 로컬 저장할 노티피케이션 객체 생성
                val sameInvitationPayload = invitationPayload.copy()
                // 초대 요청 거절 처리
                sameInvitationPayload.invitation.inviteStatus = "REJECT"

                // 초대 요청 거절된 내역 로컬 노티피케이션 저장
                val notificationParams = notification.copy(
                    id = notification.id,
                    action = notification.action,
                    data = Gson().toJson(sameInvitationPayload),
                    createdAt = notification.createdAt
                )
                // The save is launched, not awaited, so the success reduce can run before the
                // local write finishes, and a failure inside the save never reaches this
                // function's catch block.
                model.ioScopeCoroutine.launch {
                    model.rejectGroupInvitationSuspend(notificationParams)
                }
                reduce(RejectGroupInvitationSuccessReducer)
            }
            is ApiResponse.Error -> {
                val httpError = responseApi.e
                Log.e("echo", httpError.stackTraceToString())
                Log.e("그룹 초대 거절 VM 디버깅", "onError : ${httpError.message}")
                // If apiError or its errorCode is null, no case matches and the else branch
                // reports a generic failure.
                when (httpError.apiError?.errorCode) {
                    // 초대 요청 거절X
                    ErrorCode.INVALID_HTTP_PATH_PARAM ->
                        reduce(RejectGroupInvitationErrorReducer(httpError))
                    // 비회원 접근
                    ErrorCode.INVALID_USER -> reduce {
                        state.copy(
                            uiStatus = UiStatus.InvalidUserStatus(httpError)
                        )
                    }
                    // 잘못된 초대 상태
                    ErrorCode.INVALID_INVITE_STATUS ->
                        reduce {
                            state.copy(
                                uiStatus = UiStatus.InvalidInviteRejectStatus(httpError)
                            )
                        }
                    // 존재하지 않는 초대 요청
                    ErrorCode.NOT_EXISTS_INVITATION -> reduce {
                        state.copy(
                            uiStatus = UiStatus.InvitationRejectNotExistsStatus(httpError)
                        )
                    }
                    else -> reduce {
                        state.copy(
                            uiStatus = UiStatus.Failed(
                                e = httpError,
                                message = "그룹 초대 거절 failed."
                            )
                        )
                    }
                }
            }
        }
    } catch (e: Exception) {
        Log.e("그룹 초대 거절 VM 디버깅", "catch : ${e.message}")
        reduce {
            // Only a CustomException is kept in the status; any other exception type is stored as
            // null, which leaves just the fixed message.
            state.copy(
                uiStatus = UiStatus.Failed(
                    e = e as? CustomException,
                    message = "Unexpected error occurred."
                )
            )
        }
    }
}
