/*
 * Renders an activity card and decides which action row, if any, sits under it. In the full
 * overload, two things pick the row: which callbacks are non-null, and the status string. The
 * result is a Join button, a disabled status label taken from the label objects, or a Reject and
 * Accept pair. ActivitiesButton gives every filled button the same height, corner shape and
 * primary color. The second overload only renames its arguments and forwards them.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.components.ContactProfile
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Delete
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * One activity (notification) card: the category header with the time and a delete icon, the
 * group's image beside the group name, the subject line and the sender line. A group call
 * invitation has a Join button; a member invitation has Accept and Reject while its status is
 * INVITED, and afterwards a label for ACCEPT, REJECT or CANCEL. The member name is not drawn.
 */
@Composable
fun XPhoneActivitiesItem(
    header: String,
    imageUrl: String,
    groupName: String = "",
    inviteTo: String,
    inviteFrom: String,
    timeAgo: String,
    memberName: String = "",
    status: String = "",
    onJoinClick: (() -> Unit)? = null,
    onRejectClick: (() -> Unit)? = null,
    onAcceptClick: (() -> Unit)? = null,
    onDeleteClick: () -> Unit = {},
) {
    // Padding comes before background, so the card is inset 16.dp from the screen edges. The
    // second padding then insets the content inside the rounded background.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight lets the header take the leftover width, which keeps the time and the
            // delete icon at the right end.
            Text(header, Modifier.weight(1f), XPhoneTheme.colors.primary100, style = XPhoneTheme.typography.labelLarge)
            Text(timeAgo, color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.captionLarge)
            Spacer(Modifier.width(8.dp))
            Icon(XphoneIcon.Delete, "delete", Modifier.size(20.dp).clickable(onClick = onDeleteClick), XPhoneTheme.colors.iconSecondary)
        }
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The avatar letter comes from the group name, or from inviteTo when the group name is
            // blank. For example, groupName "" and inviteTo "team sync" give "T". If both are
            // empty, take(1) yields an empty letter.
            val firstLetter = groupName.ifBlank { inviteTo }.take(1).uppercase()
            Box(Modifier.size(40.dp)) { ContactProfile(profileUrl = imageUrl, firstLetter = firstLetter, size = 40.dp) }
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                // A blank group name drops this line entirely, so the card shows only the subject
                // and sender lines.
                if (groupName.isNotBlank()) {
                    Text(groupName, color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.detailSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                Text(inviteTo, color = XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.bodySmall)
                Text(inviteFrom, color = XPhoneTheme.colors.textInfo, style = XPhoneTheme.typography.detailSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        // Status is matched exactly and is case-sensitive. "accept" or "ACCEPTED" give null, as
        // does "INVITED", which the Reject and Accept branch handles instead.
        val statusLabel = when (status) {
            "ACCEPT" -> ActivitiesAcceptedLabel.acceptedButtonContent
            "REJECT" -> ActivitiesRejectedLabel.rejectedButtonContent
            "CANCEL" -> ActivitiesCanceledLabel.canceledButtonContent
            else -> null
        }
        // The action row appears when there is a Join handler, or when there is an Accept handler
        // and the status is INVITED or one of the three end states. For example, onAcceptClick set
        // with status "" gives no row. onAcceptClick null with status "ACCEPT" also gives no row.
        if (onJoinClick != null || (onAcceptClick != null && (status == "INVITED" || statusLabel != null))) {
            Spacer(Modifier.height(12.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                when {
                    // Join comes first, so a card with both onJoinClick and a status never shows
                    // the status label.
                    onJoinClick != null -> ActivitiesButton(onJoinClick, content = JoinButtonContent)
                    // A status label is drawn as a disabled button with an empty click, so it
                    // takes the disabled container color.
                    statusLabel != null -> ActivitiesButton({}, enabled = false, content = statusLabel)
                    else -> {
                        // onRejectClick may be null. The safe call then leaves Reject visible but
                        // doing nothing.
                        OutlinedButton(
                            onClick = { onRejectClick?.invoke() },
                            modifier = Modifier.height(32.dp),
                            shape = RoundedCornerShape(6.dp),
                            border = BorderStroke(1.dp, XPhoneTheme.colors.primary100),
                            contentPadding = PaddingValues(horizontal = 12.dp),
                            content = RejectButtonContent,
                        )
                        // This branch runs only with status "INVITED" and a non-null
                        // onAcceptClick, as the row condition above requires. So the !! cannot
                        // throw here.
                        ActivitiesButton(onAcceptClick!!, content = ActivitiesAcceptLabel.acceptButtonContent)
                    }
                }
            }
        }
    }
}

/**
 * This is the shared filled button for Join, Accept and the status labels. Its disabled container
 * color is what the status labels show, because they are passed enabled = false.
 */
@Composable
private fun ActivitiesButton(onClick: () -> Unit, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.height(32.dp),
        enabled = enabled,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = XPhoneTheme.colors.primary100, disabledContainerColor = XPhoneTheme.colors.iconDisabled),
        contentPadding = PaddingValues(horizontal = 12.dp),
        content = content,
    )
}

/**
 * The same card under the parameter names of the widget samples: the category title heads it,
 * the room title names the group, createdAt is the sender, dateNum the time, contents the member
 * and time the status; listener deletes and clickJoin joins. The title color and showNum are not used.
 */
@Composable
fun XPhoneActivitiesItem(
    categoryTitle: String,
    categoryTitleColor: String,
    chatRoomTitle: String,
    createdAt: String,
    dateNum: String,
    contents: String,
    time: String,
    showNum: () -> Unit,
    listener: () -> Unit,
    clickJoin: () -> Unit,
) = XPhoneActivitiesItem(categoryTitle, "", chatRoomTitle, chatRoomTitle, createdAt, dateNum, contents, time, onJoinClick = clickJoin, onDeleteClick = listener)
