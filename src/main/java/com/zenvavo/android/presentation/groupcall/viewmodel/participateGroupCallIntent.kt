/*
 * Requests to join the active call through the organization repository using its org id and call
 * id, then reduces state with the success or failure reducer depending on the API response.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import android.util.Log

import org.orbitmvi.orbit.syntax.Syntax

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.organization.response.GroupCallResponse



suspend fun GroupCallViewModel.participateGroupCallIntent(activeGroupCall: GroupCallResponse, scope: Syntax<GroupCallState, GroupCallSideEffect>) {
    when (val response = organizationRepository.participateGroupCall(activeGroupCall.orgInfo.id, activeGroupCall.id)) {
        is ApiResponse.Success -> {
            val data = response.data
            Log.d("GroupCall 디버그", "successfully participate group call!")
            scope.reduce(ParticipateSuccessReducer)
        }
        is ApiResponse.Error -> {
            // The error is logged with its stack trace and also carried into the Failed status.
            val e = response.e
            Log.e(tag, "failed to participateGroupCall, ${e.stackTraceToString()}")
            scope.reduce(ParticipateFailedReducer(e))
        }
    }
}
