/*
 * Renders an email text field in Compose: a rounded box, whose border colour is picked from the
 * error flag and the typed text, holds a BasicTextField with a placeholder drawn in its decoration
 * box. Typed text lives in local remembered state and is capped at 64 characters. Every edit
 * reports the kept value through onTextChange. A non-blank forceInputText is shown instead of that
 * state, and focus state decides whether the placeholder appears.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

// Email input field with a placeholder, a 64 character limit and a border colour
// that reflects the error and content state.
@Composable
fun RecentAddEmailValidationCheckField(
    modifier: Modifier = Modifier,
    placeholder : String = "",
    isEnabled : Boolean = true,
    isError : Boolean = false,
    textStyle: TextStyle = XPhoneTheme.typography.bodyXSmall,
    onTextChange : (String) -> Unit = {},
    forceInputText : String = ""
) {
    // Holds the user's accepted input across recompositions; it starts empty and changes only in
    // onValueChange, so forceInputText never writes into it.
    var text by remember { mutableStateOf("") }

    // isError is checked first, so an error shows a red border even on an empty field; without an
    // error, any text gives the elevated colour and an empty field has no visible border.
    val borderColor = when {
        isError -> Color.Red
        text.isNotEmpty() -> XPhoneTheme.colors.backgroundElevated
        else -> Color.Transparent
    }

    val textColor = XPhoneTheme.colors.textSecondary

    // Updated from onFocusChanged so the placeholder can hide as soon as the field gains focus,
    // before anything is typed.
    var isFocused by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Background and border use the same medium shape, so the 0.5 dp outline follows the
        // rounded corners of the fill.
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(
                color = XPhoneTheme.colors.textFieldDisabled,
                shape = MaterialTheme.shapes.medium
            )
            .border(
                width = 0.5.dp,
                brush = SolidColor(borderColor),
                shape = MaterialTheme.shapes.medium
            )
            .padding(horizontal = 8.dp)
        ) {
            // A non-blank forced text overrides what the user typed
            val forceText = if(forceInputText.isBlank()){
                text
            } else{
                forceInputText
            }
            BasicTextField(
                value = forceText,
                onValueChange = {
                    text = if (it.length > 64) {
                        // An edit longer than 64 characters is dropped whole and the previous text
                        // is kept: pasting 70 characters into an empty field leaves it empty, and
                        // typing a 65th character leaves the first 64.
                        text
                    } else {
                        // onTextChange then runs on every edit, rejected ones included, and
                        // receives the kept text rather than the raw input.
                        it
                    }
                    onTextChange(text)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { isFocused = it.isFocused },
                enabled = isEnabled,
                textStyle = textStyle.copy(
                    color = textColor
                ),
                cursorBrush = SolidColor(
                    XPhoneTheme.colors.primary100
                ),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The placeholder shows only when the displayed value is empty and the
                        // field is unfocused; it sits in the row before innerTextField, which is
                        // empty at that point.
                        if(forceText.isEmpty() && isFocused.not()){
                            Text(
                                text = placeholder,
                                modifier = Modifier
                                    .padding(
                                        start = 4.dp
                                    ),
                                color = XPhoneTheme.colors.textInfo,
                                style = XPhoneTheme.typography.detailSmall
                            )
                        }
                        // innerTextField must be called for the editable text to be drawn; the 56
                        // dp row centres it vertically.
                        innerTextField()
                    }
                },
            )
        }
    }
}
