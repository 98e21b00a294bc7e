/*
 * Holds two composable lambdas as fixed values in one object: the label drawn inside the
 * create-group button, and a preview that renders CreateGroupScreen with no-op callbacks, a new
 * SnackbarHostState and the boolean argument set to true.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.AppResources
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

object ComposableSingletonsCreateGroupRouteKt {
    /**
     * The text is wrapped in a Row so it stays vertically centred inside the button's own RowScope
     * content.
     */
    val createGroupButtonLabel: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(AppResources.string.create_group_create_button),
                style = XPhoneTheme.typography.bodyXSmall,
                color = XPhoneTheme.colors.white,
            )
        }
    }

    /**
     * A new SnackbarHostState is built on each composition of this preview.
     */
    val createGroupScreenPreview: @Composable () -> Unit = {
        CreateGroupScreen(
            {},
            SnackbarHostState(),
            true,
            {},
        )
    }

}
