/*
 * Provides Compose input widgets for an email form: a text field capped at 64 characters whose
 * border reflects error and content state, a colored error banner, a stateless rounded text field,
 * and a read-only field paired with a verify button. EmailValidationCheckField keeps its own text
 * and focus state and reports each edit through onTextChange. CustomTextField and
 * XPhoneReadOnlyVerifyTextField hold no text state and show whatever query the caller passes.
 * ErrorMessages is not wired to the field's isError, so the caller places it. Previews render the
 * widgets inside XPhoneTheme.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.AutoResizeText
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.draw.clip

/**
 * 이메일 입력 텍스트 필드
 *
 * 특징:
 * - 최대 입력 길이: 64자
 * - 에러 상태 지원
 * - 포커스 관리
 *
 * @param modifier Modifier
 * @param placeholder 플레이스홀더 텍스트
 * @param isEnabled 활성화 여부
 * @param isError 에러 상태 여부
 * @param textStyle 텍스트 스타일
 * @param onTextChange 텍스트 변경 시 콜백
 * @param forceInputText 외부에서 강제로 설정할 텍스트
 */
@Composable
fun EmailValidationCheckField(
    modifier: Modifier = Modifier,
    placeholder: String = "",
    isEnabled: Boolean = true,
    isError: Boolean = false,
    textStyle: TextStyle = XPhoneTheme.typography.bodyXSmall,
    onTextChange: (String) -> Unit = {},
    forceInputText: String = "",
) {
    // Local text survives recomposition and is written only by onValueChange below; the caller
    // sees it only through onTextChange.
    var text: String by remember { mutableStateOf("") }
    // True once any character has been accepted; it is used only to pick the border color below.
    val isArrowVisibility = text.isNotEmpty()
    // Despite its name, this value is used as the border color. Error wins over content, so an
    // errored field with text still gets a transparent border. Non-empty text gives the elevated
    // color, and an empty field without error gets white.
    val backgroundColor = if (isError) Color.Transparent
    else if (isArrowVisibility) XPhoneTheme.colors.backgroundElevated
    else Color.White

    // Only the text color depends on isEnabled; the background and border do not.
    val textColor = if (isEnabled) XPhoneTheme.colors.textSecondary
    else XPhoneTheme.colors.textDisabled

    // Set by onFocusChanged on the inner field and read only by the placeholder condition.
    var isFocused by remember {
        mutableStateOf(false)
    }

    Column(modifier = modifier.fillMaxWidth()) {
        // The fill comes from the theme's default field color and the 0.5dp border carries the
        // state color. Both use the same small shape so their corners line up.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = XPhoneTheme.colors.textFieldDefault,
                    shape = MaterialTheme.shapes.small,
                )
                .border(
                    width = 0.5.dp,
                    color = backgroundColor,
                    shape = MaterialTheme.shapes.small,
                )
                .padding(horizontal = 8.dp),
        ) {
            BasicTextField(
                value = if (forceInputText.isBlank()) {
                    text
                } else {
                    forceInputText
                },
                onValueChange = { input ->
                    text = if (input.length > 64) {
                        // Input over 64 characters is rejected whole and the previous text is
                        // kept. For example, pasting 70 characters into an empty field leaves it
                        // empty, and onTextChange is still called with the unchanged value.
                        text
                    } else {
                        // Input of 64 characters or fewer is accepted and then reported, including
                        // the empty string after clearing.
                        input
                    }
                    onTextChange(text)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { focusState -> isFocused = focusState.isFocused },
                enabled = isEnabled,
                textStyle = textStyle.copy(color = textColor),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                cursorBrush = SolidColor(XPhoneTheme.colors.primary100),
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The placeholder shows only while the displayed text is empty and the field
                        // is unfocused, so focusing hides it before any typing.
                        if (text.isEmpty() && forceInputText.isBlank() && !isFocused) {
                            Text(
                                text = placeholder,
                                modifier = Modifier.padding(start = 4.dp),
                                color = XPhoneTheme.colors.textInfo,
                                style = XPhoneTheme.typography.detailSmall
                            )
                        }
                        // The inner field is drawn after the placeholder in the same Row, so it
                        // sits to the placeholder's right instead of overlapping it.
                        innerTextField()
                    }
                }
            )
        }
    }
}

/**
 * Shows one error line as a banner: a 10dp white icon, an 8dp gap, and white text drawn by
 * AutoResizeText.
 */
@Composable
internal fun ErrorMessages(
    modifier: Modifier = Modifier,
    text: String = "",
) {
    // The caller's modifier comes before the background, so any padding the caller adds lies
    // outside the colored area.
    Box(
        modifier = modifier
            .background(XPhoneTheme.colors.colorError)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(
                    vertical = 11.dp,
                    horizontal = 13.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(10.dp),
                painter = painterResource(R.drawable.ic_error_16),
                contentDescription = "error icon",
                tint = Color.White
            )
            // This spacer has zero height, so it adds only a horizontal gap between the icon and
            // the text.
            Spacer(modifier = Modifier.size(width = 8.dp, height = 0.dp))
            AutoResizeText(
                text = text,
                style = XPhoneTheme.typography.captionXSmall,
                color = Color.White
            )
        }
    }
}

/**
 * Shows the empty, enabled, non-error state, so the white-border path renders and the placeholder
 * is the default empty string.
 */
@XPhonePreview
@Composable
private fun EmailValidationCheckFieldPreview() {
    XPhoneTheme {
        EmailValidationCheckField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            isEnabled = true,
            isError = false
        )
    }
}

/**
 * Renders with an empty query and an empty placeholder, so the placeholder branch runs but draws
 * nothing visible.
 */
@XPhonePreview
@Composable
internal fun CustomOutlinedTextFieldPreview() {
    XPhoneTheme {
        CustomTextField(
            query = "",
            placeholderText = "",
            onQueryUpdate = {}
        )
    }
}

/**
 * Stateless: the field shows exactly query, and every edit goes to onQueryUpdate. If the caller
 * does not write the new value back into query, typing has no visible effect.
 */
@Composable
internal fun CustomTextField(
    query: String,
    placeholderText: String,
    onQueryUpdate: (String) -> Unit
) {
    // The background is applied before the padding, so the 28dp rounded fill also covers the 16dp
    // horizontal and 8dp vertical inset around the text.
    BasicTextField(
        value = query,
        onValueChange = onQueryUpdate,
        modifier = Modifier
            .fillMaxWidth()
            .background(XPhoneTheme.colors.textFieldDisabled, RoundedCornerShape(28.dp))
            .padding(16.dp, 8.dp),
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The placeholder shows whenever query is empty, regardless of focus, unlike
                // EmailValidationCheckField.
                if (query.isEmpty()) {
                    Text(
                        text = placeholderText,
                        color = XPhoneTheme.colors.textInfo,
                        style = XPhoneTheme.typography.detailSmall
                    )
                }
                innerTextField()
            }
        }
    )
}

/**
 * Shows a label, then a row with a non-editable field displaying query beside a fixed-size verify
 * button that calls onVerifyClick. The shown text changes only when the caller passes a new query.
 */
@Composable
fun XPhoneReadOnlyVerifyTextField(
    query: String,
    label: String,
    labelColor: Color = XPhoneTheme.colors.textSecondary,
    onVerifyClick: () -> Unit,
) {
    // Controls whether the verify button can be pressed
    var isVerifyEnabled by remember { mutableStateOf(true) }

    Column {
        Text(
            text = label,
            color = labelColor,
            style = XPhoneTheme.typography.detailSmall,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The field takes weight 1f, so the 72dp button and the 8dp spacer keep their widths and
        // the field takes up the rest of the row.
        Row(modifier = Modifier.fillMaxWidth()) {
            // Disabled field: shows the query, cannot be edited
            OutlinedTextField(
                value = query,
                onValueChange = {},
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(6.dp))
                    .background(XPhoneTheme.colors.textFieldDisabled),
                enabled = false,
                textStyle = XPhoneTheme.typography.bodyXSmall,
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = XPhoneTheme.colors.textPrimary,
                    cursorColor = XPhoneTheme.colors.textPrimary,
                    focusedBorderColor = XPhoneTheme.colors.primary100,
                    disabledBorderColor = Color.Transparent,
                ),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Zero content padding lets the label use the full 72dp width. Because
            // disabledContentColor is transparent, the label disappears whenever the button is
            // disabled.
            Button(
                onClick = { onVerifyClick() },
                modifier = Modifier
                    .height(56.dp)
                    .width(72.dp),
                enabled = isVerifyEnabled,
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = XPhoneTheme.colors.primary100,
                    disabledContainerColor = XPhoneTheme.colors.textFieldBtnBase,
                    disabledContentColor = Color.Transparent,
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(text = "Doğrula")
            }
        }
    }
}

/**
 * Preview with a sample address and label; the verify click does nothing.
 */
@XPhonePreview
@Composable
fun XPhoneReadOnlyVerifyTextFieldPreview() {
    XPhoneTheme {
        Column(modifier = Modifier.padding(24.dp)) {
            XPhoneReadOnlyVerifyTextField(
                query = "ornek@mail.example",
                label = "E-posta Adresi",
                onVerifyClick = { },
            )
        }
    }
}
