/*
 * Holds a composable lambda rendering PermissionDescScreen with an empty callback.
 */
package com.zenvavo.android.presentation.onboarding.ui

import androidx.compose.runtime.Composable

internal val permissionDescScreenContent: @Composable () -> Unit = {
    PermissionDescScreen({})
}
