package com.zenvavo.android.presentation.recents.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import kotlin.jvm.internal.Ref

/** 저장 버튼 영역은 검증 상태와 현재 입력값을 읽어 활성화 색상과 저장 payload를 계산한다 */
internal class RecentAddContactScreenTopBar(
    private val isEmailValid: Boolean,
    private val inputName: MutableState<String>,
    private val focusManager: FocusManager,
    private val onSaveClick: (String, String, String, String) -> Unit,
    private val inputAddress: Ref.ObjectRef<String>,
    private val inputPhoneNumber: MutableState<String>,
    private val inputMemo: MutableState<String>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Whitespace-only names count as blank and keep saving disabled. The color below repeats
        // this condition, so the two must change together.
        Text(
            text = stringResource(R.string.save),
            modifier = Modifier
                .clickable(
                    enabled = isEmailValid && !inputName.value.isBlank(),
                ) {
                    // Focus is cleared before the save callback runs.
                    focusManager.clearFocus()
                    // The order is name, address, phone, memo. All four are Strings, so a swap
                    // still compiles. Values are read at click time.
                    onSaveClick(
                        inputName.value,
                        inputAddress.element,
                        inputPhoneNumber.value,
                        inputMemo.value,
                    )
                },
            color = if (isEmailValid && !inputName.value.isBlank()) {
                XPhoneTheme.colors.textPrimary
            } else {
                XPhoneTheme.colors.textSecondary
            },
            style = XPhoneTheme.typography.detailMedium,
        )
    }
}
