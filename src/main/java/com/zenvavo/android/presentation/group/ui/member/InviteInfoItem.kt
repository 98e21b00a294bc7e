/*
 * Renders the shared-information part of an invite form: a 60dp header row with an add/remove icon
 * and label, and, while the shared flag is true, a text field bound to the shared string. Both
 * states come from the caller, and this item changes them only through two actions. Clicking the
 * icon runs InviteInfoAddClickAction, which toggles the flag. Each edit goes through
 * InviteInfoTextChangeAction, which caps the text at 120 characters. The flag is read during
 * composition, so one toggle restyles the row and shows or hides the field in the same
 * recomposition.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.AddCircle
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Remove
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

class InviteInfoItem(
    private val isInfoAddClicked: MutableState<Boolean>,
    private val inputInfo: MutableState<String>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // When expanded, the row drops its elevated background and its 16dp side padding, so the
        // icon and label sit flush and the field below carries the filled background instead.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(
                    color =
                    if (isInfoAddClicked.value) Color.Transparent
                    else XPhoneTheme.colors.backgroundElevated,
                    shape = RoundedCornerShape(6.dp)
                )
                .height(60.dp)
                .padding(
                    horizontal =
                    if (isInfoAddClicked.value) 0.dp
                        else 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // remember keeps one action instance across recompositions; it holds the state object
            // rather than its value, so every click still reads the current boolean.
            Icon(
                modifier = Modifier.clickable(
                    onClick = remember { InviteInfoAddClickAction(isInfoAddClicked) }
                ),
                imageVector =
                    if (isInfoAddClicked.value) XphoneIcon.Remove
                    else XphoneIcon.AddCircle,
                contentDescription = "",
                tint =
                    if (isInfoAddClicked.value) XPhoneTheme.colors.accent100
                    else XPhoneTheme.colors.textSecondary
            )
            Spacer(Modifier.width(8.dp))
            Text(
                modifier = Modifier,
                text = stringResource(R.string.group_shared_information),
                color = XPhoneTheme.colors.textSecondary,
                style = XPhoneTheme.typography.detailSmall,
            )
        }
        // Closing the section hides the field but leaves inputInfo untouched, so reopening it
        // shows the earlier text.
        if (isInfoAddClicked.value) {
            val text = inputInfo.value
            XPhoneTextField(
                modifier = Modifier
                    .fillMaxWidth(1f),
                value = text,
                backgroundColor = XPhoneTheme.colors.backgroundElevated,
                onValueChange = remember { InviteInfoTextChangeAction(inputInfo) },
                placeholder = "",
            )
        }
        Spacer(Modifier.height(12.dp))
    }
}
