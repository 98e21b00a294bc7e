/*
 * Draws one full-width row that shows a label, the number of recommended contacts and a forward
 * chevron, with a 12dp gap after it. A tap anywhere in the row calls onMyNetworkClick. The count
 * shown is the size of recommendContactList at the time of drawing, and the list's contents are
 * not read.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronForward
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

internal class MyNetworkItem(
    private val onMyNetworkClick: () -> Unit,
    private val recommendContactList: List<UserResponse>,
) {
    @Suppress("DEPRECATION")
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clickable{
                    onMyNetworkClick.invoke()
                }
                .background(
                    XPhoneTheme.colors.backgroundElevated,
                    RoundedCornerShape(6.dp),
                )
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label text comes from a string resource and is inset 12dp from the left edge of
            // the background.
            Text(
                modifier = Modifier.padding(start = 12.dp),
                text = stringResource(R.string.contacts_recommend_network),
                style = XPhoneTheme.typography.bodyXSmall,
                color = XPhoneTheme.colors.textPrimary,
            )
            // The weighted spacer takes all leftover width, which pushes the count and chevron to
            // the right end.
            Spacer(modifier = Modifier.weight(1f))
            // Shows the number of entries in recommendContactList, so an empty list shows 0.
            Text(
                modifier = Modifier.padding(start = 12.dp),
                text = recommendContactList.size.toString(),
                style = XPhoneTheme.typography.bodyXSmall,
                color = XPhoneTheme.colors.textSecondary,
            )
            // No end padding follows the chevron, so it sits against the right edge of the
            // background.
            Icon(
                imageVector = XphoneIcon.ChevronForward,
                contentDescription = "IconButton",
                tint = XPhoneTheme.colors.iconSecondary,
                modifier = Modifier.size(24.dp),
            )
        }
        // The trailing 12dp gap lies outside the Row, so it has no background and does not respond
        // to taps.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
