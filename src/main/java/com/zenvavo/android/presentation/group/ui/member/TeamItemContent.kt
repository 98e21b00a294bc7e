/*
 * Draws the team selector in a lazy list item as a label, then a tappable box showing the current
 * team text with a forward chevron. Tapping the box does not edit text here. Instead it runs
 * SetBottomSheetShownAction, built from the focus manager and the bottom-sheet flag. The team
 * value is only read from inputTeam, which this class never writes. Because inputTeam is a
 * MutableState read during composition, a new value written elsewhere recomposes the displayed
 * text.
 */
package com.zenvavo.android.presentation.group.ui.member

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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronForward
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 팀 항목 컴포넌트
 */
internal class TeamItemContent(
    private val focusManager: FocusManager,
    private val bottomSheetShowFlagOrigin: MutableStateFlow<Boolean>,
    private val inputTeam: MutableState<String>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Text(
            text = stringResource(R.string.group_team),
            style = XPhoneTheme.typography.detailSmall,
            color = XPhoneTheme.colors.textSecondary,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // A fresh SetBottomSheetShownAction is constructed on each composition, since it is not
        // wrapped in remember. The clickable modifier comes before the padding, so the whole 60dp
        // box, including its left inset, responds to taps.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        XPhoneTheme.colors.backgroundElevated,
                        RoundedCornerShape(6.dp),
                    ).height(60.dp)
                    .clickable(
                        onClick = SetBottomSheetShownAction(
                            focusManager = focusManager,
                            bottomSheetShowFlagOrigin = bottomSheetShowFlagOrigin,
                        ),
                    ).padding(start = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = inputTeam.value,
                    style = XPhoneTheme.typography.bodyXSmall,
                    color = XPhoneTheme.colors.textPrimary,
                )
                // The weighted spacer takes all leftover width, pushing the chevron to the right
                // edge however long the team name is.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    imageVector = XphoneIcon.ChevronForward,
                    contentDescription = "IconButton",
                    modifier = Modifier.size(32.dp),
                    tint = XPhoneTheme.colors.iconDefault,
                )
                // This trailing gap acts as end padding, since the box only pads its start.
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}
