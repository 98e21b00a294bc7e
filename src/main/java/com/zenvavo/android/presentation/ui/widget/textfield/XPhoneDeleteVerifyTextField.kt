/*
 * Renders a labeled, non-editable email row whose verify button checks the caller-supplied query
 * with isValidEmail before handing it back. The caller owns the text: query arrives as a
 * parameter, and the only output is onVerifyClick, which receives query unchanged when it passes
 * the check. The one piece of local state is an error flag that the click handler sets on a failed
 * check and that the column reads to decide whether to add the error line under the row.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.isValidEmail

// Read-only email field with a verify button; shows the error text after a verify click on an invalid email.
@Composable
fun XPhoneDeleteVerifyTextField(
    modifier: Modifier = Modifier,
    query: String,
    label: String,
    labelColor: Color = XPhoneTheme.colors.textSecondary,
    onVerifyClick: (String) -> Unit,
    placeholderText: String = "Search",
    errorText: String = stringResource(R.string.input_email_format),
    isVerifyButtonEnabled: Boolean = true
) {
    // Held in remember without keys, so the flag survives recomposition while this composable
    // stays in the tree and is not reset when query changes.
    var showError by remember { mutableStateOf(false) }
    // Read during composition so the click lambda, which runs outside composition, can still reach
    // the focus manager.
    val focusManager = LocalFocusManager.current
    Column(modifier = modifier) {
        Text(text = label, color = labelColor, style = XPhoneTheme.typography.detailSmall)
        Spacer(modifier = Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // enabled = false and the no-op onValueChange mean user input never changes the text,
            // so what shows is always query, drawn with disabledTextColor and disabledBorderColor
            // rather than the focused or unfocused colors.
            OutlinedTextField(
                value = query,
                onValueChange = {},
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(6.dp))
                    .background(XPhoneTheme.colors.gray10),
                enabled = false,
                placeholder = {
                    Text(
                        text = placeholderText,
                        color = XPhoneTheme.colors.textInfo,
                        style = XPhoneTheme.typography.detailSmall
                    )
                },
                trailingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_input_cancel),
                        contentDescription = null
                    )
                },
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = XPhoneTheme.colors.textPrimary,
                    cursorColor = XPhoneTheme.colors.textPrimary,
                    disabledTextColor = XPhoneTheme.colors.textDisabled,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent
                )
            )
            // The button's fixed 72dp width and this 8dp gap are measured first, and weight(1f)
            // then gives the text field all the remaining row width.
            Spacer(modifier = Modifier.width(8.dp))
            // Enabled only when the caller allows it; when
            // disabled, disabledContainerColor applies instead of containerColor.
            Button(
                onClick = {
                    if (isValidEmail(query)) {
                        // The raw query is passed without trimming, so the caller gets exactly the
                        // displayed text.
                        onVerifyClick(query)
                    } else {
                        // The caller is not notified of invalid input; setting this state
                        // recomposes the column so the error block appears, and clearFocus below
                        // still runs on both branches.
                        showError = true
                    }
                    focusManager.clearFocus()
                },
                modifier = Modifier
                    .height(56.dp)
                    .width(72.dp),
                enabled = isVerifyButtonEnabled,
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isVerifyButtonEnabled) XPhoneTheme.colors.accent80 else XPhoneTheme.colors.iconDisabled,
                    contentColor = Color.Transparent,
                    disabledContainerColor = XPhoneTheme.colors.textFieldBtnBase,
                    disabledContentColor = Color.Transparent
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                // The explicit color overrides the Transparent contentColor in buttonColors, so
                // the label stays visible whether the button is enabled or disabled.
                Text(text = "확인", color = XPhoneTheme.colors.textDisabled ,style = XPhoneTheme.typography.detailSmall)
            }
        }
        // The spacer and text are both inside the condition, so when there is no error no 12dp gap
        // is left under the row.
        if (showError) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = errorText,
                color = XPhoneTheme.colors.accent100,
                style = XPhoneTheme.typography.detailSmall
            )
        }
    }
}
