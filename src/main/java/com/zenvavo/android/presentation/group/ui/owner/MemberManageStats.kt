/*
 * Builds the group stats block inside one lazy item. The first rounded card shows when the group
 * started and how many members it has. After an 8 dp gap, a second card holds two tappable rows
 * that hand off to the members and recording-files callbacks. Data comes in only through the
 * parameters and taps go out only through the callbacks, so the caller owns navigation and any
 * state.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.member
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Record2
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
internal fun LazyItemScope.MemberManageStats(
    groupSince: String,
    numMember: Int,
    onMembersClick: () -> Unit,
    onRecordingFilesClick: () -> Unit,
) {
    // Padding is applied before background, so the rounded card is inset 16 dp from each side of
    // the list instead of filling its full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .background(
                color = XPhoneTheme.colors.backgroundElevated,
                shape = RoundedCornerShape(6.dp),
            )
    ) {
        // This padding is inside the card, so the text sits 16 dp from the card edge and 32 dp
        // from the list edge.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.group_since),
                color = XPhoneTheme.colors.textSecondary,
                style = XPhoneTheme.typography.detailSmall,
            )
            // The weighted spacer takes whatever width the two texts leave in the row. That keeps
            // the label at the start and pushes the value to the end of the card.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = groupSince,
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.detailMedium,
            )
        }
        // The divider is inset 16 dp on each side so it lines up with the row text rather than
        // spanning the whole card.
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = XPhoneTheme.colors.divider,
            thickness = 1.dp,
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.group_number_of_member),
                color = XPhoneTheme.colors.textSecondary,
                style = XPhoneTheme.typography.detailSmall,
            )
            Spacer(modifier = Modifier.weight(1f))
            // String interpolation renders the Int as it is, so 12 shows as "12" and 0 as "0".
            Text(
                text = "$numMember",
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.detailMedium,
            )
        }

        // A second divider follows the member count, so the card ends with a line under its last
        // row.
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = XPhoneTheme.colors.divider,
            thickness = 1.dp,
        )
    }
    // This spacer is emitted beside the two Columns rather than inside either one, and it
    // separates the cards by 8 dp.
    Spacer(modifier = Modifier.height(8.dp))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .background(
                color = XPhoneTheme.colors.backgroundElevated,
                shape = RoundedCornerShape(6.dp),
            )
    ) {
        // Clickable comes before padding here, so the whole padded row reacts to taps across the
        // full card width. That includes the 16 dp above and below the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onMembersClick() }
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = XphoneIcon.member,
                contentDescription = "",
                tint = XPhoneTheme.colors.iconDisabled,
            )
            Spacer(modifier = Modifier.width(9.dp))
            Text(
                text = stringResource(R.string.group_members),
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.detailMedium,
            )
        }

        // This row uses the same layout as the members row, but a tap goes to
        // onRecordingFilesClick, and no divider separates the two rows.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onRecordingFilesClick() }
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = XphoneIcon.Record2,
                contentDescription = "",
                tint = XPhoneTheme.colors.iconDisabled,
            )
            Spacer(modifier = Modifier.width(9.dp))
            Text(
                text = stringResource(R.string.group_recording_files),
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.detailMedium,
            )
        }
    }
}
