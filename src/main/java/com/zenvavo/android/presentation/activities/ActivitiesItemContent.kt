/*
 * Renders one row of the activities list. It takes the notification at the given index and decodes
 * its JSON `data` with Gson into a payload class chosen by the notification's `action` string. It
 * then fills an `XPhoneActivitiesItem` with a header, an image URL, texts and a relative time
 * built from the payload's `issuedAt`. The constructor's callbacks are wired to the row's buttons.
 * Group call invitations get join and delete, organization member invitations get accept, reject,
 * delete and a status, and every other handled action gets only delete. An 8dp spacer follows the
 * row in every case.
 */
package com.zenvavo.android.presentation.activities

import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.notification.FCMPayloadDeletedOrganization
import com.zenvavo.android.data.model.notification.FCMPayloadHandoverOrganization
import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.model.notification.FCMPayloadInvitationOrgAccept
import com.zenvavo.android.data.model.notification.FCMPayloadInvitationOrgReject
import com.zenvavo.android.data.model.notification.FCMPayloadKickoutOrganization
import com.zenvavo.android.data.model.notification.FCMPayloadWithdrawalOrganizationMember
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.presentation.ui.widget.list.XPhoneActivitiesItem
import com.zenvavo.android.presentation.utils.getTimeAgoFromTimestamp
import com.google.gson.Gson

/**
 * Holds the whole list plus the callbacks and keeps no state of its own, so one instance can serve
 * every index of a lazy list.
 */
class ActivitiesItemContent(
    private val items: List<Notification>,
    private val onJoinClick: (GroupCallResponse) -> Unit,
    private val onRejectClick: (FCMPayloadInvitation, Notification) -> Unit,
    private val onAcceptClick: (FCMPayloadInvitation, Notification) -> Unit,
    private val onDeleteClick: (Notification) -> Unit,

) {
    /**
     * Composable, so it must run inside a composition; `stringResource` and `remember` below
     * depend on that.
     */
    @Composable
    fun invoke(scope: LazyItemScope, index: Int){

        // `index` must lie in `0 until items.size`, or the lookup throws.
        val notification = items[index]
        // A new Gson is created on every call, and each branch below decodes `notification.data`
        // with it into the class matching the action.
        val gson = Gson()
        Log.e("notification 디버깅", "action: ${notification.action}")
        // There is no else branch: an action not listed here draws no row, only the spacer at the
        // end.
        when (notification.action) {
            "INVITATION" -> {
                // Both invitation kinds decode to the same payload class; `inviteType` then picks
                // the layout, and an `inviteType` matching neither case draws nothing.
                val invitationMessage = gson.fromJson(notification.data, FCMPayloadInvitation::class.java)
                Log.e("invitationMessage 디버깅", "invitationMessage: ${invitationMessage.invitation}")
                when (invitationMessage.inviteType){
                    "GROUPCALL" -> {
                        Log.e("notification 디버깅", "inviteType: ${invitationMessage.inviteType}, targetEmail: ${invitationMessage.targetEmail}, hostEmail: ${invitationMessage.senderEmail}, createTime: ${invitationMessage.issuedAt}, profileImageUrl: ${invitationMessage.invitation.orgId?.profileUrl} ")

                        // The join lambda is wrapped in `remember` keyed on the callback and this
                        // response, so it is rebuilt only when either key differs from the
                        // previous composition.
                        val groupCallResponse = invitationMessage.toGroupCallResponse()
                        // `inviteFrom` prefers the invitation alias, then the group call title,
                        // then an empty string; with no alias and a title of Weekly it shows
                        // Weekly.
                        XPhoneActivitiesItem(
                            header = stringResource(R.string.group_call),
                            imageUrl = invitationMessage.invitation.orgId?.profileUrl ?: "",
                            groupName = invitationMessage.invitation.orgId?.name ?: "",
                            inviteTo = invitationMessage.invitation.groupcallId?.title ?: "",
                            inviteFrom = invitationMessage.invitation.alias ?: invitationMessage.invitation.groupcallId?.title ?: "",
                            timeAgo = getTimeAgoFromTimestamp(invitationMessage.issuedAt),
                            onJoinClick = remember(onJoinClick, groupCallResponse) { { onJoinClick(groupCallResponse) } },
                            onDeleteClick = { onDeleteClick(notification) }
                        )
                    }
                    "ORGANIZATION_MEMBER" -> {
                        // Accept and reject pass both the decoded payload and the stored
                        // notification to the caller, and `status` shows the invitation's
                        // `inviteStatus`. Unlike the group call row, this row has no join action.
                        XPhoneActivitiesItem(
                            header = stringResource(R.string.invitation),
                            imageUrl = invitationMessage.invitation.orgId?.profileUrl ?: "",
                            groupName = invitationMessage.invitation.orgId?.name ?: "",
                            inviteTo = invitationMessage.invitation.orgId?.name ?: "",
                            inviteFrom = invitationMessage.senderEmail,
                            timeAgo = getTimeAgoFromTimestamp(invitationMessage.issuedAt),
                            memberName = "John Doe",
                            status = invitationMessage.invitation.inviteStatus,
                            onRejectClick = { onRejectClick(invitationMessage, notification) },
                            onAcceptClick = { onAcceptClick(invitationMessage, notification) },
                            onDeleteClick = { onDeleteClick(notification) }
                        )
                    }
                }
            }
            // 초대 거절
            "INVITATION_REJECT" -> {
                // In this row the fixed message goes in `inviteTo` and the person goes in
                // `inviteFrom`, as the alias followed by the target email in parentheses. No
                // `groupName` is passed.
                val invitationRejectAlarm = gson.fromJson(notification.data, FCMPayloadInvitationOrgReject::class.java)
                Log.e("그룹 초대 거절 디버깅", "${invitationRejectAlarm.invitation}")
                XPhoneActivitiesItem(
                    header = stringResource(R.string.notice),
                    imageUrl = invitationRejectAlarm.invitation.orgId?.profileUrl ?: "",
                    inviteTo = stringResource(R.string.activities_invitation_reject),
                    inviteFrom = "${invitationRejectAlarm.invitation.alias}(${invitationRejectAlarm.targetEmail})",
                    timeAgo = getTimeAgoFromTimestamp(invitationRejectAlarm.issuedAt),
                    onDeleteClick = { onDeleteClick(notification) }
                )
            }
            // 초대 수락
            "JOINED_ORGANIZATION" -> {
                // Same layout as the reject row, except that `groupName` comes from the payload's
                // `fcmOrganization`, while the image still comes from `invitation.orgId`.
                val invitationAcceptAlarm = gson.fromJson(notification.data, FCMPayloadInvitationOrgAccept::class.java)
                Log.e("그룹 초대 수락 디버깅", "${invitationAcceptAlarm.invitation}")
                XPhoneActivitiesItem(
                    header = stringResource(R.string.notice),
                    imageUrl = invitationAcceptAlarm.invitation.orgId?.profileUrl ?: "",
                    groupName = invitationAcceptAlarm.fcmOrganization.name,
                    inviteTo = stringResource(R.string.activities_invitation_accept),
                    inviteFrom = "${invitationAcceptAlarm.invitation.alias}(${invitationAcceptAlarm.targetEmail})",
                    timeAgo = getTimeAgoFromTimestamp(invitationAcceptAlarm.issuedAt),
                    onDeleteClick = { onDeleteClick(notification) }
                )
            }
            // 그룹 강퇴
            "KICKOUT_ORGANIZATION" -> {
                // For organization-level events the organization name fills both `groupName` and
                // `inviteTo`, and the fixed message goes in `inviteFrom`, the reverse of the
                // reject and accept rows. The image falls back to an empty string when the
                // organization has no profile URL.
                val organizationKickoutAlarm = gson.fromJson(notification.data, FCMPayloadKickoutOrganization::class.java)
                XPhoneActivitiesItem(
                    header = stringResource(R.string.notice),
                    imageUrl = organizationKickoutAlarm.fcmOrganization.profileUrl ?: "",
                    groupName = organizationKickoutAlarm.fcmOrganization.name,
                    inviteTo = organizationKickoutAlarm.fcmOrganization.name,
                    inviteFrom = stringResource(R.string.activities_remove_from_group),
                    timeAgo = getTimeAgoFromTimestamp(organizationKickoutAlarm.issuedAt),
                    onDeleteClick = { onDeleteClick(notification) }
                )
            }
            // 멤버 탈퇴
            "WITHDRAWAL_ORGANIZATION_MEMBER" -> {
                // This payload carries `profileUrl`, `alias` and `memberEmail` at its top level
                // rather than under a nested invitation; `inviteFrom` is formatted as alias
                // followed by email in parentheses.
                val organizationWithdrawalMemberAlarm = gson.fromJson(notification.data, FCMPayloadWithdrawalOrganizationMember::class.java)
                Log.e("멤버 탈퇴 알림 디버깅", "${organizationWithdrawalMemberAlarm}")
                XPhoneActivitiesItem(
                    header = stringResource(R.string.notice),
                    imageUrl = organizationWithdrawalMemberAlarm.profileUrl ?: "",
                    inviteTo = stringResource(R.string.activities_member_left),
                    inviteFrom = "${organizationWithdrawalMemberAlarm.alias}(${organizationWithdrawalMemberAlarm.memberEmail})",
                    timeAgo = getTimeAgoFromTimestamp(organizationWithdrawalMemberAlarm.issuedAt),
                    onDeleteClick = { onDeleteClick(notification) }
                )
            }
            // 매니저 권한 넘어감
            "HANDOVER_ORGANIZATION" -> {
                Log.d("yayaya", "${notification.toString()}")
                // Uses the same layout as the kick-out row, with the become-manager text in
                // `inviteFrom`.
                val organizationHandoverAlarm = gson.fromJson(notification.data, FCMPayloadHandoverOrganization::class.java)
                Log.d("yayaya", "${organizationHandoverAlarm.toString()}")
                XPhoneActivitiesItem(
                    header = stringResource(R.string.notice),
                    imageUrl = organizationHandoverAlarm.fcmOrganization.profileUrl ?: "",
                    groupName = organizationHandoverAlarm.fcmOrganization.name,
                    inviteTo = organizationHandoverAlarm.fcmOrganization.name,
                    inviteFrom = stringResource(R.string.activities_become_manager),
                    timeAgo = getTimeAgoFromTimestamp(organizationHandoverAlarm.issuedAt),
                    onDeleteClick = { onDeleteClick(notification) }
                )
            }
            // 그룹 삭제
            "DELETED_ORGANIZATION" -> {
                // Uses the same layout as the kick-out row, with the group-deleted text in
                // `inviteFrom`.
                val organizationDeleteAlarm = gson.fromJson(notification.data, FCMPayloadDeletedOrganization::class.java)
                XPhoneActivitiesItem(
                    header = stringResource(R.string.notice),
                    imageUrl = organizationDeleteAlarm.fcmOrganization.profileUrl ?: "",
                    groupName = organizationDeleteAlarm.fcmOrganization.name,
                    inviteTo = organizationDeleteAlarm.fcmOrganization.name,
                    inviteFrom = stringResource(R.string.activities_group_deleted),
                    timeAgo = getTimeAgoFromTimestamp(organizationDeleteAlarm.issuedAt),
                    onDeleteClick = { onDeleteClick(notification) }
                )

            }
        }

        // Added after every index, including ones whose action or invite type drew no row.
        Spacer(Modifier.size(8.dp))
    }

}
