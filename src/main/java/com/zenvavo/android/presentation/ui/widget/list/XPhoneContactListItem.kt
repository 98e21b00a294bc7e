package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.recents.CallType
import com.zenvavo.android.presentation.components.ContactProfile
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.CheckboxSelect
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.CheckboxUnselect
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.download
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronForward
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Incoming
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Missed
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Outgoing
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneBadge

/**
 * The row every list item here is built on: the profile image (or the initial of the name), the
 * name over the e-mail, and the item's own trailing content.
 */
@Composable
internal fun ProfileListRow(
    modifier: Modifier,
    profileUrl: String,
    name: String?,
    email: String?,
    nameColor: Color = XPhoneTheme.colors.textPrimary,
    imageSize: Dp = 42.dp,
    trailing: @Composable RowScope.() -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The initial comes from the name, else from the e-mail.
        val firstLetter = (name?.takeIf { it.isNotBlank() } ?: email ?: "").take(1).uppercase()
        Box(Modifier.size(imageSize)) {
            ContactProfile(profileUrl = profileUrl, firstLetter = firstLetter, size = imageSize)
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            // Without a name the e-mail alone takes the name line.
            Text(
                text = name?.takeIf { it.isNotBlank() } ?: email ?: "",
                color = nameColor,
                style = XPhoneTheme.typography.bodySmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            if (!name.isNullOrBlank() && !email.isNullOrBlank()) {
                Text(
                    text = email,
                    color = XPhoneTheme.colors.textInfo,
                    style = XPhoneTheme.typography.detailSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        trailing()
    }
}

/**
 * A member row; the group manager carries a tag after the name.
 */
@Composable
fun XPhoneContactListItem(
    modifier: Modifier = Modifier,
    isManager: Boolean,
    profileUrl: String,
    alias: String,
    email: String,
    onClick: () -> Unit = {},
) {
    ProfileListRow(modifier.clickable(onClick = onClick), profileUrl, alias, email) {
        if (isManager) ListTag(stringResource(R.string.group_manager))
    }
}

@Composable
internal fun ListTag(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .background(XPhoneTheme.colors.primary10, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = XPhoneTheme.colors.primary100,
        style = XPhoneTheme.typography.labelSmall
    )
}

/**
 * A group member row: the manager carries the manager tag, a member not yet joined the pending tag.
 */
@Composable
fun XPhoneMemberTransferItem(
    modifier: Modifier = Modifier,
    friendProfile: String,
    friendAlias: String,
    friendEmail: String,
    isHost: Boolean = false,
    isAlreadyInviteMember: Boolean = false,
    onClick: () -> Unit = {},
) {
    ProfileListRow(modifier.clickable(onClick = onClick), friendProfile, friendAlias, friendEmail) {
        if (isHost) ListTag(stringResource(R.string.group_manager))
        if (isAlreadyInviteMember) ListTag(stringResource(R.string.pending_member))
    }
}

/**
 * A guest to invite into a group call; the check box follows isSelected.
 */
@Composable
fun XPhoneGroupCallInvitationGuestProfileItem(
    modifier: Modifier = Modifier,
    profileUrl: String,
    alias: String,
    email: String,
    isSelected: Boolean,
) {
    ProfileListRow(modifier, profileUrl, alias, email) {
        Icon(
            imageVector = if (isSelected) XphoneIcon.CheckboxSelect else XphoneIcon.CheckboxUnselect,
            contentDescription = null,
            tint = if (isSelected) XPhoneTheme.colors.primary100 else XPhoneTheme.colors.iconDisabled
        )
    }
}

/**
 * A member row on the account deletion screens; a selected one carries the check mark.
 */
@Composable
fun XPhoneDeleteReasonItem(
    modifier: Modifier = Modifier,
    profileUrl: String,
    alias: String,
    email: String,
    isSelected: Boolean = false,
) {
    XPhoneGroupCallInvitationGuestProfileItem(modifier, profileUrl, alias, email, isSelected)
}

/**
 * A recording of a group call: its title over the file name, the date, and a download button.
 */
@Composable
fun XPhoneGroupCallAISeminarItem(
    modifier: Modifier = Modifier,
    title: String,
    fileName: String,
    date: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(
                text = title.ifBlank { fileName },
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.bodySmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            if (title.isNotBlank()) {
                Text(
                    text = fileName,
                    color = XPhoneTheme.colors.textInfo,
                    style = XPhoneTheme.typography.detailSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Text(text = date, color = XPhoneTheme.colors.textInfo, style = XPhoneTheme.typography.detailSmall)
        }
        Icon(
            imageVector = XphoneIcon.download,
            contentDescription = stringResource(R.string.common_download),
            modifier = Modifier.clickable(onClick = onClick),
            tint = XPhoneTheme.colors.iconDefault
        )
    }
}

/**
 * A call-history row: the call type icon, the name (red for a missed call) with the number of
 * calls grouped in it, a dot for an unknown caller, and the time of the last call.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun XPhoneRecentsContactListItem(
    modifier: Modifier = Modifier,
    profilePicUrl: String,
    isMarked: Boolean,
    callUserType: CallType,
    wholeHistoryCount: Int?,
    callTime: String,
    title: String?,
    email: String?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    val name = title?.let { if (wholeHistoryCount != null) "$it ($wholeHistoryCount)" else it }
    ProfileListRow(
        modifier = modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick),
        profileUrl = profilePicUrl,
        name = name,
        email = if (name == null && wholeHistoryCount != null) "${email ?: ""} ($wholeHistoryCount)" else email,
        nameColor = if (callUserType == CallType.MISSED) XPhoneTheme.colors.accent100 else XPhoneTheme.colors.textPrimary
    ) {
        if (isMarked) {
            XPhoneBadge(color = XPhoneTheme.colors.accent100)
            Spacer(Modifier.width(8.dp))
        }
        Icon(
            imageVector = when (callUserType) {
                CallType.OUTGOING -> XphoneIcon.Outgoing
                CallType.INCOMING -> XphoneIcon.Incoming
                CallType.MISSED -> XphoneIcon.Missed
            },
            contentDescription = callUserType.name,
            modifier = Modifier.size(20.dp),
            tint = if (callUserType == CallType.MISSED) XPhoneTheme.colors.accent100 else XPhoneTheme.colors.iconSecondary
        )
        Spacer(Modifier.width(4.dp))
        Text(text = callTime, color = XPhoneTheme.colors.textInfo, style = XPhoneTheme.typography.detailSmall)
    }
}

/**
 * The profile of the other side of a call, on the call screens.
 */
@Composable
fun XPhoneCallProfileItem(
    modifier: Modifier = Modifier,
    profileUrl: String,
    name: String,
    email: String,
) {
    ProfileListRow(modifier, profileUrl, name, email, imageSize = 48.dp)
}

/**
 * A row to pick for an invitation; the check box follows selected.
 */
@Composable
fun XPhoneCallInvitationProfileItem(
    modifier: Modifier = Modifier,
    profileUrl: String,
    alias: String,
    targetEmail: String,
    selected: Boolean,
    onClick: () -> Unit = {},
) {
    ProfileListRow(modifier.clickable(onClick = onClick), profileUrl, alias, targetEmail) {
        Icon(
            imageVector = if (selected) XphoneIcon.CheckboxSelect else XphoneIcon.CheckboxUnselect,
            contentDescription = if (selected) "selected" else "unselected",
            tint = if (selected) XPhoneTheme.colors.primary100 else XPhoneTheme.colors.iconDisabled
        )
    }
}

/**
 * A chat participant; only a checkable row shows the check box.
 */
@Composable
fun XPhoneChatRoomListItem(
    profileImageUrl: String,
    name: String,
    email: String,
    isCheckable: Boolean,
    onPartiCheckClick: () -> Unit,
) {
    ProfileListRow(Modifier.clickable(onClick = onPartiCheckClick), profileImageUrl, name, email) {
        if (isCheckable) {
            Icon(XphoneIcon.CheckboxSelect, "checkable", tint = XPhoneTheme.colors.primary100)
        }
    }
}

/**
 * The signed-in account with a way into its profile settings.
 */
@Composable
fun XPhoneAccountProfileItem(
    modifier: Modifier = Modifier,
    profileUrl: String,
    alias: String,
    email: String,
    onProfileSetting: () -> Unit,
) {
    ProfileListRow(modifier.clickable(onClick = onProfileSetting), profileUrl, alias, email, imageSize = 56.dp) {
        Icon(XphoneIcon.ChevronForward, "profile setting", tint = XPhoneTheme.colors.iconDefault)
    }
}

/**
 * A blocked user; tapping the row hands it to onClick (to unblock).
 */
@Composable
fun XPhoneBlockedListItem(
    profileUrl: String,
    alias: String? = null,
    email: String,
    onClick: () -> Unit = {},
) {
    Column {
        ProfileListRow(Modifier.clickable(onClick = onClick), profileUrl, alias, email)
        Spacer(Modifier.height(4.dp))
    }
}
