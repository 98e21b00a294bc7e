/*
 * Sealed set of effects for group screens. Unlike GroupEvent, some variants carry data: an
 * AppUpdateState for Dialog, message text for Toast and a list of member strings for
 * InvitationGroupCallFailure.
 */
package com.zenvavo.android.presentation.group.viewmodel

import com.zenvavo.android.data.model.enumerator.opening.AppUpdateState

sealed class GroupSideEffect {
    data class Dialog(val state: AppUpdateState) : GroupSideEffect()
    data object SplashEndEvent : GroupSideEffect()
    data class Toast(val text: String) : GroupSideEffect()
    data object UpdateOrgMembersTeam : GroupSideEffect()
    data object InvitationGroupCallParti : GroupSideEffect()
    data class InvitationGroupCallFailure(val failedMembers: List<String>) : GroupSideEffect()
}
