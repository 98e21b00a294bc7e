/*
 * Draws one organization entry of a lazy list as a rounded card: an avatar, an optional manager
 * tag, the name, and a check mark for the active group. Tapping the card runs the handler built by
 * XPhoneDrawerGroupSelectAction from the active account, the view model and this entry. The active
 * account and active group are read from State during composition, so a change in either
 * recomposes the row and moves the tag or the check mark.
 */
package com.zenvavo.android.presentation.workspace.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Check
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ProfileAvatar
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.tag.XPhoneTag

@Composable
fun LazyItemScope.OrgProfileItemContent(
    index: Int,
    items: List<OrgId>,
    activeAccount: State<User?>,
    homeViewModel: HomeViewModel,
    activeGroup: State<OrgId?>,
) {
    // The index must be inside items, or this lookup throws IndexOutOfBoundsException.
    val item = items[index]

    // Clickable comes before the outer padding, so the 16dp margins are also tappable. The
    // background comes after that padding, so the card is inset 16dp on each side, and the inner
    // padding spaces the content inside it.
    Row(
        modifier = Modifier
            .clickable(onClick = XPhoneDrawerGroupSelectAction(activeAccount, homeViewModel, item))
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(
                color = XPhoneTheme.colors.backgroundElevated,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null, empty or whitespace-only URL uses the static icon; otherwise the image loads,
        // and the avatar vector shows while loading and on failure.
        if (!item.profileUrl.isNullOrBlank()) {
            AsyncImage(
                model = item.profileUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
                placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                error = rememberVectorPainter(XphoneIcon.ProfileAvatar)
            )
        } else {
            // The fallback uses the same 40dp size as the loaded image, so every row lines up.
            Box {
                Icon(
                    imageVector = XphoneIcon.ProfileAvatar,
                    contentDescription = "",
                    tint = XPhoneTheme.colors.profile,
                    modifier = Modifier.size(40.dp)
                )
            }
        }

        Spacer(Modifier.width(12.dp))

        // Weight 1 gives the text column all the width left after the avatar and the spacer.
        Column(modifier = Modifier.weight(1f)) {
            // With no active account the left side is null, so the tag shows only if the owner
            // email is also null.
            if (activeAccount.value?.email == item.ownerId.email) {
                XPhoneTag(
                    label = stringResource(R.string.common_manager)
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 makes the name yield space, so the check icon keeps its full 36dp, and
                // a long name is cut to one line with an ellipsis.
                Text(
                    text = item.name,
                    style = XPhoneTheme.typography.bodySmall,
                    color = XPhoneTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.weight(1f)
                )

                // Marks the currently active group
                if (activeGroup.value?.id == item.id) {
                    Icon(
                        imageVector = XphoneIcon.Check,
                        contentDescription = "",
                        tint = XPhoneTheme.colors.primary100,
                        modifier = Modifier
                            .size(36.dp)
                            .alignByBaseline()
                    )
                }
            }
        }
    }

    // This gap is emitted after the card, so consecutive entries sit 8dp apart.
    Spacer(modifier = Modifier.height(8.dp))
}
