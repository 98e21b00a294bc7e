/*
 * Lays out the group details card and a separate recording-files card as the content of one lazy
 * list item. The first card shows three label-and-value rows, for creation date, member count and
 * manager, split by inset dividers. Tapping the manager row sets the shared MutableStateFlow to
 * true, as GroupInfoRouteManagerClick does, so whatever collects that flow reacts the same either
 * way. The second card forwards taps to onRecordingFilesClick. Every value is a constructor val
 * captured once, so new data needs a new instance.
 */
package com.zenvavo.android.presentation.group.ui.member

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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ProfileAvatar
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Record
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * groupSince is displayed verbatim, so any date formatting must happen before construction.
 */
internal class GroupInfoRouteManagerSection(
    private val groupSince: String,
    private val numMember: Int,
    private val groupManagerFlagOrigin: MutableStateFlow<Boolean>,
    private val managerProfileUrl: String,
    private val managerName: String?,
    private val onRecordingFilesClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        scope.apply {
            // Padding comes before background, so the elevated background is inset 16dp from each
            // side instead of spanning the full width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(XPhoneTheme.colors.backgroundElevated),
            ) {
                Row(
                    modifier = Modifier.padding(16.dp),
                ) {
                    Text(
                        text = stringResource(id = R.string.group_since),
                        color = XPhoneTheme.colors.textSecondary,
                        style = XPhoneTheme.typography.detailSmall,
                    )
                    // The weighted spacer takes the leftover width and pushes the value to the
                    // row's right edge.
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = groupSince,
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.detailMedium,
                    )
                }
                // The divider is inset 16dp on both sides so it lines up with the row content
                // rather than the card edges.
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = XPhoneTheme.colors.divider,
                )
                Row(
                    modifier = Modifier.padding(16.dp),
                ) {
                    Text(
                        text = stringResource(id = R.string.group_number_of_member),
                        color = XPhoneTheme.colors.textSecondary,
                        style = XPhoneTheme.typography.detailSmall,
                    )
                    Spacer(Modifier.weight(1f))
                    // Plain toString is used, so 0 shows as "0" and 1200 shows as "1200", with no
                    // plural form or digit grouping.
                    Text(
                        text = numMember.toString(),
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.detailMedium,
                    )
                }
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = XPhoneTheme.colors.divider,
                )
                // Padding comes before clickable, so the 16dp margin lies outside the tap target
                // and only the inner row content responds.
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .clickable {
                            // A StateFlow does not emit a value equal to its current one, so a
                            // repeat tap is only seen by collectors if the flag was reset to false
                            // in between.
                            groupManagerFlagOrigin.value = true
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = R.string.group_manager),
                        color = XPhoneTheme.colors.textSecondary,
                        style = XPhoneTheme.typography.detailSmall,
                    )
                    Spacer(Modifier.weight(1f))
                    // Loads the manager avatar at 35dp, clipped to a circle; the profile-avatar
                    // vector shows while loading and when loading fails.
                    AsyncImage(
                        model = managerProfileUrl,
                        contentDescription = null,
                        modifier = Modifier.size(35.dp).clip(CircleShape),
                        error = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                        placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                    )
                    Spacer(Modifier.width(8.dp))
                    // A null manager name renders as an empty string, leaving only the avatar on
                    // the right.
                    Text(
                        text = managerName ?: "",
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.detailMedium,
                    )
                }
            }
            // call recording files entry
            Spacer(Modifier.height(8.dp))
            // It uses the same inset elevated background as the details card, so both cards share
            // one width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(XPhoneTheme.colors.backgroundElevated),
            ) {
                // Here too clickable follows padding, so only the icon and label area takes taps.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(16.dp)
                        .clickable {
                            onRecordingFilesClick.invoke()
                        },
                ) {
                    Icon(
                        imageVector = XphoneIcon.Record,
                        contentDescription = "",
                        tint = XPhoneTheme.colors.iconDisabled,
                    )
                    Spacer(Modifier.width(9.dp))
                    Text(
                        text = stringResource(id = R.string.group_call_recording_files),
                        color = XPhoneTheme.colors.textSecondary,
                        style = XPhoneTheme.typography.detailMedium,
                    )
                }
            }
        }
    }
}
