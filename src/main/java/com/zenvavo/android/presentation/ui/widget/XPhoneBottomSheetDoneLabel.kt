package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Fits a RowScope content slot; the received scope is not used.
 */
object XPhoneBottomSheetDoneLabel : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // Primary color sets Done apart from the textDisabled Cancel label it is paired with.
        Text(
            stringResource(R.string.done),
            modifier = Modifier.padding(end = 3.dp),
            color = XPhoneTheme.colors.primary100,
            style = XPhoneTheme.typography.detailMedium,
        )
    }
}
