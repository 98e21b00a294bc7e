/*
 * Renders the required name input of the invite-member form as a full-width controlled text field
 * below a 24dp spacer. The field is backed by a shared MutableState that the invite action later
 * reads.
 */
package com.zenvavo.android.presentation.group.ui.member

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

internal class InviteMemberNameField(
    private val inputName: MutableState<String>
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        Spacer(
            modifier = Modifier.height(24.dp)
        )
        // The field shows inputName.value, and onValueChange is the only writer here, so a
        // rejected edit leaves the shown text unchanged.
        XPhoneTextField(
            modifier = Modifier.fillMaxWidth(),
            value = inputName.value,
            placeholder = stringResource(R.string.common_name_place_holder),
            label = "${stringResource(R.string.common_name)}(*)",
            onValueChange = {
                if (it.length <= 20) {
                    // The limit is 20 characters. Typing a 21st character is ignored, and a paste
                    // that would reach 25 characters is dropped whole rather than truncated.
                    inputName.value = it
                }
            }
        )
    }
}
