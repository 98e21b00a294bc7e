/*
 * Opens the given drawer, suspending until its open animation completes.
 */
package com.zenvavo.android.presentation.workspace.ui

import androidx.compose.material3.DrawerState

suspend fun XPhoneDrawerOpenEffect(
    drawerState: DrawerState
) {
    drawerState.open()
}
