/*
 * Draws one lazy-list item: a fixed-height row with a weighted card for the active group and a
 * square call button beside it, then 10 dp of space. Every action arrives as a constructor
 * callback that is only attached to clicks and never run during composition. The name and image
 * come from activeGroup, but the owner check compares group's ownerId with activeAccount, so the
 * two OrgId values are read separately. The class is itself the item lambda, so an instance can go
 * wherever LazyItemScope content is expected.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.components.GroupProfileImage
import com.zenvavo.android.presentation.components.IconButton
import com.zenvavo.android.presentation.components.icon.Call
import com.zenvavo.android.presentation.components.icon.Information
import com.zenvavo.android.presentation.components.icon.Membership
import com.zenvavo.android.presentation.components.icon.Setting
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Header row for the active group: profile image, name, membership badge,
 * a settings or information button and a call button.
 */
class GroupItemContent(
    private val navigateToCreateGroupCall: () -> Unit,
    private val activeGroup: OrgId,
    private val group: OrgId,
    private val activeAccount: User?,
    private val navigateToGroupSetting: () -> Unit,
    private val navigateToGroupInformation: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // headerHeight 64 sets the row and the call button, so changing it reshapes both.
        val headerHeight = 64.dp
        // One 8 dp rounded shape is shared by the card background and by the call button's border,
        // background and clip, so their corners match.
        val shape = RoundedCornerShape(8.dp)
        // The card's weight(1f) takes whatever width is left after the 64 dp call button and the 9
        // dp gap.
        Row(Modifier.height(headerHeight)) {
            // Group header card
            Box(Modifier.weight(1f).background(XPhoneTheme.colors.backgroundElevated, shape), contentAlignment = Alignment.Center) {
                // With 12 dp padding at top and bottom, the 64 dp row leaves 40 dp of height,
                // which is exactly the profile image size.
                Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp), Arrangement.Start, Alignment.CenterVertically) {
                    // A null profileUrl is passed as an empty string. The name still comes from
                    // activeGroup.
                    GroupProfileImage(activeGroup.profileUrl ?: "", activeGroup.name, size = 40.dp)
                    Spacer(Modifier.width(8.dp))
                    Text(activeGroup.name, color = XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.bodySmall)
                    Spacer(Modifier.width(4.dp))
                    IconButton(24.dp, 24.dp, icon = Membership, color = XPhoneTheme.colors.primary100)
                    // This weighted spacer pushes the trailing button to the card's right edge.
                    Spacer(Modifier.weight(1f))
                    // Settings for the group owner, information for everyone else
                    val owner = if (activeAccount != null) group.ownerId.id == activeAccount.id else false
                    // A null activeAccount is never the owner, so it gets the information button;
                    // owner is computed once and chooses both the action and the icon.
                    IconButton(
                        onClick = if (owner) navigateToGroupSetting else navigateToGroupInformation,
                        icon = if (owner) Setting else Information,
                        color = XPhoneTheme.colors.iconDefault
                    )
                }
            }
            // In the call button below, clip comes before clickable, so the press indication stays
            // inside the rounded corners.
            Spacer(Modifier.width(9.dp))
            // Call button that opens group call creation; a click anywhere on the bordered box runs it.
            Box(
                Modifier.size(headerHeight).border(2.dp, XPhoneTheme.colors.primary100, shape)
                    .background(XPhoneTheme.colors.backgroundElevated, shape).clip(shape).clickable(onClick = navigateToCreateGroupCall),
                contentAlignment = Alignment.Center
            ) {
                Icon(Call, null, tint = XPhoneTheme.colors.primary100)
            }
        }
        // This spacer sits outside the row, so each header item is 74 dp tall: the 64 dp row plus
        // 10 dp.
        Spacer(Modifier.height(10.dp))
    }
}
