/*
 * Wraps content in the app theme. The theme name from SettingViewModel picks the dark or light
 * colour set, which is provided with the typography and passed on to MaterialTheme.
 */
package com.zenvavo.android.presentation.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel

@Composable
fun XPhoneTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    settingViewModel: SettingViewModel = hiltViewModel(),
    content: @Composable () -> Unit
) {
    val state by settingViewModel.theme.collectAsState()
    // Starts observing the stored theme; the Unit key runs this once and does not restart it on
    // recomposition.
    LaunchedEffect(Unit) {
        settingViewModel.observingTheme()
    }

    // Any name other than these three falls back to light, and "System" follows the device
    // setting.
    val isDarkTheme = when (state) {
        "System" -> isSystemInDarkTheme()
        "Light" -> false
        "Dark" -> true

        else -> false
    }

    CompositionLocalProvider(
        LocalColorSet provides if (isDarkTheme) darkColorSet else lightColorSet,
        LocalXPhoneTypography provides typography
    ) {
        // Reads LocalColorSet inside the provider, so it gets the set chosen above.
        MaterialTheme(
            colors = LocalColorSet.current.material,
            content = content
        )
    }
}
