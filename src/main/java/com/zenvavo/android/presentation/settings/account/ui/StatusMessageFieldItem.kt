/*
 * Renders the status message entry of a lazy list as a text field bound two-way to the caller's
 * inputStatusMsg state.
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
 * 상태 메시지 필드 아이템입니다.
 */
class StatusMessageFieldItem(
    private val inputStatusMsg: MutableState<String>
) {
    
    @Composable
    operator fun LazyItemScope.invoke() {
        // Edits longer than 45 characters are dropped entirely, so a 46-character paste leaves the
        // earlier message in place.
        XPhoneTextField(
            modifier = Modifier.fillMaxWidth(),
            value = inputStatusMsg.value,
            label = stringResource(R.string.status_message),
            placeholder = stringResource(R.string.account_status_message_place_holder),
            onValueChange = { if (it.length <= 45) inputStatusMsg.value = it }
        )
        // The trailing 24dp gap separates this entry from the next list item.
        Spacer(Modifier.height(24.dp))
    }
}
