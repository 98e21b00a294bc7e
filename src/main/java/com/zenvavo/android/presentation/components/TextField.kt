/*
 * A single-line, bordered input that takes focus when it first appears and keeps the caret at the
 * end of the text after every edit. It shows a placeholder while empty and a tappable clear icon
 * once text exists. The caller owns the TextFieldValue, and every change goes out through
 * onValueChange: edits, caret moves and clearing. The caller must write each value back for the
 * field to update.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.components.icon.Delete
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

// 공용 텍스트 필드 컴포넌트

@Composable
fun ActiveTextField(
    value: TextFieldValue,
    height: Dp = 33.dp,
    onValueChange: (TextFieldValue) -> Unit,
    fontColor: Color = XPhoneTheme.colors.textPrimary,
    textStyle: TextStyle = XPhoneTheme.typography.bodyXSmall,
    placeHolder: String = "",
    icon: ImageVector = Delete,
    alignCenter: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // 진입 시 포커스 확보 + 커서를 텍스트 끝으로 이동
    val focusRequester = remember { FocusRequester() }
    // The Unit key makes this effect run once when the field enters composition, not on
    // recompositions, so it sees the value captured at that moment.
    LaunchedEffect(Unit) {
        // This works only because the focusRequester modifier is attached to the field below.
        focusRequester.requestFocus()
        // Example: a pre-filled "abc" gives TextRange(3, 3), so the caret starts after the last
        // character instead of at 0.
        val len = value.text.length
        onValueChange(value.copy(selection = TextRange(len, len)))
    }
    // The wrapper collapses every incoming selection to the end. If the user taps between "a" and
    // "b" in "abc", selection (1, 1) is replaced by (3, 3), and drag selections are dropped the
    // same way.
    BasicTextField(
        value = value,
        onValueChange = { newValue ->
            // 사용자 입력 후 커서를 텍스트 끝으로 유지
            val len = newValue.text.length
            onValueChange(newValue.copy(selection = TextRange(len, len)))
        },
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(height)
            .border(width = 1.dp, color = XPhoneTheme.colors.primary100, shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp)
            .focusRequester(focusRequester),
        textStyle = if (alignCenter) {
            // Centering here aligns the typed text, while the Box alignment below centers the
            // placeholder to match.
            textStyle.copy(color = fontColor, textAlign = TextAlign.Center)
        } else {
            // fontColor always overrides any color already set in textStyle.
            textStyle.copy(color = fontColor)
        },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text area all the width left over after the 28dp clear
                // button.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = if (alignCenter) Alignment.Center else Alignment.CenterStart,
                ) {
                    // 비어있을 때만 placeholder 표시
                    if (value.text.isEmpty()) {
                        // The placeholder uses its own colour and typography, independent of
                        // textStyle and fontColor.
                        Text(
                            text = placeHolder,
                            color = XPhoneTheme.colors.textDisabled,
                            style = XPhoneTheme.typography.detailSmall,
                        )
                    }
                    // The inner field is drawn after the placeholder in the same Box, so the two
                    // overlap with the placeholder underneath.
                    innerTextField()
                }
                // 입력 중일 때만 삭제 아이콘 노출
                if (value.text.isNotEmpty()) {
                    // Clearing sends an empty TextFieldValue straight to the caller, bypassing the
                    // caret-pinning wrapper. Its selection is (0, 0), which is already the end.
                    // indication = null removes the press ripple.
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { onValueChange(TextFieldValue("")) },
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The tint always comes from the theme, whatever icon is passed in.
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            tint = XPhoneTheme.colors.iconDefault,
                        )
                    }
                }
            }
        },
    )
}
