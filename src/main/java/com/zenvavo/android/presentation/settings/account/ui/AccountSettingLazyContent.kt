/*
 * Builds the account settings list as two lazy-list entries: a profile card framed by vertical
 * spacers, then one rounded card holding three clickable rows separated by dividers. Because the
 * class is itself a function from LazyListScope to Unit, an instance can be passed directly as the
 * content of a lazy column, and invoke adds the entries each time that content is built. The
 * constructor values are read only in invoke: the three nullable profile strings feed the profile
 * card, and the four callbacks are wired to the profile card and the three rows.
 */
package com.zenvavo.android.presentation.settings.account.ui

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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Block
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.calloptions
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.qrcode
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.list.XPhoneAccountProfileItem

// -----------------------------------------------------------------------
// AccountSettingLazyContent
// Profile item followed by the call options, QR code and block list entries
// -----------------------------------------------------------------------
internal class AccountSettingLazyContent(
    private val profileUrl: String?,
    private val alias: String?,
    private val email: String?,
    private val onProfileSetting: () -> Unit,
    private val onCallOptionsClick: () -> Unit,
    private val onQrClick: () -> Unit,
    private val onBlockListClick: () -> Unit
): (LazyListScope) -> Unit {
    /**
     * Adds exactly two items, in this order; putting an item between them would change the 12dp
     * gap that separates the profile card from the options card.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // The 24dp spacer above and the 12dp spacer below sit inside the same item as the
            // profile card, so they scroll with it as one entry.
            Spacer(
                modifier = Modifier.height(24.dp)
            )
            // A null profile URL, alias or email is passed on as an empty string, so the profile
            // item always receives non-null text.
            XPhoneAccountProfileItem(
                modifier = Modifier
                    .background(
                        color = XPhoneTheme.colors.backgroundElevated,
                        shape = RoundedCornerShape(6.dp)
                    ),
                profileUrl = profileUrl ?: "",
                alias = alias ?: "",
                email = email ?: "",
                onProfileSetting = onProfileSetting
            )
            Spacer(
                modifier = Modifier.height(12.dp)
            )
        }
        lazyColumn.item {
            // The 6dp rounded background is drawn on this column, so all three rows and both
            // dividers share one card outline.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = XPhoneTheme.colors.backgroundElevated,
                        shape = RoundedCornerShape(6.dp)
                    )
            ) {
                // clickable comes before padding, so the touch area and ripple include the
                // padding; when the 32dp icon is the tallest child the row is 12 + 32 + 16 = 60dp
                // high.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onCallOptionsClick() }
                        .padding(
                            start = 12.dp,
                            end = 12.dp,
                            top = 12.dp,
                            bottom = 16.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each row's icon is fixed at 32dp and tinted with the theme's disabled icon
                    // colour, while its label uses the primary text colour.
                    Icon(
                        modifier = Modifier.size(32.dp),
                        imageVector = XphoneIcon.calloptions,
                        contentDescription = stringResource(R.string.account_call_receiving_options),
                        tint = XPhoneTheme.colors.iconDisabled
                    )
                    // The same 7dp gap separates icon and label in all three rows.
                    Spacer(
                        modifier = Modifier.width(7.dp)
                    )
                    Text(
                        text = stringResource(R.string.account_call_receiving_options),
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodyXSmall,
                    )
                }
                // Dividers are inset 16dp on each side, 4dp further in than the rows' 12dp side
                // padding, and add 1dp between rows.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    color = XPhoneTheme.colors.divider,
                    thickness = 1.dp
                )
                // The middle row uses 12dp on every side, giving 12 + 32 + 12 = 56dp, 4dp shorter
                // than each outer row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onQrClick.invoke() }
                        .padding(horizontal = 12.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        modifier = Modifier.size(32.dp),
                        imageVector = XphoneIcon.qrcode,
                        contentDescription = stringResource(R.string.account_my_qr),
                        tint = XPhoneTheme.colors.iconDisabled
                    )
                    Spacer(
                        modifier = Modifier.width(7.dp)
                    )
                    Text(
                        text = stringResource(R.string.account_my_qr),
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodyXSmall,
                    )
                }
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    color = XPhoneTheme.colors.divider,
                    thickness = 1.dp
                )
                // The last row mirrors the first: its extra 4dp goes on top, next to the divider,
                // so the card has 12dp at both its top and bottom edges.
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onBlockListClick.invoke() }
                        .padding(
                            start = 12.dp,
                            end = 12.dp,
                            top = 16.dp,
                            bottom = 12.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Icon(
                        modifier = Modifier.size(32.dp),
                        imageVector = XphoneIcon.Block,
                        contentDescription = stringResource(R.string.account_block_list),
                        tint = XPhoneTheme.colors.iconDisabled
                    )
                    Spacer(
                        modifier = Modifier.width(7.dp)
                    )
                    Text(
                        text = stringResource(R.string.account_block_list),
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodyXSmall
                    )
                }
            }
        }
    }
}
