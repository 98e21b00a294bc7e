package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Delete
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.utils.isValidEmail
import kotlinx.coroutines.launch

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
    
    // This scope is used only to reset the double-click guard.
    val coroutineScope = rememberCoroutineScope()
    
    Column {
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
                        // The clear icon appears only for non-empty input. Clearing also hides the
                        // error and disables the button without going through `onValueChange`.
                        Icon(
                            imageVector = XphoneIcon.Delete,
                            contentDescription = "Clear",
                            modifier = Modifier.clickable {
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
            
            Spacer(modifier = Modifier.width(8.dp))
            
            // 검증 버튼
            val buttonHeight = 56.dp
            // The colour follows only the local flag. When the flag is set but `value` is invalid,
            // the button is disabled and `disabledContainerColor` is drawn instead.
            val buttonColor = if (isButtonEnabled.value) {
                XPhoneTheme.colors.iconDefault
            } else {
                XPhoneTheme.colors.iconDisabled
            }
            Button(
                onClick = {
                    if (!isButtonClicked.value && isValidEmail(value)) {
                        // The guard reset is queued on the composition scope rather than run
                        // inline. So it runs after this handler returns, and the `true` set below
                        // holds only until then.
                        coroutineScope.launch {
                            // 중복 클릭 방지 상태 해제
                            isButtonClicked.value = false
                        }
                        isButtonClicked.value = true
                        onVerifyClick(value)
                        // Drops focus from the field once a verification has been requested.
                        focusManager.clearFocus()
                    } else {
                        // The button is enabled only while `value` is a valid email, so this
                        // branch is reached when the click guard is still set.
                        showError.value = true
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

        // The error appears after any invalid edit, including partial typing. It goes away only
        // after a valid edit or the clear icon.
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
 * Preview of the field after it has been edited but not yet verified, with no error shown; every
 * callback is a no-op.
 */
@Composable
@XPhonePreview
fun XPhoneVerifyTextFieldPreview() {
    XPhoneTheme {
        XPhoneVerifyTextField(
            label = "Text",
            value = "Text",
            placeholder = "Hint",
            onValueChange = { _ -> },
            onVerifyClick = { _ -> }
        )
    }
}
