/*
 * Shows a settings screen where the user picks System, Light or Dark theme. ChangeThemeRoute reads
 * the current theme from SettingViewModel, asks it to load the stored value once, and calls
 * resetContainer when the route leaves composition. ChangeThemeScreen draws the three rows and
 * reports the chosen key. The route then saves that key, shows a snackbar and sets the status-bar
 * icon colour. Row labels come from string resources, but the keys are fixed strings, and each
 * label is matched to its key by list index.
 */
package com.zenvavo.android.presentation.settings.system.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zenvavo.android.R
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Check

@Composable
fun ChangeThemeRoute(
    paddingValues: PaddingValues,
    settingViewModel: SettingViewModel,
    snackBarHostState: SnackbarHostState,
    popBackStack: () -> Unit
) {
    // collectAsState recomposes the route whenever the view model's theme flow emits, and the
    // delegated theme below always holds the latest value.
    val themeState = settingViewModel.theme.collectAsState()
    val theme by themeState
    // Resolved during composition because stringResource is composable, while the selection lambda
    // later runs from a click handler outside composition.
    val snackbarSuccessChangeTheme = stringResource(R.string.toast_success_change_theme)

    val systemMode = stringResource(R.string.system_settings_theme_system_mode)
    val lightMode = stringResource(R.string.system_settings_theme_light_mode)
    val darkMode = stringResource(R.string.system_settings_theme_dark_mode)

    // Both values are captured for onSelectTheme, so the "System" branch uses the system dark flag
    // from the last recomposition, not a fresh read at click time.
    val context = LocalContext.current
    val isDarkTheme = isSystemInDarkTheme()

    // The Unit key keeps this effect from restarting on recomposition, so resetContainer runs
    // exactly once, when the route is disposed.
    DisposableEffect(Unit) {
        onDispose {
            settingViewModel.resetContainer()
        }
    }

    // Runs once per entry into composition, and getTheme's result reaches the screen through the
    // theme flow collected above.
    LaunchedEffect(Unit) {
        Log.e("regionNetwork 디버깅", "초기 값: $theme")
        settingViewModel.getTheme()
    }

    // Saves the choice and shows the confirmation before adjusting the status bar. The status bar
    // only changes when the argument equals one of the three fixed theme keys.
    val onSelectTheme: (String) -> Unit = { themeString ->
        settingViewModel.setTheme(themeString)

        showSnackbar(snackBarHostState, snackbarSuccessChangeTheme)

        when (themeString) {
            "System" -> {
                Log.e("selectedTheme", "systemMode: $themeString")
                // In system mode the icons follow the device setting, for example dark device mode
                // gives isDarkTheme true and light status-bar icons.
                updateStatusBarTextColor(context, isDarkTheme)
            }
            "Light" -> {
                Log.e("selectedTheme", "lightMode: $themeString")
                updateStatusBarTextColor(context, false)
            }
            "Dark" -> {
                Log.e("selectedTheme", "darkMode: $themeString")
                updateStatusBarTextColor(context, true)
            }
        }
    }

    // The route keeps the view model, snackbar and context work, and the screen only receives
    // plain values and callbacks.
    ChangeThemeScreen(
        selectedTheme = theme,
        onSelectTheme = onSelectTheme,
        popBackStack = popBackStack
    )
}

private fun setAppTheme(isDarkTheme: Boolean) {
    AppCompatDelegate.setDefaultNightMode(
        if (isDarkTheme) AppCompatDelegate.MODE_NIGHT_YES
        else AppCompatDelegate.MODE_NIGHT_NO
    )
}

/**
 * Only works when the context is itself an Activity, and any other Context, such as a wrapper,
 * makes the function return without changing the window.
 */
private fun updateStatusBarTextColor(context: Context, isDarkTheme: Boolean) {
    val activity = context as? Activity
    val window = activity?.window ?: return
    val view = window.decorView

    // Both branches yield a WindowInsetsControllerCompat for the same window and decor view, so
    // the property assignment below works on every API level.
    val windowCompat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowCompat.getInsetsController(window, view)
    } else {
        WindowInsetsControllerCompat(window, view)
    }

    // A "light" status bar means dark icons, so the flag is inverted, for example Dark theme gives
    // false and light icons on a dark bar.
    windowCompat.isAppearanceLightStatusBars = !isDarkTheme
}

/**
 * The defaults let the preview call this with no arguments, and an empty selectedTheme matches no
 * key, so no row shows a check.
 */
@Composable
internal fun ChangeThemeScreen(
    selectedTheme: String = "",
    onSelectTheme: (String) -> Unit = {},
    popBackStack: () -> Unit = {}
) {
    val systemMode = stringResource(R.string.system_settings_theme_system_mode)
    val lightMode = stringResource(R.string.system_settings_theme_light_mode)
    val darkMode = stringResource(R.string.system_settings_theme_dark_mode)

    // These display labels must stay in the same order as themesData, because a row's index picks
    // the key it reports.
    val themes = listOf(
        systemMode,
        lightMode,
        darkMode
    )

    // These are the keys passed to onSelectTheme and compared with selectedTheme, for example
    // index 1 maps the light-mode label to "Light".
    val themesData = listOf(
        "System",
        "Light",
        "Dark"
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = XPhoneTheme.colors.background,
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.system_settings_theme),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                popBackStack()
                            },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    },
                )
            }
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(padding)
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = XPhoneTheme.colors.backgroundElevated,
                        shape = RoundedCornerShape(12.dp)
                    )
            ) {
                // The labels drive the rows, and the index is the only link back to the matching
                // key.
                itemsIndexed(themes) { index, item ->
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                // Reports the key, not the translated label, so the stored value
                                // does not depend on the app's language.
                                onSelectTheme(themesData[index])
                            }
                            .padding(horizontal = 12.dp, vertical = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = item,
                            color = XPhoneTheme.colors.textPrimary,
                            style = XPhoneTheme.typography.bodyXSmall
                        )

                        Spacer(Modifier.weight(1f))

                        // The check icon is always laid out and only made transparent when the row
                        // is not selected, so every row keeps the same height and alignment.
                        Icon(
                            imageVector = XphoneIcon.Check,
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = if (selectedTheme == themesData[index])
                                XPhoneTheme.colors.primary100 else Color.Transparent
                        )
                    }

                    // Compares by label text, so the row whose label equals the last label,
                    // normally only the dark-mode row, gets no divider under it.
                    if (item != themes.last()) {
                        Divider(
                            modifier = Modifier.padding(horizontal = 12.dp),
                            color = XPhoneTheme.colors.divider,
                            thickness = 1.dp
                        )
                    }
                }
            }
        }
    }
}

@PreviewWithSystemUi
@Composable
fun ChangeThemeScreenPreview() {
    XPhoneTheme {
        // With the default arguments the preview shows all three rows and no checkmark.
        ChangeThemeScreen()
    }
}
