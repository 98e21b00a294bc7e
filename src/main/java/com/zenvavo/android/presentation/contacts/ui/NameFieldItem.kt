/*
 * Emits a lazy-list item with a 24 dp spacer above a full-width, required name text field bound to
 * inputName. The field both reads and writes the shared MutableState, so whoever owns that state
 * sees each accepted edit.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

class NameFieldItem(
    private val inputName: MutableState<String>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.size(24.dp))
        XPhoneTextField(
            modifier = Modifier.fillMaxWidth(),
            value = inputName.value,
            label = stringResource(R.string.common_name) + "(*)",
            placeholder = stringResource(R.string.common_name_place_holder),
            onValueChange = { newQuery ->
                if (newQuery.length <= 20) {
                    // Edits past 20 characters are ignored rather than cut: a 21st character
                    // leaves the stored name at its 20-character value.
                    inputName.value = newQuery
                }
            },
        )
    }
}
