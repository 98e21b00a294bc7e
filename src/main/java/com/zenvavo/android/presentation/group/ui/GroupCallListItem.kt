/*
 * Renders each ongoing group call as a rounded card with its title, how long ago it was created,
 * and a join button that reports that call back to the caller. The rows go straight into the
 * surrounding layout in list order. There is a 4dp gap above the first row, and a divider plus
 * another gap between neighbouring rows.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R as AppR
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneSmallButton
import com.zenvavo.android.presentation.utils.getTimeDifferenceFromNow

/**
 * Ongoing group calls, each with its elapsed time and a join button, separated by dividers.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
internal fun GroupCallListItem(
    groupCallList: List<GroupCallResponse>,
    onJoinGroupCallClick: (GroupCallResponse) -> Unit
) {
    // This gap is emitted even for an empty list, which then shows nothing but the gap.
    Spacer(modifier = Modifier.height(4.dp))
    // The index is used only to skip the divider after the last row. Hours and minutes are
    // computed from createdAt during composition, so the label reflects the time the row was last
    // composed.
    groupCallList.forEachIndexed { index, groupCallResponse ->
        val (hours, minutes) =
            getTimeDifferenceFromNow(groupCallResponse.createdAt)
        // The first padding is the card's outer margin. Clip and background then paint the rounded
        // card, and the second padding insets the content inside it.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(80.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(XPhoneTheme.colors.backgroundElevated)
                    .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = groupCallResponse.title,
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.detailMedium
                )
                // Hours take priority once there is at least one. For example, 2 hours gives the
                // hours string, while 0 hours and 35 minutes gives the minutes string.
                Text(
                    text =
                        if (hours > 0) stringResource(id = AppR.string.time_hours_ago, hours) else stringResource(
                            id = AppR.string.time_minutes_ago,
                            minutes
                        ),
                    color = XPhoneTheme.colors.textSecondary,
                    style = XPhoneTheme.typography.labelLarge
                )
            }
            // This spacer takes all the width the text column leaves, which pushes the join button
            // to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            XPhoneSmallButton(text = stringResource(id = AppR.string.join)) {
                // Passes this row's own response, so the handler knows which call was chosen.
                onJoinGroupCallClick(
                    groupCallResponse
                )
            }
        }

        // divider
        if (index < groupCallList.size - 1) {
            // A divider is drawn only when another row follows. With three calls, dividers appear
            // after indexes 0 and 1 but not after 2.
            Divider(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(horizontal = 10.dp),
                color = XPhoneTheme.colors.divider
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
