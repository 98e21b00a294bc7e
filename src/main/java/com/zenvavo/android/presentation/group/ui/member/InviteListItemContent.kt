/*
 * Draws one row of a grouped list of organization invites. invoke looks up the invite at the given
 * index, picks a corner shape from the row's position, and shows it as an already-invited member
 * item. Every row except the last gets a divider below it. Position is judged against the size of
 * orgInviteWithNullAlias, while the row's data comes from items, so both lists must line up for
 * shapes and dividers to match the rows.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.organization.response.InviteMemberListResponse.OrganizationInviteResponse
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.list.XPhoneMemberTransferItem

class InviteListItemContent(
    private val items: List<OrganizationInviteResponse?>,
    private val orgInviteWithNullAlias: List<OrganizationInviteResponse?>,
    private val ownerEmail: String,
    private val navigateToInvitedMemberDetail: (assignedMember: OrganizationInviteResponse?) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException if index is outside items; the entry itself may be
        // null, and the alias and email below then fall back through orEmpty.
        val orgMember = items[index]
        val itemModifier = Modifier.padding(horizontal = 12.dp)
        val itemBackground = XPhoneTheme.colors.backgroundElevated
        // Only the first and last rows of the group get rounded corners
        val itemShape = when {
            index == 0 && orgInviteWithNullAlias.size == 1 -> RoundedCornerShape(6.dp, 6.dp, 6.dp, 6.dp)
            index == 0 -> RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
            // With three invites, index 0 gets a rounded top, index 1 stays square and index 2
            // gets a rounded bottom.
            index == orgInviteWithNullAlias.size - 1 -> RoundedCornerShape(bottomStart = 6.dp, bottomEnd = 6.dp)
            else -> RoundedCornerShape(0.dp)
        }
        Column(modifier = itemModifier.background(itemBackground, itemShape)) {
            // The invite is passed to the click handler as it is, even when it is null, and no
            // profile picture is supplied for invites.
            XPhoneMemberTransferItem(
                modifier = Modifier,
                friendProfile = "",
                friendAlias = orgMember?.alias.orEmpty(),
                friendEmail = orgMember?.targetEmail.orEmpty(),
                isHost = ownerEmail == orgMember?.targetEmail.orEmpty(),
                isAlreadyInviteMember = true,
                onClick = { navigateToInvitedMemberDetail(orgMember) })
            Spacer(Modifier.height(4.dp))
            // A lone invite fails this check because 0 < 0 is false, so it ends after the single
            // 4dp spacer with no divider.
            if (index < orgInviteWithNullAlias.size - 1) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(horizontal = 10.dp),
                    color = XPhoneTheme.colors.divider
                )

                Spacer(Modifier.height(4.dp))

            }
        }
    }
}
