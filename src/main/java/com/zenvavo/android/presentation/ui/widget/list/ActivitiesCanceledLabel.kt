/*
 * Defines a reusable RowScope content lambda that shows the localized canceled string in white
 * extra-small body text with 3 dp padding.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

object ActivitiesCanceledLabel {
    /**
     * Uses the shared canceled string rather than an activities-specific one, unlike the accepted
     * and rejected labels.
     */
    val canceledButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.canceled),
            Modifier.padding(3.dp),
            XPhoneTheme.colors.white,
            style = XPhoneTheme.typography.bodyXSmall,
        )
    }
}
