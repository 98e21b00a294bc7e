/*
 * Builds a lazy list for a group screen by appending items in a fixed order: one row per
 * notification, then a notification footer item, then the group section. The group section is the
 * active group's card with its members grouped by team, or an invite prompt when the group has one
 * member or none, or a premium-plan prompt when there is no active group. The class is itself a
 * function of LazyListScope, so an instance can go wherever a list-building lambda is expected.
 * Each notification's JSON data is parsed with Gson, picked by its action string, into the time,
 * name, photo and label its row shows.
 */
package com.zenvavo.android.presentation.group.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.notification.FCMPayloadDeletedOrganization
import com.zenvavo.android.data.model.notification.FCMPayloadHandoverOrganization
import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.model.notification.FCMPayloadInvitationOrgAccept
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.google.gson.Gson

/**
 * Holds every input for one build of the list as private vals, so nothing here changes between
 * invocations.
 */
internal class GroupNotificationsContent(
    private val notificationList: List<Notification>,
    private val activeGroup: OrgId?,
    private val onNotificationClick: (Notification, FCMPayloadInvitation) -> Unit,

    private val turnOnGoogleAdmob: Boolean,
    private val screenWidth: Float,
    private val groupMemberList: List<OrgMember>,
    private val navigateToCreateGroupCall: () -> Unit,
    private val activeAccount: User?,
    private val navigateToGroupSetting: () -> Unit,
    private val navigateToGroupInformation: () -> Unit,
    private val context: Context,
    private val navigateToMemberContactDetail: (OrgMember) -> Unit,
    private val navigateToInviteMember: () -> Unit,
    private val navigateToPremiumPlan: () -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Items appear in the order they are added, so notifications always come before the footer,
     * and the footer before the group or premium section.
     */
    override fun invoke(
        lazyListScope: LazyListScope,
    ) {

        // With no key, Compose tells these rows apart only by their position in notificationList.
        lazyListScope.items(
            count = notificationList.size,
            key = null,
        ) { index ->
            val item = notificationList[index]
            // These four vals have no initializer, so every branch of the when below must assign
            // all four, or the file will not compile.
            val issuedAt: String
            val displayName: String
            val photo: String
            val actionText: String
            // The action string picks the payload class used to parse item.data; a missing field
            // that the branch reads will fail only at runtime when the row is drawn.
            when (item.action) {
                "DELETED_ORGANIZATION" -> {
                    val data = Gson().fromJson(
                        item.data,
                        FCMPayloadDeletedOrganization::class.java,
                    )
                    issuedAt = data.issuedAt
                    displayName = data.fcmOrganization.name
                    photo = data.fcmOrganization.profileUrl.orEmpty()
                    actionText = stringResource(R.string.group_notification_type_deleted_group)
                }

                "INVITATION_REJECT" -> {
                    // This branch parses with the org-accept payload class: the name comes from
                    // fcmOrganization, but the photo comes from invitation.orgId and becomes empty
                    // when orgId or its profileUrl is null.
                    val data = Gson().fromJson(
                        item.data,
                        FCMPayloadInvitationOrgAccept::class.java,
                    )
                    issuedAt = data.issuedAt
                    displayName = data.fcmOrganization.name
                    photo = data.invitation.orgId?.profileUrl.orEmpty()
                    actionText =
                        stringResource(R.string.group_notification_type_invitation_rejected)
                }

                "WITHDRAWAL_ORGANIZATION_MEMBER" -> {
                    val data = Gson().fromJson(
                        item.data,
                        FCMPayloadInvitation::class.java,
                    )
                    issuedAt = data.issuedAt
                    // Falls back to an empty name when the invitation carries no orgId.
                    displayName = data.invitation.orgId?.name ?: ""
                    photo = data.invitation.orgId?.profileUrl.orEmpty()
                    actionText = stringResource(R.string.group_notification_type_left_group)
                }

                "HANDOVER_ORGANIZATION" -> {
                    val data = Gson().fromJson(
                        item.data,
                        FCMPayloadHandoverOrganization::class.java,
                    )
                    issuedAt = data.issuedAt
                    displayName = data.fcmOrganization.name
                    photo = data.fcmOrganization.profileUrl.orEmpty()
                    actionText =
                        stringResource(R.string.group_notification_type_manager_changed)
                }

                "JOINED_ORGANIZATION" -> {
                    val data = Gson().fromJson(
                        item.data,
                        FCMPayloadInvitationOrgAccept::class.java,
                    )
                    issuedAt = data.issuedAt
                    displayName = data.fcmOrganization.name
                    photo = data.invitation.orgId?.profileUrl.orEmpty()
                    actionText =
                        stringResource(R.string.group_notification_type_joined_group)
                }

                "INVITATION" -> {
                    val data = Gson().fromJson(
                        item.data,
                        FCMPayloadInvitation::class.java,
                    )
                    issuedAt = data.issuedAt
                    displayName = data.invitation.orgId?.name ?: ""
                    photo = data.invitation.orgId?.profileUrl.orEmpty()
                    // Only an inviteType of exactly "GROUPCALL" gets the group-call label; any
                    // other value, null included, gets the plain group-invitation label.
                    actionText = if (data.inviteType == "GROUPCALL") {
                        stringResource(R.string.group_notification_type_invited_group_call)
                    } else {
                        stringResource(R.string.group_notification_type_invited_group)
                    }
                }

                else -> {
                    // For an unknown action, all four fields are empty, but the row is still drawn
                    // and still clickable.
                    issuedAt = ""
                    displayName = ""
                    photo = ""
                    actionText = ""
                }
            }
            // The click handler always gets item.data parsed as an invitation payload, whatever
            // the action. For actions parsed above with another class, this is a second, separate
            // parse of the same JSON.
            val data = Gson().fromJson(
                item.data,
                FCMPayloadInvitation::class.java,
            )
            // Puts a 10 dp gap above each notification row, the first one included.
            Spacer(modifier = Modifier.size(10.dp))
            GroupNotificationButton(
                notification = item,
                createdTime = issuedAt,
                groupName = displayName,
                profileImageUrl = photo,
                notificationType = actionText,
                onClick = {
                    onNotificationClick(item, data)
                },
            )
        }

        // The footer is built from the whole notification list and is applied at once to this
        // item's scope.
        lazyListScope.item {
            NotificationItemContent(
                notificationList = notificationList,
                turnOnGoogleAdmob = turnOnGoogleAdmob,
                screenWidth = screenWidth,
            )(this)
        }
        // The local val gives the lambdas below a non-null OrgId to capture.
        val group = activeGroup
        if (group != null) {
            lazyListScope.item {
                // The same group is passed as both activeGroup and group.
                GroupItemContent(
                    navigateToCreateGroupCall = navigateToCreateGroupCall,
                    activeGroup = group,
                    group = group,
                    activeAccount = activeAccount,
                    navigateToGroupSetting = navigateToGroupSetting,
                    navigateToGroupInformation = navigateToGroupInformation,
                )(this)
            }
            // The member list is shown only for two or more members. For example, a group holding
            // just its owner has size 1 and gets the invite prompt instead.
            if (groupMemberList.size > 1) {
                // Keys sort by rank, then by name. For example, "Sales", a null alias and the
                // primary team get the ranks 0, 1 and 2, so the primary team comes last, whatever
                // the case or script of the other names.
                val sortedMemberList = groupMemberList
                    .groupBy { member ->
                        member.teamId?.alias
                    }
                    // Sort rank: the primary team is 2, unnamed teams 1, all others 0.
                    .toSortedMap(
                        compareBy<String?> { teamName ->
                            when (teamName) {
                                // The primary team is matched against the string resource read
                                // through context, so only an alias equal to that exact string
                                // gets rank 2.
                                context.getString(R.string.group_primary_team_name) -> {
                                    2
                                }

                                null -> {
                                    1
                                }

                                else -> {
                                    // Blank aliases get the same rank as null ones.
                                    if (teamName.isBlank()) {
                                        // A blank alias and a null alias share rank 1 but still
                                        // compare unequal through thenBy, which puts null first,
                                        // so they stay separate groups with separate headers.
                                        1
                                    } else {
                                        // Within rank 0, names sort in natural String order, which
                                        // is case-sensitive: "Zeta" comes before "alpha".
                                        0
                                    }
                                }
                            }
                        }.thenBy { it },
                    )

                // Each team adds one header item, followed by one item per member in the order
                // groupBy kept from groupMemberList.
                sortedMemberList.forEach { (teamName, groupMembers) ->
                    lazyListScope.item {
                        // The header receives the team's alias, which may be null or blank, along
                        // with that team's members.
                        GroupMemberHeader(
                            teamAlias = teamName,
                            groupMemberList = groupMembers,
                        )
                    }
                    lazyListScope.items(
                        count = groupMembers.size,
                    ) { index ->
                        val item = groupMembers[index]
                        // Only the last member of a team gets rounded bottom corners. With three
                        // members, indices 0 and 1 are square and index 2 is rounded. A one-member
                        // team is rounded because its index 0 equals size - 1.
                        Column(
                            modifier = androidx.compose.ui.Modifier
                                .background(
                                    color = XPhoneTheme.colors.backgroundElevated,
                                    shape = if (index < groupMembers.size - 1) {
                                        RoundedCornerShape(0)
                                    } else {
                                        RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                                    },
                                ),
                        ) {
                            // The manager is the member whose targetEmail matches the group
                            // owner's email; if several members match, each is shown as manager.
                            val owner = item.targetEmail == group.ownerId.email
                            GroupMemberButton(
                                member = item,
                                isManager = owner,
                                isMe = item.targetEmail == activeAccount?.email,
                                navigateToContactDetail = {
                                    navigateToMemberContactDetail(item)
                                },
                            )

                            // The 10 dp gap goes between members only, not after the last one, so
                            // the rounded bottom edge stays flush.
                            if (index < groupMembers.size - 1) {
                                Spacer(modifier = Modifier.size(10.dp))
                            }
                        }
                    }
                }
            } else {
                // Reached when the active group has at most one member, so no team headers are
                // drawn.
                lazyListScope.item {
                    InviteMemberEmpty(
                        navigateToInviteMember = navigateToInviteMember,
                    )
                }
            }
        } else {
            // With no active group, the premium prompt is the only item after the footer, and
            // groupMemberList is ignored.
            lazyListScope.item {
                PremiumPlanEmpty(
                    navigateToPremiumPlan = navigateToPremiumPlan,
                )
            }
        }
    }
}
