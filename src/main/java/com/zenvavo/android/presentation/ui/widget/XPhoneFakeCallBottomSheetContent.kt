/*
 * Draws the test call-me bottom sheet as a centred column with a title and one button. The
 * caller's isDialing flag picks both the button's label and its click handler. The sheet keeps no
 * state of its own.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.btn.CallMeBottomButton

/** The test call-me sheet: its button asks for the test call through onEvent, and does nothing while isDialing. */
@Composable
fun XPhoneFakeCallBottomSheetContent(onEvent: () -> Unit, isDialing: Boolean) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(15.dp))
        Text(stringResource(R.string.test_call_me_dialog), color = XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.titleMedium)
        Spacer(Modifier.height(17.dp))
        // The label and the handler are chosen from the same isDialing value in each
        // recomposition. Once the caller sets isDialing to true, the button shows the dialing text
        // and onEvent is no longer attached to it.
        CallMeBottomButton(
            yesBtnText = stringResource(if (isDialing) R.string.toast_start_test_call_me else R.string.contact_get_mailring_call),
            onClick = if (isDialing) FakeCallDialingNoOpClick else onEvent,
        )
        Spacer(Modifier.height(8.dp))
    }
}
