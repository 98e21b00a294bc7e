package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

/**
 * 이름 입력 필드 컴포넌트.
 *
 * 최대 20자까지 입력을 허용합니다.
 *
 * @param inputName 사용자가 입력한 이름 상태
 */
internal class NameField(
    private val inputName: MutableState<String>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(receiver: LazyItemScope) {
        val name = inputName.value
        XPhoneTextField(
            modifier = Modifier.fillMaxWidth(),
            value = name,
            label = stringResource(R.string.common_name) + "(*)",
            placeholder = stringResource(R.string.common_name_place_holder),
            onValueChange = {
                if (it.length <= 20) {
                    // Input over 20 characters is dropped whole, not cut. A paste that would
                    // exceed the limit leaves the previous name unchanged.
                    inputName.value = it
                }
            },
        )
        // Sits inside the same lazy item, giving a 24dp gap below the field.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
