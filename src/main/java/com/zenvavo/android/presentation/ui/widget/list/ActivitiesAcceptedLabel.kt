/*
 * Defines a reusable RowScope content lambda that shows the localized accepted-activity string in
 * white extra-small body text with 3 dp padding.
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

object ActivitiesAcceptedLabel {
    /**
     * Matches the other activity labels in padding, colour and style, so only the string resource
     * differs; keep these in step when restyling.
     */
    val acceptedButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.activities_accepted),
            Modifier.padding(3.dp),
            XPhoneTheme.colors.white,
            style = XPhoneTheme.typography.bodyXSmall,
        )
    }
}
