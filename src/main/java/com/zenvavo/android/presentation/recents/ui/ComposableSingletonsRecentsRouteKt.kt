/*
 * Holds the composable lambdas for the recents list and two previews. One is an empty action row,
 * one is a centered placeholder for when there are no recent calls, and one is a fixed spacer
 * item. The item lambdas take LazyItemScope as receiver, so they can only run inside a lazy list's
 * item blocks. The previews drive CallTypeToggleButton from local remembered state and
 * RecentScreen with a fresh nav controller and mostly empty callbacks.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import android.util.Log
import com.zenvavo.android.R
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.navRecents
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Empty RowScope content for an actions slot that should show nothing.
 */
val recentsEmptyActions: @Composable RowScope.() -> Unit = {}
/**
 * Fills the item's space and centers a large icon above the no-recent-calls message. Both use the
 * theme's disabled colors.
 */
val noRecentCallsItem: @Composable LazyItemScope.() -> Unit = {
    Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Icon(
        imageVector = XphoneIcon.navRecents,
        contentDescription = "Recents Icon",
        modifier = Modifier.size(104.dp),
        tint = XPhoneTheme.colors.iconDisabled
    )
    Text(
        text = stringResource(R.string.content_message_no_recent_call),
        color = XPhoneTheme.colors.textDisabled,
        style = XPhoneTheme.typography.detailSmall
    )
}
}
/**
 * Adds 30 dp of vertical space as a list item of its own.
 */
val recentsSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(30.dp))
}

/**
 * Starts at "All". Each selection writes back into the remembered state, so the toggle recomposes
 * showing the new value.
 */
val callTypeToggleButtonPreview: @Composable () -> Unit = {
    var selectedType by remember { mutableStateOf("All") }

    CallTypeToggleButton(
        selectedType = selectedType,
        onTypeSelect = { selectedType = it }
    )
}

/**
 * hiltViewModel resolves HomeViewModel through Hilt. Three callbacks log under the Preview tag,
 * the others do nothing, and the trailing flag is false.
 */
val recentScreenPreview: @Composable () -> Unit = {
    RecentScreen(
        rememberNavController(),
        hiltViewModel<HomeViewModel>(),
        "https://via.placeholder.com/150",
        null,
        "john.doe@example.com",
        emptyList(),
        { Log.d("Preview", "Navigating to details of") },
        { },
        { Log.d("Preview", "Adding new contact") },
        { Log.d("Preview", "Activities clicked") },
        { },
        {},
        {  },
        { },
        {},
        {},
        {},
        {},
        false
    )
}
