/*
 * Deletes a group member through the organization repository and reduces the result into
 * GroupState. On success, a local removal is launched on ioScopeCoroutine without being awaited,
 * and the success reducer runs straight away. A repository error and a thrown exception both end
 * in DeleteGroupMemberFailureReducer.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import kotlinx.coroutines.launch

internal suspend fun GroupViewModel.deleteGroupMemberSuspend(
    orgId: Long, memberId: Long, ctx: Syntax<GroupState, GroupSideEffect>, sid: Long
) {
    try {
        when (
            val res = organizationRepository.deleteGroupMember(orgId, memberId)
        ) {
            is ApiResponse.Success -> {
                val NEED_DATA = res.data
                // Fire-and-forget, so the success state can be reduced before the local removal
                // has finished or even started.
                ioScopeCoroutine.launch() {
                    removeGroupMemberLocally(NEED_DATA, sid)
                }
                ctx.reduce(DeleteGroupMemberSuccessReducer)
            }
            is ApiResponse.Error   -> {
                Log.e("deleteGroupMember 디버깅", "onError : ${res.e.message}")
                ctx.reduce(DeleteGroupMemberFailureReducer(res.e))
            }
        }
    } catch (e: Exception) {
        Log.e("deleteGroupMember 디버깅", "catch : ${e.message}")
        ctx.reduce(DeleteGroupMemberFailureReducer(e))
    }
}
