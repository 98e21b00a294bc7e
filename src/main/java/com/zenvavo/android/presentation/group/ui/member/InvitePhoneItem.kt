/*
 * Renders the phone-number part of an invite form: a 60dp header row with an add/remove icon and
 * label, and, while the shared flag is true, a labelled text field bound to the shared number.
 * Clicking the icon runs InvitePhoneAddClickAction, which toggles the flag and empties the number.
 * Each edit passes through InvitePhoneTextChangeAction, which rejects anything over 15 characters.
 * The flag drives the row's background, padding, icon and tint, so one toggle restyles all of them
 * in the same recomposition. Both states belong to the caller, and this item writes them only
 * through these two actions.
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

class InvitePhoneItem(
    private val isPhoneNumberAddClicked: MutableState<Boolean>,
    private val inputPhoneNumber: MutableState<String>
) {
    @Composable
    fun LazyItemScope.Content() {
        // When expanded, the row becomes transparent and loses its horizontal padding, letting the
        // field below show the filled background.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(
                    color =
                        if (isPhoneNumberAddClicked.value) Color.Transparent
                        else XPhoneTheme.colors.backgroundElevated,
                    shape = RoundedCornerShape(6.dp)
                )
                .height(60.dp)
                .padding(
                    horizontal =
                        if (isPhoneNumberAddClicked.value) 0.dp
                        else 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The remembered action holds the state objects themselves, so the one cached instance
            // keeps toggling and clearing correctly on later clicks.
            Icon(
                modifier = Modifier.clickable(
                    onClick = remember { InvitePhoneAddClickAction(isPhoneNumberAddClicked, inputPhoneNumber) }
                ),
                imageVector =
                    if (isPhoneNumberAddClicked.value) XphoneIcon.Remove
                    else XphoneIcon.AddCircle,
                contentDescription = "",
                tint =
                    if (isPhoneNumberAddClicked.value) XPhoneTheme.colors.accent100
                    else XPhoneTheme.colors.textSecondary
            )
            Spacer(Modifier.width(8.dp))
            Text(
                modifier = Modifier,
                text = stringResource(R.string.common_phone_number),
                color = XPhoneTheme.colors.textSecondary,
                style = XPhoneTheme.typography.detailSmall,
            )
        }
        // Because toggling also clears the number, collapsing and then reopening starts from an
        // empty value.
        if (isPhoneNumberAddClicked.value) {
            // The field reads inputPhoneNumber.value directly, so a rejected long edit leaves the
            // displayed number unchanged.
            XPhoneTextField(
                modifier = Modifier
                    .fillMaxWidth(1f),
                label = "NUM",
                placeholder = stringResource(R.string.common_phone_number_place_holder),
                onValueChange = remember { InvitePhoneTextChangeAction(inputPhoneNumber) },
                backgroundColor = XPhoneTheme.colors.backgroundElevated,
                value = inputPhoneNumber.value
            )
        }
    }
}
