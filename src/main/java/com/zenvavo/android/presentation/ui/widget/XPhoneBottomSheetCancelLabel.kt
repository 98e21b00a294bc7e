package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * One shared singleton instance, so every caller passes the same lambda object.
 */
object XPhoneBottomSheetCancelLabel: @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Matches the Done label's 3.dp end padding and detailMedium style; only the color
        // differs.
        Text(
            stringResource(R.string.cancel),
            modifier = Modifier.padding(end = 3.dp),
            color = XPhoneTheme.colors.textDisabled,
            style = XPhoneTheme.typography.detailMedium,
        )
    }
}
