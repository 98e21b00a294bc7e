/*
 * Draws a tappable group card whose trailing icon and tap target depend on whether the current
 * user owns the group. One ownership test chooses both the icon and the callback: the user must be
 * non-null and their id must equal the group's owner id. Owners get a settings icon and
 * onMemberManageClick. Everyone else, including a null user, gets an info icon and
 * onGroupInfoClick. When there is no usable profile URL, the avatar falls back to a coloured
 * circle with text.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.info
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ProfileAvatar
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Settings
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Group row with avatar, name and a settings icon for the owner or an info icon for other members.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
internal fun GroupHeaderItem(
    id: OrgId,
    user: User?,
    onMemberManageClick: () -> Unit,
    onGroupInfoClick: () -> Unit
) {
    // Modifier order matters here. Clip comes before clickable, so the press feedback stays inside
    // the rounded corners. The first padding sits outside the clickable area and acts as a margin.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(80.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // This check must match the one that picks the icon below. Otherwise the icon
                    // would show one action while a tap opens the other.
                    if (user != null && id.ownerId.id == user.id) {
                        onMemberManageClick()
                    } else {
                        onGroupInfoClick()
                    }
                }
                .background(XPhoneTheme.colors.backgroundElevated)
                .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val img = id.profileUrl
        // Null and blank URLs both take this branch, so an empty or whitespace-only profileUrl
        // never reaches the image loader.
        if (img.isNullOrBlank()) {
            Box(
                modifier =
                    Modifier
                        .size(40.dp)
                        .background(XPhoneTheme.colors.profile, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The circle's text comes from firstEmojiOrFirstChar applied to the group name.
                Text(
                    text = firstEmojiOrFirstChar(id.name),
                    color = XPhoneTheme.colors.white,
                    style = XPhoneTheme.typography.bodySmall
                )
            }
        } else {
            // Coil loads the URL. The default avatar shows while the image loads and again if the
            // load fails. The null content description leaves the image out of accessibility
            // descriptions.
            AsyncImage(
                model = img,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(40.dp)
                        .clip(CircleShape),
                placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                error = rememberVectorPainter(XphoneIcon.ProfileAvatar)
            )
        }
        Spacer(modifier = Modifier.width(9.dp))
        // The weight makes the name fill the space between the avatar and the icon, which keeps
        // the icon at the right edge.
        Text(
            modifier = Modifier.weight(1f),
            text = id.name,
            color = XPhoneTheme.colors.textPrimary,
            style = XPhoneTheme.typography.bodySmall
        )
        if (user != null && id.ownerId.id == user.id) {
            Icon(
                imageVector = XphoneIcon.Settings,
                contentDescription = "Settings Icon",
                modifier = Modifier.size(32.dp),
                tint = XPhoneTheme.colors.iconDefault,
            )
        } else {
            Icon(
                imageVector = XphoneIcon.info,
                contentDescription = "GroupInfo Icon",
                modifier = Modifier.size(32.dp),
                tint = XPhoneTheme.colors.iconDefault
            )
        }
    }
}
