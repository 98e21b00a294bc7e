package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ext.clickableSingle
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * 상단 앱바의 “저장” 액션.
 *
 * - isEmailValid 와 저장 버튼 활성화 여부에 따라 색상과 클릭 가능 상태가 변경됩니다.
 */
internal class SaveAction(
    private val isEmailValid: Boolean,
    private val isSaveEnabled: State<Boolean>,
    private val focusManager: FocusManager,
    private val onSaveClick: (String, String, String, String) -> Unit,
    private val inputName: MutableState<String>,
    private val inputEmail: MutableState<String>,
    private val inputPhoneNumber: MutableState<String>,
    private val inputMemo: MutableState<String>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(receiver: RowScope) {
        val save = stringResource(R.string.save)
        // Colour and click state use the same condition, so the text looks disabled exactly when
        // taps are ignored. Both the email check and the save flag must be true.
        Text(
            text = save,
            color = if (isSaveEnabled.value && isEmailValid) XPhoneTheme.colors.textPoint else XPhoneTheme.colors.textDisabled,
            style = XPhoneTheme.typography.detailMedium,
            modifier = Modifier
                .clickableSingle(
                    enabled = isSaveEnabled.value && isEmailValid,
                ) {
                    // Focus is cleared before the callback so the keyboard closes first.
                    focusManager.clearFocus()
                    // The values are read from the states at tap time. They are passed as name,
                    // email, phone and memo, matching onSaveClick's parameter order.
                    onSaveClick(
                        inputName.value,
                        inputEmail.value,
                        inputPhoneNumber.value,
                        inputMemo.value,
                    )
                },
        )
    }
}
