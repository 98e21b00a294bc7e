/*
 * Shows a settings screen for choosing a ringtone and saves the choice through SettingViewModel.
 * The route collects the view model's ringtone state, asks it to load the stored value once on
 * entry, and calls resetContainer when it leaves composition. SettingRingtoneScreen has no state
 * of its own: it draws a fixed list of ringtone keys and reports taps back to the route. The route
 * saves only a changed key, while the check tint always follows the collected state string.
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
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Check
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar

/**
 * Connects the screen to SettingViewModel, and owns the load on entry, the save on tap and the
 * cleanup on exit.
 */
@Composable
fun SettingRingtoneRoute(
    paddingValues: PaddingValues,
    snackBarHostState: SnackbarHostState,
    settingViewModel: SettingViewModel,
    popBackStack: () -> Unit
) {
    // collectAsState recomposes this route whenever the view model emits a new ringtone, so the
    // check mark moves once setRingtone updates the state.
    val ringtone by settingViewModel.ringtone.collectAsState()

    // Resolved here in composable scope because the click lambda below is not composable and
    // cannot call stringResource.
    val toastSuccess = stringResource(id = R.string.toast_success_change_ringtone)

    // Keyed on Unit, so onDispose runs only when the route leaves composition and not on each
    // recomposition.
    DisposableEffect(Unit) {
        onDispose {
            settingViewModel.resetContainer()
        }
    }

    // Runs once per entry into composition, so the logged value is whatever the state held before
    // getRingtone loads the stored one.
    LaunchedEffect(Unit) {
        Log.e("SettingRingtoneRoute 디버깅", "초기 값: $ringtone")
        settingViewModel.getRingtone()
    }

    // Tapping the row that is already selected skips setRingtone, but the success snackbar is
    // still shown on every tap.
    SettingRingtoneScreen(
        selectedRingtone = ringtone,
        onSelectRingtone = { ring ->
            if (ringtone != ring) settingViewModel.setRingtone(ring)
            showSnackbar(snackBarHostState, toastSuccess)
        },
        popBackStack = popBackStack
    )


}

/**
 * With the default no-op callbacks, taps do nothing here, and "MailringX" makes the second row
 * show the check.
 */
@Composable
@PreviewWithSystemUi
internal fun SettingRingtoneScreenPreview() {
    XPhoneTheme {
        SettingRingtoneScreen(
            selectedRingtone = "MailringX"
        )
    }

}

/**
 * Stateless: the selection comes from the caller, and taps only invoke onSelectRingtone with the
 * row's key.
 */
@Composable
internal fun SettingRingtoneScreen(
    selectedRingtone: String,
    onSelectRingtone: (String) -> Unit = {},
    popBackStack: () -> Unit = {}
) {
    // These keys are what gets passed to onSelectRingtone and compared with selectedRingtone, so a
    // selected value outside this list leaves every check transparent.
    val ringtone = listOf(
        "System",
        "MailringX"
    )

    // Logs on every recomposition of the screen, not only once per visit.
    Log.d("echo", "벨소리 화면! selectedRingtone: ${selectedRingtone}, ringtone: ${ringtone}")

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // Tapping the chevron calls popBackStack, and the caller decides where that goes.
                XPhoneCenterTopAppBar(
                    title = stringResource(id = R.string.system_settings_ringtone),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable { popBackStack.invoke() },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    }
                )
            }
        },
        containerColor = XPhoneTheme.colors.background

    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // The rounded, elevated background sits on the list itself, so all rows and dividers
            // share one card.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = XPhoneTheme.colors.backgroundElevated,
                        shape = RoundedCornerShape(size = 12.dp)
                    )
            ) {
                items(ringtone) { ring ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                onSelectRingtone(ring)
                            }
                            .padding(vertical = 16.dp, horizontal = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Any key other than "System" gets the MailringX label, so a new key added
                        // to the list also needs its own branch here.
                        Text(
                            text = if (ring == "System") stringResource(id = R.string.system_settings_ringtone_system) else stringResource(
                                id = R.string.system_settings_ringtone_mailringx
                            ),
                            color = XPhoneTheme.colors.textPrimary,
                            style = XPhoneTheme.typography.bodyXSmall
                        )
                        // The weighted spacer takes the free width and pushes the check icon to
                        // the trailing edge.
                        Spacer(Modifier.weight(1f))
                        // The icon is drawn in every row and only its tint changes, so rows keep
                        // the same layout whether selected or not.
                        Icon(
                            imageVector = XphoneIcon.Check,
                            contentDescription = null,
                            modifier = Modifier
                                .size(32.dp),
                            tint = if (selectedRingtone == ring) {
                                XPhoneTheme.colors.primary100
                            } else {
                                Color.Transparent
                            }
                        )
                    }
                    // Draws dividers only between rows: "System" differs from the last key and
                    // gets one, "MailringX" equals it and gets none.
                    if (ring != ringtone.last()) {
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
