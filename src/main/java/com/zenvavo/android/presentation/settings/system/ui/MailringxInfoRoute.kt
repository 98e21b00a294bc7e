/*
 * Shows an about screen with four tappable rows: FAQ, policy, licenses and version. Each row is
 * keyed by its string resource ID. When a row is tapped, its ID goes up to the route, which maps
 * the ID to a URL and navigates to a webview route with that URL as an encoded query argument. The
 * screen holds no state and works only through its two callbacks, so it can also render alone with
 * no-op defaults.
 */
package com.zenvavo.android.presentation.settings.system.ui

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import com.zenvavo.android.data.model.linkBaseUrl
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronForward
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar

@Composable
fun MailringxInfoRoute(
    navController: NavController,
    popBackStack: () -> Unit,
) {
    // These URLs are rebuilt on every recomposition by joining a path onto linkBaseUrl. Each holds
    // the page that one row opens.
    val faqWebViewUrl = linkBaseUrl + "/faq"
    val termsWebViewUrl = linkBaseUrl + "/policy/terms"
    val openWebViewUrl = linkBaseUrl + "/open-source?platform=android"

    // The callback receives the string resource ID of the tapped row, the same ID used as that
    // row's label. The when below matches it against the IDs that the screen lists.
    MailringxInfoScreen(
        onSelectLang = { selectedItem ->
            Log.e("메일링 정보 디버깅", "selectedItem: $selectedItem")
            val url = when (selectedItem) {
                R.string.system_settings_about_mailring_x_faq -> faqWebViewUrl
                R.string.system_settings_about_mailring_x_policy -> termsWebViewUrl
                R.string.system_settings_about_mailring_x_licenses -> openWebViewUrl
                // Unlike the other three rows, the version row maps to a fixed address that does
                // not use linkBaseUrl.
                R.string.system_settings_about_mailring_x_version ->
                    "https://example.com/version"
                else -> ""
            }

            if (url.isNotEmpty()) {
                // Navigation happens only for a non-empty URL, so an ID with no branch in the when
                // above does nothing when tapped. The URL goes into the route's query encoded.
                navController.navigate("webview?url=${Uri.encode(url)}")
            }
        },
        popBackStack = popBackStack,
    )
}

@Composable
internal fun MailringxInfoScreen(
    onSelectLang: (Int) -> Unit = {},
    popBackStack: () -> Unit = {},
) {
    // The list order is the display order. Each ID is both the row's visible text and the key
    // passed to onSelectLang. A new ID added here also needs a branch in the route's when;
    // otherwise it maps to an empty URL and tapping it does nothing.
    val regions = listOf(
        R.string.system_settings_about_mailring_x_faq,
        R.string.system_settings_about_mailring_x_policy,
        R.string.system_settings_about_mailring_x_licenses,
        R.string.system_settings_about_mailring_x_version,
    )

    // The top bar holds both the app bar and a 24dp spacer. The innerPadding given to the content
    // therefore covers that spacer too, so the list starts below it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The back chevron itself is the click target and calls popBackStack directly.
                // There is no separate button wrapper.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.about_mailringX),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier
                                .clickable(onClick = popBackStack),
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    }
                )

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
            // In the modifier chain, clickable is applied before padding. The click area therefore
            // includes the 13dp horizontal and 16dp vertical padding, not just the text.
            items(regions) { langResId ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelectLang(langResId) }
                        .padding(horizontal = 13.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(langResId),
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodyXSmall
                    )

                    // The weighted spacer takes up all the leftover width, which pushes the
                    // chevron to the row's end.
                    Spacer(modifier = Modifier.weight(1f))

                    Icon(
                        imageVector = XphoneIcon.ChevronForward,
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp),
                        tint = XPhoneTheme.colors.iconDefault
                    )
                }

                // A divider follows every row except the one whose ID equals the last entry. With
                // four distinct IDs this draws three dividers, so none appears below the version
                // row. The check compares ID values, so it relies on the IDs being distinct.
                if (langResId != regions.last()) {
                    Divider(
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        color = XPhoneTheme.colors.divider,
                        thickness = 1.dp
                    )
                }
            }
        }
    }
}

/**
 * The preview uses the default no-op callbacks, so tapping rows or back does nothing there.
 */
@PreviewWithSystemUi
@Composable
fun MailringxInfoScreenPreview() {
    XPhoneTheme {
        MailringxInfoScreen()
    }
}
