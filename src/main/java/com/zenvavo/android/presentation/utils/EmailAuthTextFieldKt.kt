/*
 * Renders six single-digit input boxes for a numeric code and reports the joined digits whenever
 * an edit leaves every box holding a digit. Each box's text lives in one shared state list whose
 * indices match a parallel list of focus requesters. Typing a digit writes its slot and moves
 * focus forward, while Backspace clears the slot or steps focus back. A reset flag from the caller
 * clears every slot, refocuses the first box and calls the reset callback; the first box also
 * takes focus on first composition.
 */
package com.zenvavo.android.presentation.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

@Composable
fun CustomTextFields(
    onComplete: (String) -> Unit,
    resetFields: Boolean,
    onReset: () -> Unit,
) {
    // The six empty strings seed the state list, so this count sets how many boxes exist, because
    // the requesters and the loop both follow textStates.size.
    val hints = List(6) { "" }
    // remember keeps the digits across recompositions, and the snapshot list makes each slot write
    // trigger recomposition of the boxes.
    val textStates =  remember { mutableStateListOf(*hints.toTypedArray()) }
    // One requester per slot, with the same indices as textStates, so box i is always focused
    // through focusRequesters[i].
    val focusRequesters = List(textStates.size) { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Handle reset state
    LaunchedEffect(resetFields) {
        // The effect restarts only when resetFields changes value, so onReset gives the caller the
        // chance to lower the flag; otherwise a later true would not rerun it.
        if (resetFields) {
            textStates.replaceAll { "" }
            focusRequesters[0].requestFocus()
            onReset()
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (index in textStates.indices) {
                val shape = RoundedCornerShape(8.dp)
                Box(
                    modifier = Modifier
                        .background(XPhoneTheme.colors.gray20, shape)
                        .size(50.dp, 70.dp),
                    contentAlignment = Alignment.Center
                ) {
                    val state = textStates[index]
                    val colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                    val modifier = Modifier
                        .size(50.dp, 70.dp)
                        .background(Color.Transparent, shape)
                        .focusRequester(focusRequesters[index])
                        .onPreviewKeyEvent { keyEvent ->
                            if (keyEvent.key == Key.Backspace && keyEvent.type == KeyEventType.KeyUp) {
                                // Handled on key-up. A filled box is only cleared and keeps focus,
                                // so a second Backspace is needed to move back.
                                if (textStates[index].isNotEmpty()) {
                                    // 현재 필드에 값이 있으면 값만 제거
                                    textStates[index] = ""
                                    true // 이벤트 처리 완료
                                } else {
                                    // 현재 필드가 비어 있으면 이전 필드로 이동
                                    if (index > 0) {
                                        textStates[index] = "" // 현재 필드 값 제거
                                        // An empty box sends focus to the previous box without
                                        // clearing that box's digit.
                                        focusRequesters[index - 1].requestFocus()
                                        true // 이벤트 처리 완료
                                    } else {
                                        // In the first box, the key is still consumed even though
                                        // there is nothing to clear and nowhere to move.
                                        true
                                    }
                                }
                            } else {
                                // Keys other than Backspace pass through to the TextField.
                                false
                            }
                        }

                    // The border turns primary once the box holds a digit.
                    val borderColor = if (state.isNotEmpty()) {
                        XPhoneTheme.colors.primary
                    } else {
                        XPhoneTheme.colors.gray20
                    }

                    // Text Field
                    TextField(
                        value = state,
                        onValueChange = { newValue ->

                            // 숫자만 입력 허용 및 길이 제한
                            val filteredValue = newValue.filter { char -> char.isDigit() }

                            if (filteredValue.length <= 1) {
                                // Edits that leave more than one digit are dropped. For example,
                                // typing 3 into a box holding 5 yields "53", so the box keeps 5,
                                // and letters are stripped first, so "7a" becomes "7".
                                textStates[index] = filteredValue

                                // Focus advances only after a digit is written and only from boxes
                                // 0 to 4, because the last box has no successor.
                                if (filteredValue.isNotEmpty() && index < textStates.size - 1) {
                                    // 다음 필드로 포커스 이동
                                    focusRequesters[index + 1].requestFocus()
                                }

                                // 모든 필드가 채워졌는지 체크
                                val allFilled = textStates.all { it.isNotEmpty() }
                                // Checked after each accepted edit, so digits 1 to 6 in order
                                // produce "123456", and changing a box while all are filled calls
                                // onComplete again.
                                if (allFilled) {
                                    onComplete(textStates.joinToString(""))
                                }
                            }
                        },
                        modifier = modifier
                            .border(2.dp, borderColor, shape),
                        textStyle = XPhoneTheme.typography.emailAuth.copy(textAlign = TextAlign.Center),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        colors = colors
                    )
                }
            }
        }
    }

    // 처음 표시될 때 첫 번째 필드에 포커스
    LaunchedEffect(Unit) {
        // Runs once on first composition so the keyboard can open on the first box.
        focusRequesters[0].requestFocus()
    }
}


/**
 * Preview with no-op callbacks and reset off, showing six empty boxes.
 */
@XPhonePreview
@Composable
private fun CustomTextFieldsPreview() {
    XPhoneTheme {
        CustomTextFields(
            onComplete = {},
            resetFields = false,
            onReset = {}
        )
    }
}
