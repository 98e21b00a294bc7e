/*
 * Returns a composable lambda, rather than drawing UI directly, that shows a cancel icon which
 * closes the given drawer when tapped; the caller places the returned lambda wherever it is
 * needed.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.cancel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun cancelDrawerIcon(coroutineScope: CoroutineScope, drawerState: DrawerState) =
    @Composable {
        Icon(
            XphoneIcon.cancel,
            "",
            modifier = Modifier.clickable {
                // close() is a suspend function that animates the drawer, so the non-suspending
                // click handler launches it in the supplied scope.
                coroutineScope.launch { drawerState.close() }
            },
            tint = XPhoneTheme.colors.iconDefault,
        )
    }
