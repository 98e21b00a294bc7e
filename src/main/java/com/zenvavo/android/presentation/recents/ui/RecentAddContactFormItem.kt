/*
 * Renders the lower part of the add-contact form: a read-only email field, then two toggle rows
 * for phone number and memo, each of which reveals a text field when opened. All state lives in
 * MutableState objects owned by the caller, so toggles and typed text outlive this composable and
 * the caller reads the results from the same holders. Reading each .value during composition makes
 * Compose recompose when a toggle flips or text changes. That recomposition swaps the icon, tint,
 * background and padding and shows or hides the matching input.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.AddCircle
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Remove
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.textfield.RecentAddEmailValidationCheckField
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

/**
 * 연락처 추가 하단 폼 아이템 (이메일, 전화번호, 메모)
 */
@Composable
internal fun RecentAddContactFormItem(
    targetEmail: String,
    isPhoneNumberAddClicked: MutableState<Boolean>,
    inputPhoneNumber: MutableState<String>,
    isMemoAddClicked: MutableState<Boolean>,
    inputMemo: MutableState<String>
) {
    // EMAIL (*)
    Spacer(modifier = Modifier.height(12.dp))
    // The (*) suffix is appended outside the localized string, so it shows the same in every
    // language.
    Text(
        text = "${stringResource(R.string.common_email_address)}(*)",
        style = XPhoneTheme.typography.detailSmall,
        color = XPhoneTheme.colors.textSecondary
    )
    Spacer(modifier = Modifier.height(12.dp))

    // Disabled with an empty onTextChange, so the field only displays targetEmail and the address
    // cannot be edited here.
    RecentAddEmailValidationCheckField(
        modifier = Modifier.height(52.dp),
        isEnabled = false,
        forceInputText = targetEmail,
        onTextChange = {}
    )
    Spacer(modifier = Modifier.height(12.dp))

    // 전화번호
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (isPhoneNumberAddClicked.value) {
                    // An open row turns white and drops its horizontal padding, so the Remove icon
                    // lines up with the text field below; a closed row keeps the elevated
                    // background and a 16dp inset.
                    Color.White
                } else {
                    XPhoneTheme.colors.backgroundElevated
                }, RoundedCornerShape(6.dp)
            )
            .height(60.dp)
            .padding(
                horizontal = if (isPhoneNumberAddClicked.value) 0.dp else 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = if (isPhoneNumberAddClicked.value) {
                XphoneIcon.Remove
            } else {
                XphoneIcon.AddCircle
            },
            contentDescription = "",
            modifier = Modifier.clickable {
                // Only the icon is clickable, not the whole row; tapping flips the flag, e.g.
                // false to true, and the phone field appears on the next recomposition.
                isPhoneNumberAddClicked.value = !isPhoneNumberAddClicked.value
            },
            tint = if (isPhoneNumberAddClicked.value) {
                XPhoneTheme.colors.accent100
            } else {
                XPhoneTheme.colors.textSecondary
            }
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.phone_number), style = XPhoneTheme.typography.detailSmall,
            color = XPhoneTheme.colors.textSecondary
        )
    }
    // Closing the row removes the field from composition but leaves inputPhoneNumber untouched, so
    // earlier text reappears when the row is reopened and stays in the holder the caller reads.
    if (isPhoneNumberAddClicked.value) {
        // Each keystroke is written straight back into inputPhoneNumber, and the field redisplays
        // that holder's value, so the caller's state is the single source of the text.
        XPhoneTextField(
            modifier = Modifier.fillMaxWidth(),
            type = "NUM",
            value = inputPhoneNumber.value,
            placeholder = stringResource(R.string.enter_phonenumber_placeholder),
            onValueChange = { newValue ->
                inputPhoneNumber.value = newValue
            }
        )
    }
    Spacer(modifier = Modifier.height(8.dp))

    // 메모
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (isMemoAddClicked.value) {
                    Color.White
                } else {
                    XPhoneTheme.colors.backgroundElevated
                }, RoundedCornerShape(6.dp)
            )
            .height(60.dp)
            .padding(
                horizontal = if (isMemoAddClicked.value) 0.dp else 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = if (isMemoAddClicked.value) {
                XphoneIcon.Remove
            } else {
                XphoneIcon.AddCircle
            },
            contentDescription = "",
            modifier = Modifier.clickable {
                // This is the same toggle as the phone row but driven by its own flag, so both
                // sections can be open at the same time.
                isMemoAddClicked.value = !isMemoAddClicked.value
            },
            tint = if (isMemoAddClicked.value) {
                XPhoneTheme.colors.accent100
            } else {
                XPhoneTheme.colors.textSecondary
            }
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.memo), style = XPhoneTheme.typography.detailSmall,
            color = XPhoneTheme.colors.textSecondary
        )
    }

    // As with the phone number, hiding the memo keeps whatever inputMemo already holds.
    if (isMemoAddClicked.value) {
        XPhoneTextField(
            modifier = Modifier.fillMaxWidth(),
            type = "MEMO",
            value = inputMemo.value,
            placeholder = stringResource(R.string.common_memo_place_holder),
            onValueChange = { newValue ->
                inputMemo.value = newValue
            }
        )
    }
}
