/*
 * Builds the system settings menu. SystemSettingsScreen draws one row per label and route pair
 * under a top bar with a back chevron, and it reports the tapped row's route through onItemClick.
 * SystemSettingsRoute turns that route back into one of its four callbacks through a map keyed by
 * the same routes. SystemSettingScreen passes a NavController to SystemSettingsContent and calls
 * the result with no padding. The routes in the map and in the row list must match, or a tap does
 * nothing.
 */
package com.zenvavo.android.presentation.settings.system.ui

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
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.zenvavo.android.R
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.navigation.SystemSettingsContent
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronForward
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar

/** The system settings menu: each row opens the screen of one setting. */
@Composable
fun SystemSettingScreen(navController: NavController) {
    // PaddingValues() is zero on every side, so this entry point adds no inset of its own.
    SystemSettingsContent(navController)(PaddingValues())
}

/** The menu with one callback per setting row, as the navigation graph hands them in. */
@Composable
fun SystemSettingsRoute(
    paddingValues: PaddingValues,
    onRegionClick: () -> Unit,
    onTransLangClick: () -> Unit,
    onThemeClick: () -> Unit,
    onRingtoneClick: () -> Unit,
    popBackStack: () -> Unit,
) {
    // The keys must be the same routes as in SystemSettingsScreen's list. With mapOf, a repeated
    // key keeps only its last callback.
    val onClick = mapOf(
        MainNavGraph.Region.route to onRegionClick,
        MainNavGraph.TransLang.route to onTransLangClick,
        MainNavGraph.Theme.route to onThemeClick,
        MainNavGraph.Ringtone.route to onRingtoneClick,
    )
    Box(Modifier.padding(paddingValues)) {
        // A route that is missing from the map gives null, so ?.invoke() makes that tap do
        // nothing.
        SystemSettingsScreen(onItemClick = { route -> onClick[route]?.invoke() }, popBackStack = popBackStack)
    }
}

/**
 * Both callbacks default to empty lambdas, so the screen can be composed with no arguments, and
 * taps then have no effect.
 */
@Composable
internal fun SystemSettingsScreen(
    onItemClick: (String) -> Unit = {},
    popBackStack: () -> Unit = {},
) {
    // List order is row order, from top to bottom. The last pair also decides which row has no
    // divider below it.
    val items = listOf(
        R.string.system_settings_region_network to MainNavGraph.Region.route,
        R.string.system_settings_translation_language to MainNavGraph.TransLang.route,
        R.string.system_settings_theme to MainNavGraph.Theme.route,
        R.string.system_settings_ringtone to MainNavGraph.Ringtone.route,
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.system_settings),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable(onClick = popBackStack),
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    }
                )
                // The 24 dp gap sits inside the top bar slot. The innerPadding the Scaffold passes
                // on includes it, so the list starts below the gap.
                Spacer(Modifier.height(24.dp))
            }
        },
        containerColor = XPhoneTheme.colors.background
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
        ) {
            items(items) { (labelResId, route) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(route) }
                        .padding(horizontal = 13.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(labelResId),
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodyXSmall
                    )
                    // The weighted spacer takes all the width the label leaves, which pushes the
                    // chevron to the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        imageVector = XphoneIcon.ChevronForward,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = XPhoneTheme.colors.iconDefault
                    )
                }
                // Routes are compared, not positions: any row whose route equals the last pair's
                // route skips its divider. Four distinct routes therefore give three dividers.
                if (route != items.last().second) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = XPhoneTheme.colors.divider,
                        thickness = 1.dp
                    )
                }
            }
        }
    }
}
