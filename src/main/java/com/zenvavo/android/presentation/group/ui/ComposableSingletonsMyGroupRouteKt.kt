/*
 * Holds the label for the add-group button: a white plus icon, a 4dp gap and the add-group string.
 * All three sit in one row that is vertically centred, so the icon and text line up inside the
 * caller's RowScope.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.AppResources
import com.zenvavo.android.presentation.components.IconButton
import com.zenvavo.android.presentation.components.icon.Plus
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

object ComposableSingletonsMyGroupRouteKt {
    val addGroupButtonLabel: @Composable RowScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the icon and colour are passed here, and the icon is tinted white to match the
            // label text.
            IconButton(
                icon = Plus,
                color = XPhoneTheme.colors.white,
            )
            // Fixed 4dp gap between the plus icon and the text.
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(AppResources.string.my_group_add_group_button),
                style = XPhoneTheme.typography.bodyXSmall,
                color = XPhoneTheme.colors.white,
            )
        }
    }

}
