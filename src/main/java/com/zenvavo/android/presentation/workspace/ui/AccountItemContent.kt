/*
 * Draws one entry of an account list as a callable object. A lazy list's item block calls invoke
 * with an index, and invoke looks up that User in items. It compares the user's email with
 * activeAccount to decide the highlight. The corner shape and the divider come from where the
 * index falls in allAccount. Only the active entry shows the Account and Log out buttons, which
 * either call onAccountClick or set showLogoutDialog to true.
 */
package com.zenvavo.android.presentation.workspace.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Check
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.out
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.personLine
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ProfileAvatar
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneWorkspaceButton

// Content of one account entry in the drawer's account list.
class AccountItemContent(
    private val items: List<User>,
    private val allAccount: List<User>,
    private val activeAccount: State<User?>,
    private val homeViewModel: HomeViewModel,
    private val onAccountClick: () -> Unit,
    private val showLogoutDialog: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be a valid position in items, or this lookup throws.
        val item = items[index]
        val email = item.email
        val activeUser = activeAccount.value
        // Active status is decided by email equality, so any entry whose email matches the active
        // account's email is highlighted. Reading State.value here makes a change to activeAccount
        // recompose this entry.
        val isActive = email == activeUser?.email

        // Only the first and last entries get rounded corners
        val shape = when (index) {
            // With a single account, index 0 is also lastIndex, so the first branch wins and that
            // lone entry gets only top corners. With three accounts, index 0 gets top corners,
            // index 2 gets bottom corners and index 1 stays square.
            0 -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            // Position is measured against allAccount rather than items, so the bottom corners
            // land on index allAccount.lastIndex.
            allAccount.lastIndex -> RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
            else -> RoundedCornerShape(0)
        }

        // Modifier order matters here. The outer 16dp padding sits outside the background and the
        // click area. The inner padding after clickable sits inside both, so the whole card, inner
        // margin included, is tappable.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(
                    color = XPhoneTheme.colors.backgroundElevated,
                    shape = shape
                )
                // Tapping any entry, the active one included, makes it the active account.
                .clickable(onClick = XPhoneDrawerChangeAccountAction(homeViewModel, item))
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {

            // A null, empty or whitespace-only URL falls back to the placeholder icon, so the
            // avatar slot is 50dp in both branches.
            if (!item.profileUrl.isNullOrBlank()) {
                AsyncImage(
                    model = item.profileUrl,
                    contentDescription = "User's profile image",
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            } else {
                Icon(
                    imageVector = XphoneIcon.ProfileAvatar,
                    contentDescription = "",
                    modifier = Modifier.size(50.dp),
                    tint = XPhoneTheme.colors.profile
                )
            }

            Spacer(Modifier.width(12.dp))

            // Weight 1f gives this column all the width left after the 50dp avatar and the 12dp
            // spacer.
            Column(modifier = Modifier.weight(1f)) {
                // header row (name/email). If this is active, a check mark is shown at its end.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weighted so the check mark keeps its 48dp (8dp spacer plus 40dp icon) and
                    // long names or emails are cut with an ellipsis instead of pushing it out.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            item.name,
                            color = if (isActive) XPhoneTheme.colors.primary else XPhoneTheme.colors.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = XPhoneTheme.typography.bodyLarge
                        )
                        Text(
                            text = item.email,
                            color = XPhoneTheme.colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = XPhoneTheme.typography.labelMedium
                        )
                    }

                    if (isActive) {
                        Spacer(Modifier.width(8.dp))

                        Icon(
                            imageVector = XphoneIcon.Check,
                            contentDescription = "",
                            modifier = Modifier.size(40.dp),
                            tint = XPhoneTheme.colors.primary100
                        )
                    }
                }

                // If active, show the action buttons (Account / Log out) below the header.
                if (isActive) {
                    Spacer(Modifier.height(8.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Both buttons take weight 1f, so they split the row equally around the
                        // 4dp gap.
                        XPhoneWorkspaceButton(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.account),
                            true,
                            icon = XphoneIcon.personLine,
                            onClick = { onAccountClick() }
                        )

                        Spacer(Modifier.width(4.dp))

                        // This only sets the shared flag; whatever observes showLogoutDialog
                        // decides what appears.
                        XPhoneWorkspaceButton(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.log_out),
                            true,
                            icon = XphoneIcon.out,
                            onClick = { showLogoutDialog.value = true }
                        )
                    }
                }
            }
        }

        // Only draw a divider if this is NOT the last item
        if (index < allAccount.lastIndex) {
            // Inset 32dp, the sum of the outer and inner row padding, so the line lines up with
            // the content. With three accounts, dividers follow indices 0 and 1.
            Divider(
                modifier = Modifier.padding(horizontal = 32.dp),
                color = XPhoneTheme.colors.divider,
                thickness = 1.dp
            )
        }
    }
}
