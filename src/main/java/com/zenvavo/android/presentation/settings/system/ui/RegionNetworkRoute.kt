/*
 * Shows a settings screen where the user picks a network region from a fixed list, with a check
 * mark on the current one. RegionNetworkRoute connects the stateless RegionNetworkScreen to
 * SettingViewModel. It reads the region from the view model's state flow, asks the view model to
 * load it when the route first appears, and passes each tap to setRegionNetwork, followed by a
 * success snackbar. When the route leaves composition it calls resetContainer on the view model.
 * The preview renders the screen alone with "Auto" selected and a no-op callback.
 */
package com.zenvavo.android.presentation.settings.system.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

@Composable
fun RegionNetworkRoute(
    paddingValues: PaddingValues,
    settingViewModel: SettingViewModel,
    snackBarHostState: SnackbarHostState,
    popBackStack: () -> Unit,
) {

    // Collected as Compose state, so every new value the view model emits recomposes the screen
    // and moves the check mark; until getRegionNetwork delivers, the screen shows the flow's
    // current value.
    val regionNetwork by settingViewModel.regionNetwork.collectAsState()
    // Resolved here during composition because stringResource is a composable call and cannot run
    // inside the click lambda below.
    val successMsg = stringResource(R.string.toast_success_change_network_region)

    // Keyed on Unit, so the cleanup runs once, when this route leaves composition, and not on each
    // recomposition.
    DisposableEffect(Unit) {
        onDispose {
            settingViewModel.resetContainer()
        }
    }
    // Also keyed on Unit, so the fetch runs once per entry into composition; the log line records
    // the value held before that fetch starts.
    LaunchedEffect(Unit) {
        Log.e("regionNetwork 디버깅", "초기 값: ${regionNetwork}")
        settingViewModel.getRegionNetwork()
    }

    // The snackbar is shown right after setRegionNetwork returns, without waiting for or checking
    // any result of the change.
    RegionNetworkScreen(regionNetwork, {
        settingViewModel.setRegionNetwork(it)
        showSnackbar(snackBarHostState, successMsg)
    }, popBackStack)
}

@Composable
internal fun RegionNetworkScreen(
    selectedRegion: String,
    onRegionSelect: (String) -> Unit,
    popBackStack: () -> Unit = {},
) {
    // These labels are both displayed and passed to onRegionSelect, and the check mark compares
    // them to selectedRegion by exact string equality, so the stored value must match a label such
    // as "Auto" for any row to be marked.
    val regions = listOf("Auto", "Africa", "Europe", "Asia", "North America", "Oceania", "South America")

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = XPhoneTheme.colors.background,
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.system_settings_region_network),
                    caption = stringResource(R.string.system_settings_region_network_desc),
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
                // Fixed gap between the app bar block and the list content below it.
                Spacer(Modifier.height(24.dp))
            }
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(innerPadding)
        ) {
            // One rounded elevated card holds all rows, since the background and shape apply to
            // the whole list rather than to each item.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = XPhoneTheme.colors.backgroundElevated,
                        shape = RoundedCornerShape(12.dp)
                    )
            ) {
                // The index is used only to decide whether a divider follows the row.
                itemsIndexed(regions) { index, item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = {
                                    onRegionSelect(item)
                                }
                            )
                            .padding(horizontal = 12.dp, vertical = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = item,
                            color = XPhoneTheme.colors.textPrimary,
                            style = XPhoneTheme.typography.bodyXSmall
                        )
                        // Takes the remaining row width, so the check icon sits at the far end
                        // whatever the label length.
                        Spacer(Modifier.weight(1f))
                        // Drawn on every row and made transparent when the row is not selected, so
                        // each row keeps the same 32 dp icon slot and height whether or not it is
                        // chosen.
                        Icon(
                            imageVector = XphoneIcon.Check,
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = if (selectedRegion == item) XPhoneTheme.colors.primary100 else Color.Transparent
                        )
                    }
                    // Dividers go only between rows: with seven regions lastIndex is 6, so rows 0
                    // through 5 each get one, six in total, and none follows the last row.
                    if (index < regions.lastIndex) {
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
fun RegionNetworkScreenPreview() {
    XPhoneTheme {
        // popBackStack keeps its empty default here, so the back icon does nothing in the preview.
        RegionNetworkScreen("Auto", {})
    }
}
