/*
 * Returns a composable lambda that fills a participant panel inside the caller's column: an invite
 * row, a row for the signed-in account, one row per current participant, and a leave row at the
 * bottom. The ColumnScope passed as thisColumn is used only to reach the scoped weight modifier.
 * The other children are emitted into whichever column invokes the lambda. The invite and leave
 * rows report taps through navigateToInviteChatRoom and onExitClick. The self row's check callback
 * is empty, and each participant row's callback only writes to the log.
 */
package com.zenvavo.android.presentation.message.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.out
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.plus
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.list.XPhoneChatRoomListItem

internal fun chatParticipantsContent(
    thisColumn: ColumnScope,
    onExitClick: () -> Unit,
    currentParticipants: List<ChatRoomPartiWrapper>,
    navigateToInviteChatRoom: () -> Unit,
    activeAccount: User?
) =
    @Composable {
        // Padding comes before clickable in the chain, so the 12dp/4dp margin lies outside the tap
        // area. The background is drawn only inside that margin.
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .clickable(onClick = {
                    navigateToInviteChatRoom()
                })
                .fillMaxWidth()
                .height(55.dp)
                .background(
                    XPhoneTheme.colors.backgroundElevated,
                    RectangleShape
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(16.dp))
            // RoundedCornerShape(50) means 50 percent corners, so on the 40dp square it becomes a
            // circle with a 1dp divider-colored ring. The plus icon is centered both horizontally
            // and vertically.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .background(
                        XPhoneTheme.colors.backgroundElevated,
                        RoundedCornerShape(50)
                    )
                    .border(
                        1.dp,
                        XPhoneTheme.colors.divider,
                        RoundedCornerShape(50),
                    )
                    .size(40.dp)
            ) {

                Icon(
                    imageVector = XphoneIcon.plus,
                    "Plus",
                    modifier = Modifier.size(24.dp),
                    tint = XPhoneTheme.colors.iconSecondary,
                )
            }
            Spacer(Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.invite),
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.detailSmall,
            )
        }
        // The self row always comes before the participants. With no active account it falls back
        // to an empty image URL and "Me" for both name and email. It is marked checkable, but its
        // check callback does nothing.
        XPhoneChatRoomListItem(
            profileImageUrl = activeAccount?.profileUrl ?: "",
            name = activeAccount?.name ?: "Me",
            email = activeAccount?.email ?: "Me",
            isCheckable = true,
            onPartiCheckClick = { }
        )
        // One row is emitted per participant in list order. Both matched subtypes map the same
        // fields: a missing profile URL becomes an empty string and a missing email becomes
        // "unknown". An empty list leaves only the invite, self and leave rows.
        currentParticipants.forEach {
            when (it) {
                is ChatRoomPartiWrapper.ContactWrapper ->
                    XPhoneChatRoomListItem(
                        profileImageUrl = it.contact.profileUrl ?: "",
                        name = it.contact.alias,
                        email = it.contact.targetEmail ?: "unknown",
                        isCheckable = false,
                        onPartiCheckClick = {
                            Log.e("메세지 창 디버깅", "partiWrapper: $it")
                        }
                    )

                is ChatRoomPartiWrapper.OrgMemberWrapper ->
                    XPhoneChatRoomListItem(
                        profileImageUrl = it.orgMember.profileUrl ?: "",
                        name = it.orgMember.alias,
                        email = it.orgMember.targetEmail ?: "unknown",
                        isCheckable = false,
                        onPartiCheckClick = {
                            Log.e(
                                "메세지 창 디버깅",
                                "그룹 alias: ${it.orgMember.teamId?.alias}"
                            )
                            Log.e("메세지 창 디버깅", "partiWrapper: $it")
                        }
                    )
            }
        }

        // pushes the leave row to the bottom of the enclosing column
        with(thisColumn) {
            // weight exists only in ColumnScope, which is why this spacer is built inside
            // with(thisColumn). It takes whatever height is left, so when the rows above already
            // fill the column it gets none and the leave row follows directly.
            Spacer(modifier = Modifier.weight(1f))
        }

        // As in the invite row, padding precedes clickable, so the 16dp margin is not tappable; a
        // tap anywhere inside it calls onExitClick.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable(onClick = {
                    onExitClick()
                })
        ) {
            Icon(
                imageVector = XphoneIcon.out,
                contentDescription = "",
                tint = XPhoneTheme.colors.accent100,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.leave),
                color = XPhoneTheme.colors.textSecondary,
                style = XPhoneTheme.typography.detailMedium,
            )
        }

    }
