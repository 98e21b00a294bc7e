/*
 * Shows a settings page where the user picks a translation language from every TranslationType
 * entry and marks the current one with a check. TransLangRoute connects SettingViewModel to the
 * page. It reads the stored value through a state flow and asks the view model to load it once.
 * Each tap is sent back to the view model and followed by a snackbar. TransLangScreen draws the
 * list and knows nothing about the view model, so the preview can run it with fixed values.
 */
package com.zenvavo.android.presentation.settings.system.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.audiocall.TranslationType
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Check
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar

/**
 * Must be called from composition with a single SettingViewModel that outlives this route, because
 * the route reads its state and calls resetContainer on it when it leaves.
 */
@Composable
fun TransLangRoute(
    paddingValues: PaddingValues,
    settingViewModel: SettingViewModel,
    snackBarHostState: SnackbarHostState,
    popBackStack: () -> Unit
) {
    // Each new value emitted by the view model recomposes the list, so the check mark moves once
    // setTransLang updates transLang.
    val transLang by settingViewModel.transLang.collectAsState()

    // The message is resolved here because stringResource can only run in composition, not inside
    // the click lambda that shows it.
    val snackbarSuccessChangeRegion =
        stringResource(R.string.toast_success_change_translation_language)

    // onDispose runs when this route leaves composition, so resetContainer is called once per
    // visit to the page.
    DisposableEffect(Unit) {
        onDispose { settingViewModel.resetContainer() }
    }

    // Keyed on Unit, so it runs once on first composition and not on recomposition. The log prints
    // the value held before getTransLang is called.
    LaunchedEffect(Unit) {
        Log.e("transLang 디버깅", "초기 값: $transLang")
        settingViewModel.getTransLang()
    }

    // The snackbar follows every tap, including a tap on the row that is already selected. This
    // code does not wait for or check the result of setTransLang before showing it.
    TransLangScreen(
        selectedLang = transLang,
        onSelectLang = {
            settingViewModel.setTransLang(it)
            showSnackbar(snackBarHostState, snackbarSuccessChangeRegion)
        },
        popBackStack = popBackStack
    )
}

/**
 * Holds no state. The default no-op lambdas let callers such as the preview leave out the
 * handlers.
 */
@Composable
internal fun TransLangScreen(
    selectedLang: String,
    onSelectLang: (String) -> Unit = {},
    popBackStack: () -> Unit = {}
) {
    val colors = XPhoneTheme.colors

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.system_settings_translation_language),
                    navigationIcon = {
                        Icon(
                            tint = XPhoneTheme.colors.textSecondary,
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                // The back icon is the only way out shown on this page. Its
                                // content description is empty.
                                popBackStack()
                            }
                        )
                    }
                )
            }
        },
        containerColor = colors.background,
    ) {
        // padding(it) applies the Scaffold's inner padding so the list starts below the top bar.
        // The 16.dp matches the top bar's horizontal inset.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(it),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = XPhoneTheme.colors.backgroundElevated,
                        shape = RoundedCornerShape(12.dp)
                    ),
                content = {
                    items(TranslationType.entries.toTypedArray()) { item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The enum constant's name is passed, not displayName.
                                    // selectedLang is therefore compared against names.
                                    onSelectLang(item.name)
                                }
                                .padding(horizontal = 12.dp, vertical = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                text = item.displayName,
                                color = XPhoneTheme.colors.textPrimary,
                                style = XPhoneTheme.typography.bodyXSmall
                            )

                            // The weighted spacer takes the leftover width, which pushes the check
                            // icon to the row's end.
                            Spacer(Modifier.weight(1f))

                            // The icon is drawn on every row and made transparent when the row is
                            // not selected. Row height and layout stay the same whichever item is
                            // chosen.
                            Icon(
                                imageVector = XphoneIcon.Check,
                                contentDescription = null,
                                modifier = Modifier.size(32.dp),
                                tint = when {
                                    selectedLang == item.name -> {
                                        XPhoneTheme.colors.primary100
                                    }

                                    else -> Color.Transparent
                                }
                            )
                        }

                        // A divider goes between rows but not after the last entry. With a single
                        // entry, no divider is drawn.
                        if (item != TranslationType.entries.toTypedArray().last()) {
                            Divider(
                                modifier = Modifier.padding(horizontal = 12.dp),
                                color = XPhoneTheme.colors.divider,
                                thickness = 1.dp
                            )
                        }
                    }
                }
            )
        }
    }
}

/**
 * An empty selectedLang matches no entry name, so the preview shows every check transparent.
 */
@PreviewWithSystemUi
@Composable
fun TransLangScreenPreview() {
    XPhoneTheme {
        TransLangScreen(
            selectedLang = "",
            onSelectLang = {}
        )
    }
}
