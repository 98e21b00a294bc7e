/*
 * Shows the required name input as a lazy-list item after a 24 dp spacer. Its label is the
 * localized name string with "(*)" appended. It reads and writes the shared inputName state, which
 * the header's save action also reads.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

internal class EditMemberNameField(
    private val inputName: MutableState<String>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Spacer(modifier = Modifier.height(24.dp))
        val content by inputName
        // An edit longer than 20 characters is dropped entirely, not cut short. Pasting 25
        // characters into an empty field leaves it empty. Typing a 21st character keeps the
        // previous 20-character value.
        XPhoneTextField(
            value = content,
            modifier = Modifier.fillMaxWidth(1f),
            label = stringResource(R.string.common_name) + "(*)",
            placeholder = stringResource(R.string.common_name_place_holder),
            // 이름은 최대 20자까지 입력 가능
            onValueChange = { text -> if (text.length <= 20) { inputName.value = text } },
        )
    }
}
