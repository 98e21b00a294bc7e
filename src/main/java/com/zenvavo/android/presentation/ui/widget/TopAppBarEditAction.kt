/*
 * Supplies a top app bar edit action as one shared RowScope lambda, which shows the localized edit
 * string as text.
 */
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

internal object TopAppBarEditAction {
    /**
     * The text always uses the disabled color, because the lambda reads no state, and it adds 3 dp
     * of padding after the text.
     */
    val action: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.edit),
            modifier = Modifier.padding(end = 3.dp),
            color = XPhoneTheme.colors.textDisabled,
            style = XPhoneTheme.typography.detailMedium
        )
    }
}
