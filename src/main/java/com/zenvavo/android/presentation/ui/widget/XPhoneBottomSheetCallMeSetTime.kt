/*
 * Shows a modal sheet of fixed delays (1, 3, 5, 10 and 30 minutes) for a call-me request, one
 * tappable row each. Each row's text comes from getFormattedTime, given the minutes and the first
 * configured locale. Nothing is composed while actionFlag is false. Dismissal goes to
 * onDismissRequest, and this sheet keeps the default drag handle.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.getFormattedTime

/**
 * Picks in how many minutes a "Call me" request rings. Shown while actionFlag is true; a pick calls
 * onTimeSelect with its minutes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun XPhoneBottomSheetCallMeSetTime(
    actionFlag: Boolean,
    onTimeSelect: (Int) -> Unit,
    onDismissRequest: () -> Unit,
) {
    if (!actionFlag) return
    // The locale is read through LocalConfiguration, so a change in configuration recomposes the
    // rows with the new locale.
    val locale = LocalConfiguration.current.locales[0]
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = XPhoneTheme.colors.background,
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            XPhoneCenterTopAppBar(stringResource(R.string.utility_call_me_set_time))
            // The list order is the display order. Because the list is fixed, each remember call
            // inside the loop always lines up with the same minute value, keyed on onTimeSelect
            // and minutes.
            listOf(1, 3, 5, 10, 30).forEach { minutes ->
                Text(
                    text = getFormattedTime(minutes, locale),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6.dp))
                        .clickable(onClick = remember(onTimeSelect, minutes) { XPhoneBottomSheetCallMeTimeAction(onTimeSelect, minutes) })
                        .padding(16.dp),
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.bodyXSmall
                )
                // Adds an 8.dp gap after every row, the last one included.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
