/*
 * Provides three Compose input widgets and their previews: a text field with a send icon, a
 * message row with an image button and a send button, and a labelled email field with a verify
 * button. In each widget the caller owns the text through a value and an update callback. Each
 * widget keeps its own focus, error and button flags in remembered state. Those flags change only
 * on edits or clicks inside the widget, and they drive the border colour, whether the button can
 * be used, and whether error text is shown. Send, image and verify actions go back to the caller
 * through callbacks; none of the widgets clears the text itself.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.camera
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Bluetooth
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Endcall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MicOff
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MicOn
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Speaker
import com.zenvavo.android.presentation.ui.state.XPhoneButtonState
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneCallOptionsButton
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Delete
import com.zenvavo.android.presentation.utils.isValidEmail
import kotlinx.coroutines.launch

/**
 * Renders an empty query with isConnected left at its default of false, so the send icon draws
 * with the disabled tint and cannot be clicked.
 */
@XPhonePreview
@Composable
private fun EmailValidationCheckFieldPreview() {
    XPhoneTheme {
        EmailValidationCheckField(
            query = "",
            onQueryUpdate = { },
            onSendClick = { _ -> },
        )
    }
}

/**
 * Box stacks its children from the top-start corner instead of placing them in a line, so the text
 * field, the send icon and the error column all start at the same point, and the 32dp Spacer adds
 * no gap between them. The query is hoisted. Only the focus, error and button flags live here.
 */
@Composable
fun EmailValidationCheckField(
    modifier: Modifier = Modifier,
    isConnected: Boolean = false,
    query: String,  // Current state value, if available
    onQueryUpdate: (String) -> Unit,  // Function to update the query state
    placeholderText: String = "Search",
    onSendClick: (Context) -> Unit,
) {
    // Both the focused and unfocused border colours read this flag, so the accent border shows
    // only while the field has focus.
    var isFocused by remember { mutableStateOf(false) }
    var showError by remember { mutableStateOf(false) }
    // Starts false and changes only in onValueChange, so a non-empty query passed in at first
    // composition leaves the send icon disabled until the user edits.
    var isButtonEnabled by remember { mutableStateOf(false) }

    // Read during composition so the click handler below can pass it to onSendClick.
    val context = LocalContext.current // Get the current context

    val theme = XPhoneTheme
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // An edit that would make the text longer than 150 characters is dropped as a whole rather
        // than trimmed. For example, pasting 5 characters into 149 gives 154, so onQueryUpdate is
        // not called and the field keeps its 149 characters.
        OutlinedTextField(
            value = query,
            onValueChange = { text ->
                // Optional: Limit the number of characters in the text field
                if (text.length <= 150) {
                    onQueryUpdate(text)
                    showError = false
                    // This flag ignores connection state; the icon below combines it with
                    // isConnected.
                    isButtonEnabled = text.isNotEmpty() // Enable button if input is not empty
                }
            },
            modifier = Modifier
                .padding(vertical = 8.dp)
                .clip(RoundedCornerShape(50)) // Apply clipping to round corners
                .height(48.dp)
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                },
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = theme.colors.textPrimary,
                focusedBorderColor = if (isFocused) theme.colors.accent100 else Color.Unspecified,
                unfocusedBorderColor = if (isFocused) theme.colors.accent100 else Color.Unspecified,
            ),
            placeholder = {
                Text(
                    text = placeholderText,
                    style = theme.typography.messageText,
                    color = theme.colors.textInfo,
                )
            },
        )

        Spacer(modifier = Modifier.width(32.dp))

        // Tint and clickability use the same condition. If connected with empty text, or with text
        // but not connected, the icon is grey and does not respond.
        val iconTint = if (isConnected && isButtonEnabled) {
            theme.colors.accent100
        } else {
            theme.colors.iconDisabled
        }

        // Display the 'Send' icon
        Row(modifier = Modifier.padding(start = 0.dp)) {
            Icon(
                imageVector = Icons.Filled.Send,
                contentDescription = null,
                modifier = Modifier.clickable(enabled = isConnected && isButtonEnabled) {
                    // Only the context is passed. The query is not, so the caller must read the
                    // text from its own state.
                    onSendClick(context)
                },
                tint = iconTint,
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Shown only while showError is true; every accepted edit above sets it back to false.
            if (showError) {
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.error_dialog_exceeded_maximum_message_length),
                    style = theme.typography.detailSmall,
                    color = theme.colors.accent100,
                )
            }
        }
    }
}

/**
 * Although the query is non-empty and isConnected is true, the local button flag starts false, so
 * this preview shows the send button disabled.
 */
@XPhonePreview
@Composable
fun MessageTextFieldPreview() {
    XPhoneTheme {
        MessageTextField(
            modifier = Modifier,
            isConnected = true,
            query = "Sample query text",
            onQueryUpdate = { /* No-op for preview */ },
            placeholderText = "Search query sample...",
            onSendClick = { /* No-op for preview */ },
            onImageClick = { /* No-op for preview */ },
        )
    }
}

/**
 * Lays out an image button, a text field that fills the remaining width, and a round send button
 * in one row. The error message is emitted after the row. The send button works only when
 * connected and after a non-empty edit.
 */
@Composable
fun MessageTextField(
    modifier: Modifier,
    isConnected: Boolean,
    query: String,
    onQueryUpdate: (String) -> Unit,
    placeholderText: String = "Search",
    onSendClick: (String) -> Unit,
    onImageClick: () -> Unit,
) {
    var isFocused by remember { mutableStateOf(false) }
    var showError by remember { mutableStateOf(false) }
    // Starts false and is set by edits. A send that is rejected for length also sets it to false.
    var isButtonEnabled by remember { mutableStateOf(false) }

    val theme = XPhoneTheme
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The modifiers apply size, then background, then click, then padding. So the grey circle
        // and the click area cover the full 40dp, and the icon is drawn 8dp inside it.
        Icon(
            imageVector = XphoneIcon.camera,
            contentDescription = "Add Image",
            modifier = Modifier
                .size(40.dp)
                .background(
                    color = theme.colors.gray10,
                    shape = RoundedCornerShape(50.dp),
                )
                .clickable(
                    onClick = { onImageClick() },
                )
                .padding(8.dp),
            tint = theme.colors.iconSecondary,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Uses the same 150-character rule as above: a longer edit is discarded whole. The border
        // takes the accent colour only while showError is true.
        OutlinedTextField(
            value = query,
            onValueChange = { text ->
                // Limit the number of characters in the text field
                if (text.length <= 150) {
                    onQueryUpdate(text)
                    showError = false
                    isButtonEnabled = text.isNotEmpty() // Enable button if input is not empty
                }
            },
            modifier = Modifier
                .weight(1f) // Allow the OutlinedTextField to take remaining space
                .height(48.dp)
                .background(
                    color = theme.colors.textFieldDisabled,
                    shape = RoundedCornerShape(28.dp),
                )
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                },
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = theme.colors.textPrimary,
                cursorColor = theme.colors.textPrimary,
                focusedBorderColor = if (showError) theme.colors.accent100 else Color.Unspecified,
                unfocusedBorderColor = if (showError) theme.colors.accent100 else Color.Unspecified,
            ),
            placeholder = {
                Text(
                    text = placeholderText,
                    style = theme.typography.messageText,
                    color = theme.colors.textInfo,
                )
            },
            singleLine = true,
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Send button on the right side of the TextField
        val buttonColor = if (isButtonEnabled && isConnected) {
            // Applies only while the button is enabled; otherwise the disabled container colour
            // given to the Button is drawn.
            theme.colors.accent100
        } else {
            theme.colors.iconDisabled
        }

        // Text typed into this field is at most 150 characters, so the error branch runs only when
        // the caller supplies a query of 500 or more characters. For example, with a 600-character
        // query the error shows and the button turns off until the next non-empty edit, which also
        // clears the error.
        Button(
            onClick = {
                // Messages that are too long are not sent; the error is shown instead
                if (query.length < 500) {
                    // The field is not cleared here; resetting the text is left to the caller
                    // through the query it passes back.
                    onSendClick(query)
                } else {
                    showError = true
                    isButtonEnabled = false
                }
            },
            modifier = Modifier.size(32.dp),
            enabled = isButtonEnabled && isConnected,
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonColor,
                contentColor = Color.Unspecified,
                disabledContainerColor = theme.colors.iconDisabled,
                disabledContentColor = Color.Unspecified,
            ),
            contentPadding = PaddingValues(0.dp),
        ) {
            // The button has zero content padding, so this icon fills the 32dp button.
            Icon(
                imageVector = Icons.Filled.Send,
                contentDescription = null,
            )
        }
    }

    // This sits outside the Row, so where the spacer and text appear depends on the caller's
    // parent layout, not on the row.
    if (showError) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.error_dialog_exceeded_maximum_message_length),
            style = theme.typography.detailSmall,
            color = theme.colors.accent100,
        )
    }
}

/**
 * `value` is hoisted, but the error and button flags are local. They are updated only by edits,
 * the clear icon and clicks, so a `value` changed from outside is not re-validated. The button
 * flag takes its starting value from `value` at first composition only.
 */
@Composable
fun XPhoneVerifyTextField(
    modifier: Modifier = Modifier,
    value: String,
    initialEmail: String = "",
    label: String,
    labelColor: Color = XPhoneTheme.colors.textSecondary,
    onValueChange: (String) -> Unit,
    placeholder: String = "Search",
    onVerifyClick: (String) -> Unit,
    errorText: String = stringResource(R.string.input_email_format),
    isVerifyButtonEnabled: Boolean = false
) {
    // 포커스 상태 관리
    val isFocused = remember { mutableStateOf(false) }
    
    // 에러 표시 여부
    val showError = remember { mutableStateOf(false) }
    
    // 검증 버튼 활성화 상태 관리
    val isButtonEnabled = remember { mutableStateOf(value.isNotEmpty()) }
    
    // 포커스 관리자
    val focusManager = LocalFocusManager.current
    
    // 검증 버튼 클릭 상태 관리
    val isButtonClicked = remember { mutableStateOf(false) }
    
    // Used only to reset the duplicate-click guard after a verify click.
    val coroutineScope = rememberCoroutineScope()
    
    // The label, the input row and the optional error text are laid out top to bottom.
    Column(modifier = modifier) {
        // 레이블
        Text(
            text = label,
            style = XPhoneTheme.typography.detailSmall,
            color = labelColor
        )
        
        Spacer(modifier = Modifier.height(12.dp))
        
        // 이메일 입력 행
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // 이메일 입력 필드
            OutlinedTextField(
                value = value,
                onValueChange = { newValue ->
                    onValueChange(newValue)
                    
                    // 이메일 유효성 검사
                    val isValidEmail = isValidEmail(newValue)
                    
                    if (isValidEmail) {
                        // 유효한 이메일인 경우
                        showError.value = false
                        isButtonEnabled.value = true
                    } else {
                        // 유효하지 않은 이메일인 경우
                        showError.value = true
                        isButtonEnabled.value = false
                    }
                    
                    // 텍스트가 비어있지 않으면 버튼 활성화
                    if (newValue.isNotEmpty()) {
                        // This overwrites the validity result set above, so after each edit the
                        // flag only tracks whether the text is non-empty. The button's `enabled`
                        // argument below still also requires `isValidEmail(value)`.
                        isButtonEnabled.value = true
                    } else {
                        // Empty text turns the button off but leaves showError as set by the
                        // validity check above.
                        isButtonEnabled.value = false
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(6.dp))
                    .background(XPhoneTheme.colors.textFieldDefault)
                    .onFocusChanged { focusState ->
                        isFocused.value = focusState.isFocused
                    },
                placeholder = {
                    Text(
                        text = placeholder,
                        color = XPhoneTheme.colors.textInfo,
                        style = XPhoneTheme.typography.detailSmall
                    )
                },
                trailingIcon = {
                    if (value.isNotEmpty()) {
                        // Shown only while the hoisted value is non-empty, so the icon goes away
                        // only once the caller passes back an empty value.
                        Icon(
                            imageVector = XphoneIcon.Delete,
                            contentDescription = "Clear",
                            modifier = Modifier.clickable {
                                // The text is cleared through the caller's callback. Both flags
                                // are reset directly, which hides any error and disables the
                                // button.
                                onValueChange("")
                                showError.value = false
                                isButtonEnabled.value = false
                            },
                            tint = XPhoneTheme.colors.iconDefault
                        )
                    }
                },
                singleLine = true,
                // 에러 시 테두리를 강조색으로 표시
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = XPhoneTheme.colors.textPrimary,
                    cursorColor = XPhoneTheme.colors.textPrimary,
                    focusedBorderColor = if (showError.value) XPhoneTheme.colors.accent100 else XPhoneTheme.colors.iconDefault,
                    unfocusedBorderColor = if (showError.value) XPhoneTheme.colors.accent100 else Color.Transparent
                )
            )
            
            // Puts a fixed 8dp gap between the weighted text field and the fixed 72dp button.
            Spacer(modifier = Modifier.width(8.dp))
            
            // 검증 버튼
            val buttonHeight = 56.dp
            // The colour follows only the local flag. When the flag is set but `value` is invalid,
            // the button is disabled and `disabledContainerColor` is drawn instead.
            val buttonColor = if (isButtonEnabled.value) {
                // For a disabled button this colour is never seen, because disabledContainerColor
                // is drawn instead.
                XPhoneTheme.colors.iconDefault
            } else {
                XPhoneTheme.colors.iconDisabled
            }
            // The enabled check re-runs isValidEmail on each recomposition. So a valid value set
            // from outside still leaves the button disabled while the local flag is false, for
            // example before any edit when the starting value was empty.
            Button(
                onClick = {
                    if (!isButtonClicked.value && isValidEmail(value)) {
                        // The guard is cleared by a coroutine on the composable's scope. Because
                        // the flag is set to true just below, it stays set only until that
                        // coroutine runs.
                        coroutineScope.launch {
                            // 중복 클릭 방지 상태 해제
                            isButtonClicked.value = false
                        }
                        isButtonClicked.value = true
                        // Passes the current hoisted value, which has just been checked with
                        // isValidEmail.
                        onVerifyClick(value)
                        // Clearing focus fires onFocusChanged on the field, which sets isFocused
                        // back to false.
                        focusManager.clearFocus()
                    } else {
                        // The button is enabled only while `value` is a valid email, so this
                        // branch is reached when the click guard is still set.
                        showError.value = true
                        // With the flag off, the button stays disabled until the next non-empty
                        // edit turns it back on.
                        isButtonEnabled.value = false
                    }
                },
                modifier = Modifier
                    .height(buttonHeight)
                    .width(72.dp),
                enabled = isButtonEnabled.value && isValidEmail(value),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = buttonColor,
                    contentColor = Color.Transparent,
                    disabledContainerColor = XPhoneTheme.colors.textFieldBtnBase,
                    disabledContentColor = Color.Transparent
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                // 버튼 텍스트
                Text(
                    text = "",
                    color = Color.Unspecified
                )
            }
        }

        // Shown after an edit that isValidEmail rejects, or after a rejected click. A valid edit
        // or the clear icon hides it.
        if (showError.value) {
            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = errorText,
                color = XPhoneTheme.colors.accent100,
                style = XPhoneTheme.typography.detailSmall
            )
        }
    }
}

/**
 * Uses the defaults for the colour, error text and verify-enabled parameters.
 */
@Composable
@XPhonePreview
fun XPhoneVerifyTextFieldPreview() {
    XPhoneTheme {
        // The value is non-empty, so the local button flag starts true. Whether the button is
        // drawn enabled still depends on isValidEmail for this value.
        XPhoneVerifyTextField(
            label = "Text",
            value = "Text",
            placeholder = "Hint",
            onValueChange = { _ -> },
            onVerifyClick = { _ -> }
        )
    }
}
