/*
 * Shows a rounded card with a read-only email row and a phone number row that can switch into an
 * inline text field. The caller owns the phone number as a TextFieldValue and receives edits
 * through onValueChange. The card keeps only a local flag that decides whether the phone row shows
 * plain text or the field. That flag turns on from a tap on the phone row while editMode is true,
 * and it resets whenever editMode changes, so editing needs editMode first and then a tap.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.components.icon.Call
import com.zenvavo.android.presentation.components.icon.Delete
import com.zenvavo.android.presentation.components.icon.MailRingX
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * The phone number is controlled from outside: typed text appears only if the caller passes the
 * updated value back in as phoneNumber. With the default empty onValueChange, edits are dropped
 * and the field keeps showing the old value.
 */
@Composable
fun UserEmailPhoneNumberBox(
    email: String,
    phoneNumber: TextFieldValue,
    editMode: Boolean = false,
    onValueChange: (TextFieldValue) -> Unit = {},
) {
    // Starts false, so the phone row first shows as plain text. Only a tap on the row while
    // editMode is true sets it; it goes back to false whenever editMode changes.
    var phoneNumberEditMode by remember(editMode) { mutableStateOf(false) }
    // The fixed 112dp height matches the content in display mode: 12dp padding + 40dp email row +
    // 8dp spacer + 40dp phone row + 12dp padding = 112dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(112.dp)
            .background(
                XPhoneTheme.colors.backgroundElevated,
                RoundedCornerShape(8.dp),
            ),
    ) {
        Column(
            modifier = Modifier
                .padding(12.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .border(2.dp, XPhoneTheme.colors.iconDisabled, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = MailRingX,
                        contentDescription = null,
                        tint = XPhoneTheme.colors.iconDisabled,
                    )
                }
                Spacer(modifier = Modifier.width(9.dp))
                // In editMode the email is dimmed to the disabled text color, since only the phone
                // row reacts to taps then. Outside editMode, both rows use the primary text color.
                Text(
                    text = email,
                    color = if (editMode) XPhoneTheme.colors.textDisabled else XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.bodyXSmall,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The row is clickable only while editMode is true, and with indication set to null a
            // tap shows no ripple. Tapping again once the field is shown sets the flag to the same
            // value, so it changes nothing.
            Row(
                modifier = if (editMode) {
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            phoneNumberEditMode = true
                        }
                } else {
                    Modifier.fillMaxWidth()
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When the flag is set, the field replaces both the call icon and the number text,
                // using a number keyboard and the Delete icon.
                if (phoneNumberEditMode) {
                    // Each new value is passed up to the caller unchanged.
                    ActiveTextField(
                        value = phoneNumber,
                        onValueChange = { newValue -> onValueChange(newValue) },
                        fontColor = XPhoneTheme.colors.textPrimary,
                        textStyle = XPhoneTheme.typography.bodyXSmall,
                        icon = Delete,
                        keyboardType = KeyboardType.Number,
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .border(2.dp, XPhoneTheme.colors.iconDisabled, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Call,
                            contentDescription = null,
                            tint = XPhoneTheme.colors.iconDisabled,
                        )
                    }
                    Spacer(modifier = Modifier.width(9.dp))
                    // ifBlank shows "-" for an empty or whitespace-only number, so "" or "  " both
                    // become "-"; any other text is shown as is.
                    Text(
                        text = phoneNumber.text.ifBlank { "-" },
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodyXSmall,
                    )
                }
            }
        }
    }
}
