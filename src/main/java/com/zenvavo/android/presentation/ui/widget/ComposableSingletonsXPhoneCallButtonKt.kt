package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The only entry is the row of both call buttons.
 */
object ComposableSingletonsXPhoneCallButtonKt {
    // Shows both button states, false first and then true, separated by a 16 dp spacer. Both
    // calls get empty click handlers, so tapping does nothing.
    internal val callButtonsPreview: @Composable () -> Unit = {
        Row {
            XPhoneCallButton(isAnswerCallButton = false, onClick = {})
            Spacer(Modifier.size(16.dp))
            XPhoneCallButton(isAnswerCallButton = true, onClick = {})
        }
    }
}
