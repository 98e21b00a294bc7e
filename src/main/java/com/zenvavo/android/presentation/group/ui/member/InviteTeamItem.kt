/*
 * Renders the team picker of an invite form: a caption, then a 60dp filled box that shows the
 * current team name with a trailing chevron. Tapping anywhere on the box invokes
 * SetBottomSheetShownAction, which is built from the focus manager and the bottom-sheet flag
 * passed in. This item only reads inputTeam and never writes it, so the name shown changes only
 * when other code updates that state. The sheet flag is a MutableStateFlow rather than Compose
 * state and is not collected here, so it does not itself recompose this item.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronForward
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import kotlinx.coroutines.flow.MutableStateFlow

class InviteTeamItem(
    private val focusManager: FocusManager,
    private val bottomSheetShowFlagOrigin: MutableStateFlow<Boolean>,
    private val inputTeam: MutableState<String>,
){
    @Composable
    fun LazyItemScope.Content() {
        Text(
            modifier = Modifier,
            text = stringResource(R.string.group_team),
            color = XPhoneTheme.colors.textSecondary,
            style = XPhoneTheme.typography.detailSmall,
        )
        Spacer(Modifier.height(4.dp))
        // clickable is applied before padding, so the whole 60dp box, including its 16dp start
        // inset, responds to taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = XPhoneTheme.colors.backgroundElevated,
                    shape = RoundedCornerShape(6.dp)
                )
                .height(60.dp)
                .clickable(
                    onClick = SetBottomSheetShownAction(focusManager, bottomSheetShowFlagOrigin)
                )
                .padding(start = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty inputTeam renders as blank text; no placeholder is substituted.
                Text(
                    modifier = Modifier,
                    text = inputTeam.value,
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.bodyXSmall,
                )

                // The weighted spacer takes the leftover width and pushes the chevron toward the
                // end; the trailing 16dp spacer then supplies the right-hand inset that the box
                // padding leaves out.
                Spacer(modifier = Modifier.weight(1f))

                Icon(
                    modifier = Modifier.size(32.dp),
                    imageVector = XphoneIcon.ChevronForward,
                    contentDescription = "IconButton",
                    tint = XPhoneTheme.colors.iconDefault
                )

                Spacer(Modifier.width(16.dp))
            }
        }
        Spacer(Modifier.height(8.dp))
    }
}
