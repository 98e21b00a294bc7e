/*
 * Draws a single-line text input on a rounded 56 dp background. The border shows error or focus,
 * the fill shows whether the field is enabled, and a fading clear button appears while the field
 * is enabled and has text. The caller owns the text as a StringBuilder, and the field keeps its
 * own TextFieldValue copy. That copy is reset from inputText whenever the two differ at
 * recomposition. Each edit goes out through doAfterTextChanged as a new StringBuilder, so if the
 * caller hasn't updated inputText to match by the next recomposition, the old text is written
 * back. CountDownTextField lays an m:ss timer over the end of this field.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ext.change
import com.zenvavo.android.presentation.ext.clickableSingle
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import kotlinx.coroutines.delay

/**
 * @param inputText. this param is not state object. A responsibility for setter action is belong to caller
 */
@Composable
fun CommonTextField(
    modifier: Modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(PaddingValues(0.dp)),
    inputText: StringBuilder,
    hint: String,
    enabled: () -> Boolean = { true },
    onError: () -> Boolean = { false },
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    focusRequester: FocusRequester = remember { FocusRequester() },
    requestFocusOnStart: Boolean = true,
    doAfterTextChanged: (inputText: StringBuilder) -> Unit,
) {
    // Used only by the Done keyboard action, to drop focus from the field.
    val focusManager = LocalFocusManager.current
    // This 16 dp is the field's start margin, its end margin when there is no clear button, and
    // the clear button's inset from the background's end.
    val innerMargin = 16f.dp
    ConstraintLayout(
        modifier = modifier
    ) {
        // Set only by onFocusChanged and read only for the border colour.
        var focused by remember { mutableStateOf(false) }
        val (bg, field, clsBtn) = createRefs()

        // Error is checked before focus, so a focused field in error still gets accent100; with
        // neither, the border colour is Unspecified.
        val borderColor = when {
            onError() -> XPhoneTheme.colors.accent100
            focused -> XPhoneTheme.colors.primary100
            else -> Color.Unspecified
        }
        val backgroundColor = if (enabled()) {
            XPhoneTheme.colors.backgroundElevated
        } else {
            XPhoneTheme.colors.white
        }
        // Background layer that fills the parent's width. The text field and the clear button are
        // both anchored to its edges.
        Box(
            modifier = Modifier
                .constrainAs(bg) {
                    linkTo(parent.start, parent.end)
                    linkTo(parent.top, parent.bottom)
                    // With the field's 14 dp top and bottom margins, this fixed height leaves 56 −
                    // 28 = 28 dp for the text.
                    height = Dimension.value(56.dp)
                    width = Dimension.fillToConstraints
                }
                .background(backgroundColor, RoundedCornerShape(6.dp))
                .border(1.dp, borderColor, RoundedCornerShape(6.dp))
        )
        // Runs only on first composition, with the caret at the end: for "abc" the selection is
        // TextRange(3).
        var textFieldValueState by remember {
            mutableStateOf(
                TextFieldValue(
                    text = inputText.toString(),
                    selection = TextRange(inputText.length)
                )
            )
        }
        // Keep the field in sync when the caller changes inputText
        if (textFieldValueState.text != inputText.toString()) {
            // Each resync also moves the caret to the end of the caller's text, so a caret the
            // user placed mid-text is lost.
            textFieldValueState = TextFieldValue(
                text = inputText.toString(),
                selection = TextRange(inputText.length)
            )
        }
        // onValueChange stores the new value before calling back. The callback receives a copy of
        // the text, so changing that builder leaves the field's value as it is.
        BasicTextField(
            value = textFieldValueState,
            onValueChange = {
                textFieldValueState = it
                doAfterTextChanged(StringBuilder(it.text))
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .constrainAs(field) {
                    // While enabled with non-empty inputText, the field stops at the clear button's
                    // start with no end margin. Otherwise, the field runs to the parent end minus
                    // 16 dp. This follows inputText, not the local field value.
                    linkTo(
                        start = bg.start,
                        end = if (enabled() && inputText.isNotEmpty()) clsBtn.start else parent.end,
                        startMargin = innerMargin,
                        endMargin = if (enabled() && inputText.isNotEmpty()) 0.dp else innerMargin
                    )
                    linkTo(
                        top = bg.top,
                        bottom = bg.bottom,
                        topMargin = 14.dp,
                        bottomMargin = 14.dp
                    )
                    // The width stretches between the start and end anchors chosen above, so the
                    // field gets narrower when the clear button takes up the end.
                    width = Dimension.fillToConstraints
                }
                .onFocusChanged {
                    focused = it.isFocused
                    if (focused) {
                        // On gaining focus, the selection is set to the end of inputText, which is
                        // the caller's text rather than the local copy.
                        textFieldValueState = textFieldValueState.copy(
                            selection = TextRange(inputText.length)
                        )
                    }
                },
            enabled = enabled(),
            textStyle = XPhoneTheme.typography.bodyXSmall.copy(
                color = if (enabled()) {
                    XPhoneTheme.colors.textPrimary
                } else {
                    XPhoneTheme.colors.textDisabled
                }
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            ),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(XPhoneTheme.colors.textPrimary),
            decorationBox = { innerTextField ->
                if (textFieldValueState.text.isEmpty()) {
                    // The hint depends on the local value, while the clear button and the field's
                    // end anchor depend on inputText.
                    Text(
                        text = hint,
                        color = XPhoneTheme.colors.textInfo,
                        maxLines = 1,
                        style = XPhoneTheme.typography.bodyXSmall
                    )
                }
                innerTextField()
            }
        )
        // Keyed on the requester, so this runs again only if a different FocusRequester is passed.
        // If the field leaves composition within the 100 ms delay, the effect is cancelled and
        // focus is never requested.
        LaunchedEffect(focusRequester) {
            if (requestFocusOnStart) {
                delay(100L)
                focusRequester.requestFocus()
            }
        }
        // When the field is disabled, the clear button is not composed at all, and the field's end
        // links to parent.end instead.
        if (enabled()) {
            AnimatedVisibility(
                visible = inputText.isNotEmpty(),
                modifier = Modifier.constrainAs(clsBtn) {
                    // Sits 16 dp inside the background's end, centred vertically on it.
                    end.linkTo(bg.end, innerMargin)
                    top.linkTo(bg.top)
                    bottom.linkTo(bg.bottom)
                },
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_delete_word),
                    contentDescription = "",
                    modifier = Modifier.clickableSingle {
                        // Clears the local copy and puts the caret at 0, then reports an empty
                        // builder so the caller can clear inputText as well.
                        textFieldValueState = textFieldValueState.copy(text = "", selection = TextRange.Zero)
                        doAfterTextChanged(StringBuilder(""))
                    }
                )
            }
        }
    }

}

/**
 * CommonTextField with the time left, in seconds, shown as m:ss at its end, for a code that expires.
 */
@Composable
fun CountDownTextField(
    modifier: Modifier = Modifier,
    timeLeft: () -> Int,
    input: StringBuilder,
    hint: String,
    enabled: () -> Boolean = { true },
    error: () -> Boolean = { false },
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    doAfterTextChanged: (StringBuilder) -> Unit,
) {
    // CenterEnd alignment places the timer over the end of the field; only the Box receives the
    // modifier.
    Box(modifier = modifier, contentAlignment = Alignment.CenterEnd) {
        // Uses CommonTextField's defaults for the rest, so it asks for focus 100 ms after it first
        // appears and uses its own FocusRequester.
        CommonTextField(
            inputText = input,
            hint = hint,
            enabled = enabled,
            onError = error,
            keyboardOptions = keyboardOptions,
            doAfterTextChanged = doAfterTextChanged,
        )
        // Read here, so only this text follows the countdown; 48 dp keeps it clear of the clear
        // button.
        val seconds = timeLeft()
        // Minutes and zero-padded seconds, e.g. 125 seconds gives 2:05.
        Text(
            text = "%d:%02d".format(seconds / 60, seconds % 60),
            modifier = Modifier.padding(end = 48.dp),
            color = XPhoneTheme.colors.accent100,
            style = XPhoneTheme.typography.detailSmall
        )
    }
}

@XPhonePreview
@Composable
private fun CommonTextFieldPreview() {
    // The preview keeps a single StringBuilder in state and changes it in place through change.
    var input by remember { mutableStateOf(StringBuilder("dkdhdkd")) }

    CommonTextField(
        inputText = input,
        hint = "Input Hint",
        doAfterTextChanged = {
            input.change(it)
        }
    )
}
