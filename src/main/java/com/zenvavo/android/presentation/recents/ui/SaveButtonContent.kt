/*
 * Shows a Save text button whose color and clickability both depend on a valid email and a
 * non-blank name. Tapping it runs SaveContactAction, which clears focus and passes the name, the
 * address held in inputAddress, the phone number and the memo to onSaveClick.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import kotlin.jvm.internal.Ref

@Composable
private fun RowScope.SaveButtonContent(
    isEmailValid: Boolean,
    nameState: MutableState<String>,
    focusManager: FocusManager,
    onSaveClick: (
        String,
        String,
        String,
        String?,
    ) -> Unit,
    inputAddress: Ref.ObjectRef<String>,
    phoneNumberState: MutableState<String>,
    memoState: MutableState<String>,
) {
    // The same condition drives enabled below, so the assistive color marks exactly the state in
    // which taps are ignored. A name made only of spaces counts as blank.
    val buttonColor =
        if (isEmailValid && nameState.value.isNotBlank()) XPhoneTheme.colors.labelNormal else XPhoneTheme.colors.labelAssistive
    Text(
        text = stringResource(R.string.save),
        modifier = Modifier.clickable(
            enabled = isEmailValid && nameState.value.isNotBlank(),
            onClick = SaveContactAction(
                focusManager = focusManager,
                onSaveClick = onSaveClick,
                inputAddress = inputAddress,
                nameState = nameState,
                phoneNumberState = phoneNumberState,
                memoState = memoState,
            ),
        ),
        color = buttonColor,
        style = XPhoneTheme.typography.detailMedium,
    )
}
