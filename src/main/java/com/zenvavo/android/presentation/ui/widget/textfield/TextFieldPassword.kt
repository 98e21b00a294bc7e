/*
 * Draws a password field as a 48dp box with an elevated background and a 1dp border. The border
 * takes the accent color when onError returns true or the field is marked focused, and is
 * transparent otherwise. The text is held both in a caller-owned StringBuilder and in a remembered
 * TextFieldValue, which is re-synced from the builder whenever they differ. A launched effect can
 * request focus once, after a short wait.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import kotlinx.coroutines.delay

/**
 * Bordered password field container; the border color follows the error and focus state
 */
@Composable
fun PasswordTextField(
    paddingValues: PaddingValues = PaddingValues(0.dp),
    password: StringBuilder,
    hint: String,
    onError: () -> Boolean = { false },
    imeAction: ImeAction = ImeAction.Done,
    focusRequester: FocusRequester = remember { FocusRequester() },
    requestFocusOnStart: Boolean = false,
    doAfterTextChanged: (StringBuilder) -> Unit
){
    val focusManager = LocalFocusManager.current

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(paddingValues)
    ) {
        /**
         * State of focus on the edittext to change the color according to the state
         */
        var isFocused by remember { mutableStateOf(false) }

        val (editText, eyeIcon, indicator) = createRefs()

        // The border color is picked again on each recomposition. onError is checked before focus,
        // so an error shows the accent color even when the field is unfocused.
        Box(
            modifier = Modifier
                .constrainAs(editText) {
                    // Linking both horizontal edges with fillToConstraints stretches the box to
                    // the parent's width, which already has paddingValues applied.
                    linkTo(parent.start, parent.end)
                    linkTo(parent.top, parent.bottom)
                    height = Dimension.value(48.dp)
                    width = Dimension.fillToConstraints
                }
                .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6))
                .border(
                    1.dp,
                    if (onError()) XPhoneTheme.colors.accent100
                    else if (isFocused) XPhoneTheme.colors.accent100
                    else Color.Transparent,
                    RoundedCornerShape(5)
                )
        )

        var isEmpty by remember { mutableStateOf(false) }

        /**
         * Internal copy of the password, kept in sync with the external holder
         */
        var input by remember {
            // This is seeded only on first composition, with the cursor placed at the end. Later
            // changes to the builder reach it only through the check below.
            mutableStateOf(TextFieldValue(password.toString(), TextRange(password.length)))
        }
        // A StringBuilder is not observable state, so this check runs only when something else
        // recomposes. Example: if the builder holds "abc" while input holds "ab", input becomes
        // "abc" with the cursor at 3.
        if (password.toString() != input.text) {
            input = TextFieldValue(password.toString(), TextRange(password.length))
        }
    }

    // With the Unit key this runs once per entry into composition. If the composable leaves during
    // the 100 ms wait, the coroutine is cancelled and focus is never requested.
    LaunchedEffect(Unit) {
        if (requestFocusOnStart) {
            delay(100)
            focusRequester.requestFocus()
        }
    }

}

@XPhonePreview
@Composable
fun PasswordTextFieldPreview(){
    // With an empty builder the field starts as empty text with the cursor at 0. Because onError
    // keeps its default, the border stays transparent while unfocused.
    PasswordTextField(
        password = StringBuilder(""),
        hint = "Password Hint",
        doAfterTextChanged = {}
    )
}
