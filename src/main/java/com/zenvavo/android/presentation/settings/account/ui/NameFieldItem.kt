/*
 * Renders the name entry of a lazy list as a text field bound two-way to the caller's inputName
 * state, followed by a 24dp gap.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

/**
 * 이름 필드 아이템입니다.
 */
class NameFieldItem(
    private val inputName: MutableState<String>
) {
    
    @Composable
    operator fun LazyItemScope.invoke() {
        // Edits longer than 20 characters are ignored, so pasting 21 characters keeps the previous
        // name. The "(*)" suffix is appended to the label text.
        XPhoneTextField(
            modifier = Modifier.fillMaxWidth(),
            value = inputName.value,
            label = stringResource(R.string.common_name) + "(*)",
            placeholder = stringResource(R.string.common_name_place_holder),
            onValueChange = { if (it.length <= 20) inputName.value = it }
        )
        Spacer(Modifier.height(24.dp))
    }
}
