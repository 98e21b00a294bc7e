/*
 * Renders the system settings screen by passing padding unchanged to SystemSettingsRoute, along
 * with click callbacks built from one NavController. Each callback either navigates to one
 * destination or pops the back stack.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.presentation.settings.system.ui.SystemSettingsRoute

/**
 * Holds only the controller; every callback is derived from it.
 */
internal class SystemSettingsContent(
    private val navController: NavController,
) {
    /**
     * As a composable operator, an instance is called like a function, content(padding), from
     * inside composition.
     */
    @Composable
        operator fun invoke(paddingValues: PaddingValues) {
            // Arguments are positional, so their order must match the parameters of
            // SystemSettingsRoute. New callback objects are created each time invoke runs.
            SystemSettingsRoute(
                paddingValues,
                SystemSettingsNavigateToRegion(navController),
                SystemSettingsNavigateToTransLang(navController),
                SystemSettingsNavigateToTheme(navController),
                SystemSettingsNavigateToRingtone(navController),
                SystemSettingsPopBackStack(navController),
            )
        }
}
