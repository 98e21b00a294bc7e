package com.zenvavo.android.presentation.settings.viewmodel

import android.util.Log
import ca.f_2
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.google.gson.Gson
import kotlinx.coroutines.launch
import o5.a_2

/**
 * Rejects the invitation on the server, then stores the notification locally with the invitation
 * marked REJECT.
 */
internal suspend fun f_2<SettingState, SettingEvent>.rejectGroupInvitation(
    model: SettingViewModel,
    invitationPayload: FCMPayloadInvitation,
    notification: Notification
) {
    try {
        // A thrown exception, rather than ApiResponse.Error, lands in the catch below.
        val responseApi = model.organizationRepository.rejectOrgMemberInvitation(invitationPayload.invitation.id)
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
                // Not awaited: the success state below is set before the save finishes, and a save
                // failure is not caught by this try.
                model.ioScopeCoroutine.launch {
                    saveRejectedNotification(
                        model = model,
                        notificationParams = notificationParams
                    )
                }
                c(RejectInvitationSuccessReducer)
            }
            is ApiResponse.Error -> {
                val httpError = responseApi.e
                Log.e("echo", a_2.b0(httpError))
                Log.e("그룹 초대 거절 VM 디버깅", "onError : ${httpError.message}")
                // A null apiError or an unlisted code falls through to the generic Failed status.
                when (httpError.apiError?.errorCode) {
                    // 초대 요청 거절X
                    ErrorCode.INVALID_HTTP_PATH_PARAM ->
                        c(RejectInvitationInvalidPathParam(httpError))
                    // 비회원 접근
                    ErrorCode.INVALID_USER -> c {
                        a.copy(
                            uiStatus = UiStatus.InvalidUserStatus(httpError)
                        )
                    }
                    // 잘못된 초대 상태
                    ErrorCode.INVALID_INVITE_STATUS ->
                        c {
                            a.copy(
                                uiStatus = UiStatus.InvalidInviteRejectStatus(httpError)
                            )
                        }
                    // 존재하지 않는 초대 요청
                    ErrorCode.NOT_EXISTS_INVITATION -> c {
                        a.copy(
                            uiStatus = UiStatus.InvitationRejectNotExistsStatus(httpError)
                        )
                    }
                    else -> c {
                        a.copy(
                            uiStatus = UiStatus.Failed(
                                exception = httpError,
                                message = "그룹 초대 거절 failed."
                            )
                        )
                    }
                }
            }
        }
    } catch (e: Exception) {
        Log.e("그룹 초대 거절 VM 디버깅", "catch : ${e.message}")
        c {
            // exception is null unless e is a CustomException; the message is fixed.
            a.copy(
                uiStatus = UiStatus.Failed(
                    exception = e as? CustomException,
                    message = "Unexpected error occurred."
                )
            )
        }
    }
}
