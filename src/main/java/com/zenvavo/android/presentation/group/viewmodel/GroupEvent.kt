/*
 * Lists the one-shot outcomes that group screens can be told about. Because the interface is
 * sealed, a when over GroupEvent can be exhaustive without an else branch. Every member is a data
 * object with no payload.
 */
package com.zenvavo.android.presentation.group.viewmodel

sealed interface GroupEvent {
    data object Idle : GroupEvent
    data object CreateTeam : GroupEvent
    data object SuccessGroupEditOrg : GroupEvent
    data object SuccessGroupDeleteOrgTeam : GroupEvent
    data object SuccessGroupEditOrgTeam : GroupEvent
    data object DeleteGroupMember : GroupEvent
    data object EditGroupMember : GroupEvent
    data object SuccessGetInviteList : GroupEvent
    data object SuccessInviteGroupMember : GroupEvent
    data object SuccessCancelInviteOrg : GroupEvent
    data object SuccessReSendInviteOrg : GroupEvent
    data object SuccessWithdrawalOrg : GroupEvent
    data object SuccessTransferManager : GroupEvent
    data object SuccessGroupCallRecordingDownload : GroupEvent
    /**
     * The recording download is the only outcome here with an explicit failure variant.
     */
    data object FailureGroupCallRecordingDownload : GroupEvent
    data object ParticipateGroupCall : GroupEvent
}
