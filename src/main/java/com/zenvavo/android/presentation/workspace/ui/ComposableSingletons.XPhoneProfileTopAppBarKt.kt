/*
 * Holds reusable composable lambdas for this package: empty RowScope slots, fixed-height spacers
 * for lazy list items, and preview content for the drawer and the profile top app bar. The
 * previews mostly pass empty callbacks, so tapping does nothing. The drawer preview gets a
 * HomeViewModel through Hilt, so it only works in a Hilt-enabled host.
 */
package com.zenvavo.android.presentation.workspace.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.noti
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.plus
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Renders nothing; it fills a RowScope slot where no content is wanted.
 */
internal val emptyRowContent: @Composable RowScope.() -> Unit = {

}

internal val spacerItem25: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(25.dp))
}

/**
 * This and the next lambda draw identical 24 dp spacers but are separate instances.
 */
internal val spacerItem24First: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
}

internal val spacerItem24Second: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
}

internal val spacerItem20: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(20.dp))
}

internal val xPhoneDrawerPreview = @Composable {
    // The drawer starts closed, and rememberDrawerState keeps its state across recompositions.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    Column {
        val viewModel = hiltViewModel<HomeViewModel>()

        // Each menu is a list of label-to-action pairs; these actions only print to standard
        // output.
        XPhoneDrawer(
            homeViewModel = viewModel,
            drawerState = drawerState,
            accountMenu = listOf("Add Account" to { println("Add Account clicked") }),
            myGroupMenu = listOf("Create New Group" to { println("Create New Group clicked") }),
            onUtilityClick = {},
            onSystemSettingClick = {},
            onMailringXInfoClick = {},
            onAccountClick = {},
            onLogoutClick = {}
        )
    }
}

/**
 * Both action lambdas are empty, so neither bar preview shows extra actions.
 */
internal val firstTopAppBarActions: @Composable RowScope.() -> Unit = {

}

internal val secondTopAppBarActions: @Composable RowScope.() -> Unit = {

}

/**
 * Shows two bars stacked in a Column so the two variants can be compared.
 */
internal val xPhoneProfileTopAppBarPreview = @Composable {
    Column {
        XPhoneProfileTopAppBar(
            name = "John Doe",
            email = "johndoe@mail.example",
            color = XPhoneTheme.colors.background,
            firstIcon = null,
            secondIcon = XphoneIcon.noti,
            onFirstIconClick = { },
            onSecondIconClick = { },
            onProfileClick = { },
            actions = firstTopAppBarActions
        )

        // Same as the bar above except firstIcon is set to plus instead of null.
        XPhoneProfileTopAppBar(
            name = "John Doe",
            email = "johndoe@mail.example",
            color = XPhoneTheme.colors.background,
            firstIcon = XphoneIcon.plus,
            secondIcon = XphoneIcon.noti,
            onFirstIconClick = { },
            onSecondIconClick = { },
            onProfileClick = { },
            actions = secondTopAppBarActions
        )
    }
}
