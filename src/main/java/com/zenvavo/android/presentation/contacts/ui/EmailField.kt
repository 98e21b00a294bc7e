package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.textfield.EmailValidationCheckField
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

/**
 * 이메일 입력 필드 컴포넌트.
 *
 * 편집 가능한 경우 이메일 유효성 검사 입력 필드를 보여주고 최대 64자까지 입력을 허용하며,
 * 그렇지 않은 경우에는 읽기 전용 텍스트 필드로 이메일을 보여줍니다.
 *
 * @param isEditable 'true' 인 경우 이메일을 입력받고 'false' 이면 텍스트만 표시
 * @param inputEmail 현재 입력된 이메일 상태
 */
internal class EmailField(
    private val isEditable: Boolean,
    private val inputEmail: MutableState<String>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(receiver: LazyItemScope) {
        // isEditable is fixed per instance, so changing the mode needs a new EmailField.
        if (isEditable) {
            val email = stringResource(R.string.common_email_address) + "(*)"
            Text(
                text = email,
                color = XPhoneTheme.colors.textSecondary,
                style = XPhoneTheme.typography.detailSmall,
            )
            Spacer(modifier = Modifier.height(12.dp))
            EmailValidationCheckField(
                modifier = Modifier
                    .height(52.dp),
                placeholder = stringResource(R.string.common_mailring_call_place_holder),
                forceInputText = inputEmail.value,
                onTextChange = {
                    if (it.length <= 64) {
                        // A change over 64 characters is dropped entirely, leaving the last
                        // accepted email.
                        inputEmail.value = it
                    }
                },
            )
        } else {
            // The read-only branch has a no-op onValueChange, so inputEmail is only shown here and
            // never written.
            XPhoneTextField(
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                value = inputEmail.value,
                label = stringResource(R.string.common_email_address) + "(*)",
                onValueChange = {},
            )
        }
        // Applies after either branch, so spacing below the email item is the same in both modes.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
