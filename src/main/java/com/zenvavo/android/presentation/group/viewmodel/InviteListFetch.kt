/*
 * Pages through an organization's invite list from the repository and gathers every returned
 * entry. It then publishes the combined list and moves the group state to success, or to the error
 * status chosen by the response's error code. Paging stops at the first page whose item count
 * differs from its items-per-page, or after one failed request. A thrown exception goes to the
 * unexpected-error reducer instead.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log

import org.orbitmvi.orbit.syntax.Syntax

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.organization.response.InviteMemberListResponse



suspend fun GroupViewModel.fetchInviteList(page: Int?, orgId: Long, status: String?, limit: Int?, intent: Syntax<GroupState, GroupSideEffect>) {
    val invitedList = mutableListOf<InviteMemberListResponse.OrganizationInviteResponse>()
    var hasNext = true
    // A null page starts the paging at page 1.
    var currentPage = page ?: 1
    var failedFetchingCount = 0

    try {
        Log.e("echo", "초대 목록 조회@")
        // The failure limit is one, so the loop exits right after the first error response and
        // keeps whatever pages were already collected.
        while (hasNext && failedFetchingCount < 1) {
            when (val response =  organizationRepository.getInviteList(orgId, status.orEmpty(), currentPage, limit)) {
                is ApiResponse.Success -> {
                    val response = response.data
                    Log.d(tag, "getGroupCallList response: $response")
                    invitedList += response.invitedList
                    // A short page marks the end. With 20 per page, a page of 7 items stops here,
                    // while 20 of 20 requests the next page. An exactly full last page therefore
                    // leads to one more request.
                    if (response.meta.itemsPerPage != response.meta.itemCount) { // 마지막 페이지일 경우
                        hasNext = false
                    } else currentPage++
                }
                is ApiResponse.Error -> {
                    val e = response.e
                    Log.e("echo", "초대 목록 조회 실패")
                    failedFetchingCount ++
                    Log.e(tag, "failed to getGroupCallList, ${e.stackTraceToString()}")
                    Log.e("getInviteList VM 디버깅", "onError : ${e.message}")
                    Log.e("getInviteList VM 디버깅", "onError : ${e.apiError?.errorCode}")
                    if (e.apiError?.errorCode == ErrorCode.INVALID_TARGET_EMAIL) {
                        Log.e("getInviteList VM 디버깅", "INVALID_TARGET_EMAIL")
                        intent.reduce(InviteListInvalidTargetReducer(e))
                    } else if (e.apiError?.errorCode == ErrorCode.ALREADY_EXISTS_INVITATION) {
                        intent.reduce(InviteListAlreadyExistsReducer(e))
                    } else {
                        intent.reduce(InviteListFailedReducer(e))
                    }
                }
            }
        }
        Log.e("echo", "초대 목록 조회 끝! failCount: $failedFetchingCount")

        // The list is published even after an error, so observers get the pages that did load
        // while the state shows the error.
        _invitedList.value = invitedList
        // Success is reduced only when no request failed; otherwise the error status set inside
        // the loop stays in place.
        if (failedFetchingCount < 1) {
            intent.reduce(InviteListSuccessReducer)
        }
    } catch (e: Exception) {
        Log.e("getInviteList VM 디버깅", "onError : $e")
        intent.reduce(InviteListUnexpectedErrorReducer(e))
    }
}
