package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Text field built on BasicTextField, with an optional label above it. The field has a rounded
 * background and gets a border while it is focused.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchTextField(
    //Query or text value Type string
    query: String,
    //onChange function for text in TextField
    onQueryUpdate: (String) -> Unit,
    //Modifier for TextField
    modifier: Modifier = Modifier,
    //Optional Placeholder text in TextField
    placeholderText: String = "",
    //Optional label above the TextField; an empty label shows none
    label: String = "",
    //Whether the text stays on a single line
    singleLine: Boolean = true,
    //Optional keyboard options like enter behaviour
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    //KeyboardActions for Keyboard events
    keyboardActions: KeyboardActions = KeyboardActions(),
    //Optional MutableInteractionSource shared by the text field and its decoration box
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    //padding for TextField
    contentPadding: PaddingValues = PaddingValues(0.dp),

    ) {
    // The Int overload of RoundedCornerShape takes a percent, so corners are 6% of the shorter
    // side. The same shape feeds clip, background and border so all three line up.
    val shape = RoundedCornerShape(6)

    val textFieldDefaultColor = XPhoneTheme.colors.textFieldDefault
    // Used for the text, the decoration text colour and the cursor whether or not the field is
    // focused.
    val textFieldFocusedColor2 = XPhoneTheme.colors.textPrimary


    // Starts false, so the field first shows without a border. Being remembered, the flag survives
    // recomposition but resets when the composable leaves composition.
    var isFocused by remember {
        mutableStateOf(false)
    }

    // Gap between the label and the field.
    val paddingValue = 4.dp
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        if (label.isNotEmpty()) {
            Text(text = label)
            Spacer(modifier = Modifier.height(paddingValue))
        }
        // The caller's modifier goes on the text field, not the Column, so sizing from outside
        // does not move or resize the label.
        BasicTextField(
            value = query,
            onValueChange = onQueryUpdate,
            modifier = modifier
                .clip(shape)
                .background(textFieldDefaultColor, shape)
                //Listen to isFocused callback for TextField and update element modifier
                .onFocusChanged {
                    // Copying the focus flag into state recomposes the field, which switches the
                    // border between 1.dp in primary100 and 0.dp, where nothing is drawn.
                    isFocused = it.isFocused
                }
                //If textfield isn't focused then the border has no width
                .border(
                    if (isFocused) 1.dp else 0.dp,
                    if (isFocused) XPhoneTheme.colors.primary100 else Color.Unspecified,
                    shape
                ),
            singleLine = singleLine,
            textStyle = TextStyle(
                color = textFieldFocusedColor2,
                fontSize = 16.sp,
                lineHeight = 24.sp,
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(textFieldFocusedColor2),
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = query,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = singleLine,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    //Hint text, shown while query is empty
                    placeholder = {
                        Text(
                            text = placeholderText,
                        )
                    },
                    trailingIcon = {
                        this@Column.AnimatedVisibility(visible = query.isNotEmpty()) {
                        }
                    },
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = textFieldFocusedColor2,
                        backgroundColor = textFieldDefaultColor,
                        cursorColor = textFieldFocusedColor2,
                    ),
                    contentPadding = contentPadding
                )
            }
        )
    }
}
