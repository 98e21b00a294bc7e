package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

// Shared composable lambdas for the top app bars.
object ComposableSingletonsXPhoneTopAppBarKt {
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable RowScope.() -> Unit = {}

    internal val lambda_3: @Composable () -> Unit = {}

    internal val lambda_4: @Composable RowScope.() -> Unit = {}

    // Back chevron in the secondary text colour. backIcon draws the same icon in the default icon
    // colour.
    internal val secondaryBackIcon: @Composable () -> Unit = {
        Icon(XphoneIcon.ChevronBack, "", tint = XPhoneTheme.colors.textSecondary)
    }

    internal val backIcon: @Composable () -> Unit = {
        Icon(XphoneIcon.ChevronBack, "", tint = XPhoneTheme.colors.iconDefault)
    }

    internal val lambda_7: @Composable RowScope.() -> Unit = {}

    internal val lambda_8: @Composable () -> Unit = {}

    internal val lambda_9: @Composable RowScope.() -> Unit = {}

    internal val lambda_10: @Composable () -> Unit = {}

    internal val lambda_11: @Composable RowScope.() -> Unit = {}

    internal val topAppBarsPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Title bar with the title in the secondary text colour.
            XPhoneTitleCenterTopAppBar(
                title = "Sign Up",
                titleColor = XPhoneTheme.colors.textSecondary,
                isNeedAddButton = true
            )
            // The only bar here with a subtitle and a back icon but no trailing slot. The icon
            // comes from secondaryBackIcon.
            XPhoneCenterTopAppBar(
                title = "Sign Up",
                caption = "If you join, you can make calls for free!",
                navigationIcon = secondaryBackIcon
            )
            // backIcon draws the back icon and lambda_7 fills the trailing slot, which emits
            // nothing.
            XPhoneCenterTopAppBar(title = "PageName", navigationIcon = backIcon, actions = lambda_7)
            XPhoneCenterTopAppBar(title = "Contacts", navigationIcon = lambda_8, actions = lambda_9)
            // Title and subtitle come from string resources, so they follow the device locale,
            // unlike the fixed strings above.
            XPhoneCenterTopAppBar(
                title = stringResource(R.string.utility_call_me),
                caption = stringResource(R.string.utility_call_me_desc),
                navigationIcon = lambda_10,
                actions = lambda_11
            )
        }
    }
}
