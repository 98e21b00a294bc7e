/*
 * Renders the email entry of a lazy list in one of two forms, chosen by the isEditable flag given
 * at construction: an editable, validated field or a disabled read-only field. Both forms share
 * the caller's inputEmail state. The editable form only writes into it, and the read-only form
 * only reads it.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.textfield.EmailValidationCheckField
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

/**
 * 이메일 필드 아이템입니다.
 */
class EmailFieldItem(
    private val isEditable: Boolean,
    private val inputEmail: MutableState<String?>
) {
    
    @Composable
    operator fun LazyItemScope.invoke() {
        if (isEditable) {
            Text(
                text = stringResource(R.string.common_email_address),
                style = XPhoneTheme.typography.detailSmall,
                color = XPhoneTheme.colors.textSecondary
            )
            Spacer(Modifier.height(12.dp))
            // Input longer than 64 characters is rejected whole rather than trimmed. A
            // 65-character string leaves inputEmail at its last accepted value.
            EmailValidationCheckField(
                modifier = Modifier.height(52.dp),
                placeholder = stringResource(R.string.common_mailring_call_place_holder),
                onTextChange = { if (it.length <= 64) inputEmail.value = it }
            )
        } else {
            // For a null email, this disabled field shows an empty value.
            XPhoneTextField(
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                value = inputEmail.value.orEmpty(),
                label = stringResource(R.string.common_email_address),
                onValueChange = {}
            )
        }
        // The 24dp gap follows both branches, so the spacing below the email entry is the same
        // whether or not the field is editable.
        Spacer(Modifier.height(24.dp))
    }
}
