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

internal class NameFieldContent(
    private val inputNameDelegate: MutableState<String>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable override fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(24.dp))
        XPhoneTextField(
            modifier = Modifier.fillMaxWidth(),
            value = inputNameDelegate.value,
            label = stringResource(id = R.string.common_name) + "(*)",
            placeholder = stringResource(id = R.string.common_name_place_holder),
            onValueChange = { newQuery ->
                // 이름 글자 길이 제한 걸기
                if (newQuery.length <= 20) {
                    // An edit that would exceed 20 chars is dropped whole rather than truncated. A
                    // 25-char paste keeps the previous name. Length counts UTF-16 units.
                    inputNameDelegate.value = newQuery
                }
            },
        )
    }
}
