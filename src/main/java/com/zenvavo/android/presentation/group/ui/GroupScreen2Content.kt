/*
 * Builds the group screen's scrolling body from data and callbacks captured when the object is
 * constructed. When Compose calls it with the scaffold's inner padding, it lays out a full-size
 * lazy column and hands every captured value, unchanged and in a fixed order, to
 * GroupNotificationsContent, whose result supplies the column's items.
 */
package com.zenvavo.android.presentation.group.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.entity.OrgMember

/**
 * Implements a composable function type taking PaddingValues, so an instance can be passed
 * wherever such a content lambda is expected.
 */
private class GroupScreen2Content(
    private val notificationList: List<Notification>,
    private val activeGroup: OrgId,
    private val onNotificationClick: (Notification, FCMPayloadInvitation) -> Unit,
    private val turnOnGoogleAdmob: Boolean,
    private val screenWidth: Float,
    private val groupMemberList: List<OrgMember>,
    private val navigateToCreateGroupCall: () -> Unit,
    private val activeAccount: User,
    private val navigateToGroupSetting: () -> Unit,
    private val navigateToGroupInformation: () -> Unit,
    private val context: Context,
    private val navigateToMemberContactDetail: (OrgMember) -> Unit,
    private val navigateToInviteMember: () -> Unit,
    private val navigateToPremiumPlan: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    /**
     * Composable, so it runs only during composition and is re-run when Compose recomposes the
     * caller.
     */
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The two padding modifiers add up: with an inner start padding of 8.dp, items begin 24.dp
        // from the left edge.
        LazyColumn(
            Modifier.fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(innerPadding),
            content = GroupNotificationsContent(
                notificationList,
                activeGroup,
                onNotificationClick,
                turnOnGoogleAdmob,
                screenWidth,
                groupMemberList,
                navigateToCreateGroupCall,
                activeAccount,
                navigateToGroupSetting,
                navigateToGroupInformation,
                context,
                navigateToMemberContactDetail,
                navigateToInviteMember,
                navigateToPremiumPlan
            )
        )
    }
}
