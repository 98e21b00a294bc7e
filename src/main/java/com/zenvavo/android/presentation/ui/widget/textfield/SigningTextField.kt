/*
 * Two composables lay out a labelled input: a title, a row holding the input field, and an
 * optional error line below. SigningTextField passes the caller's StringBuilder, hint, keyboard
 * options and the enabled and error lambdas to CommonTextField. VerificationCodeTextField passes
 * the same values, plus a timeLeft lambda, to CountDownTextField. The error lambda is called
 * during composition to tint the title and to decide whether the error message appears, so callers
 * should keep their error flag in Compose state. A preview builds an email field and a six-digit
 * code field from SigningTextField.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ext.change
import com.zenvavo.android.presentation.ext.checkEmailValidation
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * 공통 회원가입, 로그인 등 텍스트 입력 필드
 */
@Composable
fun SigningTextField(
    modifier: Modifier = Modifier.fillMaxWidth(),
    title: String,
    input: StringBuilder,
    hint: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    errorMsg: String? = null,
    enabled: () -> Boolean = { true },
    error: () -> Boolean = { false },
    buttonText: String? = null,
    buttonWidth: Dp = 0.dp,
    buttonEnabled: Boolean = false,
    doAfterTextChanged: (StringBuilder) -> Unit,
    onClick: () -> Unit,
) {
    // Children are stacked with 4dp gaps and centred horizontally. The incoming modifier, which
    // defaults to full width, sizes the whole block.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            space = 4.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        var textStyle = XPhoneTheme.typography.detailSmall

        // The title is accent100 while error() returns true and gray100 otherwise, so it shows the
        // same state as the error line below.
        Text(
            text = title,
            color = if (error()) XPhoneTheme.colors.accent100 else XPhoneTheme.colors.gray100,
            style = textStyle
        )
        // The row spaces its children 10dp apart and centres them vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = 10.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the field all of the row width left after any sibling and the 10dp
            // spacing. The input builder and the callbacks are passed through as received.
            CommonTextField(
                modifier = Modifier.weight(1f),
                inputText = input,
                hint = hint,
                enabled = enabled,
                onError = error,
                keyboardOptions = keyboardOptions,
                doAfterTextChanged = doAfterTextChanged,
            )

            buttonText?.let { buttonText ->
                buttonText.isBlank()
            }
        }

        // The message appears only when errorMsg is non-null and error() is true. If either is
        // missing, nothing is emitted below the row.
        if (errorMsg != null){
            if (error()) {
                Text(
                    text = errorMsg,
                    color = XPhoneTheme.colors.accent100,
                    style = XPhoneTheme.typography.labelLarge,
                )
            }
        }
    }
}

/**
 * 인증 코드 입력 필드 (남은 시간 표시)
 */
@Composable
fun VerificationCodeTextField(
    modifier: Modifier = Modifier.fillMaxWidth(),
    title: String,
    input: StringBuilder,
    hint: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    timeLeft: () -> Int,
    errorMsg: String? = null,
    enabled: () -> Boolean = { true },
    error: () -> Boolean = { false },
    buttonText: String? = null,
    buttonWidth: Dp = 0.dp,
    buttonEnabled: Boolean = false,
    doAfterTextChanged: (StringBuilder) -> Unit,
    onClick: () -> Unit,
) {
    // The layout is the same as in SigningTextField; only the field inside the row differs.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            space = 4.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        var textStyle = XPhoneTheme.typography.detailSmall

        Text(
            text = title,
            color = if (error()) XPhoneTheme.colors.accent100 else XPhoneTheme.colors.gray100,
            style = textStyle
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = 10.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // timeLeft is passed on as a lambda rather than called here, so this composable never
            // reads the countdown value itself.
            CountDownTextField(
                modifier = Modifier.weight(1f),
                timeLeft = timeLeft,
                input = input,
                hint = hint,
                enabled = enabled,
                error = error,
                keyboardOptions = keyboardOptions,
                doAfterTextChanged = doAfterTextChanged,
            )

            buttonText?.let { buttonText ->
                buttonText.isBlank()
            }
        }

        // As in SigningTextField, the error line needs both a non-null errorMsg and a true
        // error().
        if (errorMsg != null){
            if (error()) {
                Text(
                    text = errorMsg,
                    color = XPhoneTheme.colors.accent100,
                    style = XPhoneTheme.typography.labelLarge,
                )
            }
        }
    }
}

/**
 * This is a preview only. It draws both fields on the theme background with 16dp side padding.
 */
@XPhonePreview
@Composable
private fun SigningTextFieldPreview() {
    Column(
        modifier = Modifier
            .background(XPhoneTheme.colors.background, RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(
            space = 4.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The email builder is kept in remembered state. error() flags it only when it is
        // non-blank and fails checkEmailValidation, so an empty field never shows the error line.
        var email = remember { mutableStateOf(StringBuilder("abc@abc.com"))}
        SigningTextField(
            title = "Email Address",
            input = email.value,
            hint = "Enter the email address",
            errorMsg = "email type error",
            enabled = {true},
            error = {
                !email.value.isBlank() && !email.value.checkEmailValidation()
            },
            buttonWidth = 0.dp,
            buttonEnabled = true,
            doAfterTextChanged = { i -> email.value.change(i) },
            onClick = {}
        )

        // The code field uses three pieces of state: the entered digits, whether the Verify button
        // should be enabled, and whether a partial code counts as an error.
        var verificationCode = remember { mutableStateOf(StringBuilder(""))}
        var buttonEnabled = remember { mutableStateOf(false)}
        var verificationError = remember { mutableStateOf(false)}
        // This prints the current code each time this part of the preview recomposes.
        println("verificationCode= ${verificationCode.value.toString()}")
        SigningTextField(
            title = "Verification Code",
            input = verificationCode.value,
            hint = "Six-digit number",
            errorMsg = "코드 불량",
            enabled = { true },
            error = {
                verificationError.value
            },
            buttonText = "Verify",
            buttonWidth = 72.dp,
            buttonEnabled = buttonEnabled.value,
            doAfterTextChanged = {
                // keep digits only
                var temp: StringBuilder = StringBuilder()
                for (i in 0 until it.length) {
                    // Non-digit characters are dropped, so typing "12a-3" leaves "123". The length
                    // then drives the other state. "123" gives buttonEnabled false and
                    // verificationError true. "123456" gives true and false. An empty code gives
                    // false and false, so no error shows before typing starts.
                    val char = it[i]
                    if (char.isDigit()) temp.append(char)
                }
                verificationCode.value.change(temp.trim())
                buttonEnabled.value = verificationCode.value.length == 6
                verificationError.value = !verificationCode.value.isBlank() && verificationCode.value.length < 6
            },
            onClick = {
                println("onClick= ${verificationCode.value.toString()}")
            }
        )
    }
}
