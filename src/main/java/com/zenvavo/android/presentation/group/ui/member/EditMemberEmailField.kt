/*
 * Shows the member's email as a lazy-list item: a text field bound to the shared inputEmail state,
 * with a 12 dp spacer above and below. The field is passed enabled = false and its change callback
 * ignores input, so the shown value changes only when another holder of the same MutableState
 * writes to it.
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

internal class EditMemberEmailField(
    private val inputEmail: MutableState<String>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Spacer(modifier = Modifier.height(12.dp))
        // Reading through the delegate ties this invocation to inputEmail, so the item recomposes
        // when that state changes.
        val content by inputEmail
        XPhoneTextField(
            value = content,
            modifier = Modifier.fillMaxWidth(1f),
            label = stringResource(R.string.common_email_address),
            enabled = false,
            onValueChange = { },
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}
