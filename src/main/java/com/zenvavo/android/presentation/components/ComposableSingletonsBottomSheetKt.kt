/*
 * Holds fixed text lambdas that each draw one string resource in the theme's bodyXSmall style
 * inside a RowScope, so they fit any row-scoped content slot. Because they are vals on an object,
 * each lambda instance is created once and then reused.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

internal object ComposableSingletonsBottomSheetKt {

    /**
     * The string, typography and color are read at composition time, so the text follows the
     * current resources and XPhoneTheme.
     */
    internal val doneLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.components_done),
            style = XPhoneTheme.typography.bodyXSmall,
            color = XPhoneTheme.colors.white
        )
    }

    /**
     * Only the reject label uses textInfo; done and accept are white. doneLabel and lambda_4 draw
     * identical content.
     */
    internal val rejectLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.components_reject),
            style = XPhoneTheme.typography.bodyXSmall,
            color = XPhoneTheme.colors.textInfo
        )
    }

    /**
     * It is white like doneLabel and differs only in the string resource it reads.
     */
    internal val acceptLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.components_accpet),
            style = XPhoneTheme.typography.bodyXSmall,
            color = XPhoneTheme.colors.white
        )
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.components_done),
            style = XPhoneTheme.typography.bodyXSmall,
            color = XPhoneTheme.colors.white
        )
    }
}
