/*
 * Renders the required email input of the invite-member form as a label and a validating email
 * field between 12dp spacers. Accepted text goes into a shared MutableState that other parts of
 * the form read.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.textfield.EmailValidationCheckField

internal class InviteMemberEmailField(
    private val inputEmail: MutableState<String>
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        Spacer(
            modifier = Modifier.height(12.dp)
        )
        // The localized label gets "(*)" appended to mark the field as required.
        Text(
            text = "${stringResource(R.string.common_email_address)}(*)",
            style = XPhoneTheme.typography.detailSmall,
            color = XPhoneTheme.colors.textSecondary
        )
        Spacer(
            modifier = Modifier.height(12.dp)
        )
        EmailValidationCheckField(
            modifier = Modifier.height(52.dp),
            placeholder = stringResource(R.string.common_mailring_call_place_holder),
            true,
            onTextChange = {
                if (it.length <= 64) {
                    // Only text of at most 64 characters is stored. For example, pasting a
                    // 65-character address leaves inputEmail at its previous value instead of
                    // cutting the address short.
                    inputEmail.value = it
                }
            }
        )
        Spacer(
            modifier = Modifier.height(12.dp)
        )
    }
}
