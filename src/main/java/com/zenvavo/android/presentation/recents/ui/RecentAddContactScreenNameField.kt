package com.zenvavo.android.presentation.recents.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

/** 이름 입력 필드는 20자 제한을 고려해 입력 상태를 직접 갱신한다 */
internal class RecentAddContactScreenNameField(
    private val inputName: MutableState<String>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        Spacer(modifier = Modifier.height(24.dp))
        // The "(*)" suffix marks the name as required, matching the save button's non-blank check.
        XPhoneTextField(
            modifier = Modifier
                .fillMaxWidth(),
            value = inputName.value,
            label = stringResource(R.string.common_name) + "(*)",
            placeholder = stringResource(R.string.common_name_place_holder),
            onValueChange = {
                if (it.length <= 20) {
                    // Edits over 20 characters are dropped whole, not truncated. Pasting 25
                    // characters into an empty field leaves it empty.
                    inputName.value = it
                }
            },
        )
    }
}
