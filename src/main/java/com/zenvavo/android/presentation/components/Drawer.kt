/*
 * Builds the home screen's side drawer, where the user switches, adds and logs out of accounts.
 * Drawer collects the active account and the account list from HomeViewModel's state and passes
 * each entry to AccountButton, wiring its callbacks back to the view model. Whether any listed
 * account has the Premium role decides how many accounts may be added before AddAccountButton
 * switches to a lock that offers XPass. The two dialogs appear only while their remembered flags
 * are true. All navigation is handed up through lambdas, and the drawer opens and closes only
 * through the DrawerState it is given.
 */
package com.zenvavo.android.presentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.components.icon.Activity
import com.zenvavo.android.presentation.components.icon.Cancel
import com.zenvavo.android.presentation.components.icon.Exit
import com.zenvavo.android.presentation.components.icon.Forward
import com.zenvavo.android.presentation.components.icon.Lock
import com.zenvavo.android.presentation.components.icon.Plus
import com.zenvavo.android.presentation.components.icon.QrCode
import com.zenvavo.android.presentation.components.icon.Setting
import com.zenvavo.android.presentation.components.icon.Utility
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.utils.makeUserDummyData
import kotlinx.coroutines.launch

/**
 * One account row. A tap on the active account opens its menu, and a tap on any other account asks
 * to make it active; the two callbacks are never both called.
 */
@Composable
fun AccountButton(
    isActiveAccount: Boolean, changeActiveAccount: () -> Unit, navigateToAccountMenu: () -> Unit, account: User
) {
    // Inactive rows draw their 2dp border in the background colour, so it is invisible but every
    // row keeps the same size whichever account is active.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(80.dp)
            .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .border(
                2.dp,
                if (isActiveAccount) XPhoneTheme.colors.primary else XPhoneTheme.colors.backgroundElevated,
                RoundedCornerShape(8.dp)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // The branch is read from isActiveAccount when the row recomposes, so a row that
                // has just become active routes the next tap to the menu.
                if (isActiveAccount) navigateToAccountMenu()
                else changeActiveAccount()
            },
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.height(50.dp)) {
                Row {
                    // Profile Image
                    UserProfileImage(account, size = 50.dp)

                    Spacer(Modifier.width(10.dp))

                    // Name, Email
                    Column {
                        Row {
                            Text(
                                text = account.name,
                                color = if (isActiveAccount) XPhoneTheme.colors.primary else XPhoneTheme.colors.textPrimary,
                                style = XPhoneTheme.typography.bodySmall
                            )
                            // Role is matched by exact string, so any other spelling or case shows
                            // no XPass badge.
                            if (account.role == "Premium") {
                                Spacer(Modifier.width(4.dp))
                                XPass()
                            }
                        }
                        Text(
                            text = account.email,
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.bodyXSmall
                        )
                    }
                }
            }

            // Takes all leftover width, pushing the forward arrow to the end edge whatever the
            // name and email lengths.
            Spacer(Modifier.weight(1f))

            // forward
            if (isActiveAccount) {
                // Only the active row gets the arrow, which signals that tapping it opens a menu
                // instead of switching.
                Icon(
                    Forward,
                    contentDescription = null,
                    tint = XPhoneTheme.colors.primary100,
                )
            }
        }
    }

    // Emitted after the Box, outside the rounded shape, so each row, including inside a lazy list
    // item, is followed by an 8dp gap.
    Spacer(Modifier.height(8.dp))
}

@XPhonePreview
@Composable
private fun AccountButtonPreview() {
    XPhoneTheme {
        AccountButton(
            isActiveAccount = false,
            changeActiveAccount = {},
            navigateToAccountMenu = {},
            account = makeUserDummyData()
        )
    }
}

/**
 * The label always comes from the same string resource, so only the icon tells an open slot (Plus)
 * from a locked one (Lock).
 */
@Composable
fun AddAccountButton(
    icon: ImageVector, onClick: () -> Unit
) {
    // indication = null removes the ripple, so a press gives no visual feedback; the same holds
    // for every clickable in this file.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(50.dp)
            .background(XPhoneTheme.colors.gray20, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        // The row is fixed at 32dp high and is centred vertically inside the 50dp box by
        // contentAlignment.
        Row(
            modifier = Modifier.height(32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .padding(start = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The start padding sits inside the 32dp size, so it insets the icon from the
                // card's edge without widening the row.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = XPhoneTheme.colors.iconDefault,
                )
            }

            // Gap between the icon slot and the label.
            Spacer(Modifier.width(12.dp))

            // Text
            Text(
                text = stringResource(R.string.workspace_add_account1),
                color = XPhoneTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = XPhoneTheme.typography.detailSmall
            )
        }
    }
}

@XPhonePreview
@Composable
private fun AddAccountButtonPreview() {
    XPhoneTheme {
        AddAccountButton(icon = Plus) {}
    }
}

/**
 * A fixed 90dp square shortcut; callers size the icon separately so that differently drawn glyphs
 * look balanced.
 */
@Composable
fun CardButton(
    onClick: () -> Unit, icon: ImageVector, iconWidth: Dp, iconHeight: Dp, text: String
) {
    Box(
        modifier = Modifier
            .size(90.dp)
            .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every icon is laid out inside the same 32dp box, so the labels under the three cards
            // stay on one line whatever icon size each caller passes.
            Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .width(iconWidth)
                        .height(iconHeight),
                    tint = XPhoneTheme.colors.iconDefault
                )
            }
            Spacer(Modifier.height(2.dp))
            Text(
                text = text,
                color = XPhoneTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = XPhoneTheme.typography.labelSmall
            )
        }
    }
}

@XPhonePreview
@Composable
private fun CardButtonPreview() {
    XPhoneTheme {
        CardButton(onClick = {}, icon = Setting, iconWidth = 28.dp, iconHeight = 28.dp, text = "")
    }
}

// The Drawer's dialogs name their buttons by role: negative (left) closes, positive (right) confirms.
@Composable
private fun TwoRowButtonDialog(title: String, message: String, negative: String, positive: String, onDismiss: () -> Unit, onConfirm: () -> Unit, iconColor: Color = XPhoneTheme.colors.primary100) =
    TwoRowButtonDialog(title, message, leftButtonText = negative, rightButtonText = positive, rightButtonTextColor = iconColor, onLeftButtonClick = onDismiss, onRightButtonClick = onConfirm)

/**
 * Renders the drawer body and owns only UI flags; account data, switching, fetching and logout all
 * go through homeViewModel.
 */
@Composable
fun Drawer(
    homeViewModel: HomeViewModel,
    drawerState: DrawerState,
    navigateToActivity: () -> Unit,
    activityNotification: Boolean,
    navigateToSystemSetting: () -> Unit,
    navigateToUtility: () -> Unit,
    navigateToQrCode: () -> Unit,
    navigateToAccountSetting: () -> Unit,
    navigateToAddAccount: () -> Unit,
    navigateToXPass: () -> Unit,
) {
    // Closing the drawer suspends while it animates, so click and back handlers launch it in this
    // scope, which lives as long as the composable.
    val coroutineScope = rememberCoroutineScope()
    // May be null; then no row counts as active and logout does nothing.
    val currentAccount by homeViewModel.activeAccount.collectAsState()
    val accounts by homeViewModel.allAccount.collectAsState()
    // true once any listed account has the Premium role
    var xPass by remember { mutableStateOf(false) }
    // Set only by the locked add button; cancel clears it, while confirm only navigates.
    var isXPassDialogShowing by remember { mutableStateOf(false) }
    // Set by the logout row and cleared by either dialog button.
    var isLogoutDialogShowing by remember { mutableStateOf(false) }

    // Reached only when no account is Premium and three or more are listed.
    if (isXPassDialogShowing) {
        TwoRowButtonDialog(
            title = stringResource(R.string.workspace_xpass_dialog_title),
            message = stringResource(R.string.workspace_xpass_dialog_message),
            negative = stringResource(R.string.components_no),
            positive = stringResource(R.string.components_yes),
            onDismiss = { isXPassDialogShowing = false },
            onConfirm = navigateToXPass
        )
    }

    // On confirm the flag is cleared before logout is requested, and logout is skipped if there is
    // no active account at that moment.
    if (isLogoutDialogShowing) {
        TwoRowButtonDialog(
            title = stringResource(R.string.components_logout),
            message = stringResource(R.string.components_logout_message),
            negative = stringResource(R.string.components_no),
            positive = stringResource(R.string.components_yes),
            iconColor = XPhoneTheme.colors.primary,
            onDismiss = { isLogoutDialogShowing = false },
            onConfirm = {
                isLogoutDialogShowing = false
                currentAccount?.let { homeViewModel.logout(it) }
            }
        )
    }

    // Keyed on the active account, so it reruns each time the view model switches accounts; with
    // an account it loads that account's selected organisation, and with none it loads the user's
    // own data.
    LaunchedEffect(currentAccount) {
        currentAccount?.let { homeViewModel.fetchSelectOrgInfo(it) } ?: homeViewModel.fetchMyData()
    }

    // While the drawer is open, back closes it instead of leaving the screen; when closed the
    // handler is disabled and back goes to other handlers.
    BackHandler(enabled = drawerState.isOpen) {
        coroutineScope.launch { drawerState.close() }
    }

    // Background comes after both paddings in the chain, so only the inner area is painted and the
    // margins show whatever lies beneath.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
            .systemBarsPadding()
            .background(XPhoneTheme.colors.background)
    ) {
        // header
        Spacer(Modifier.height(60.dp))

        // The weighted spacers on either side split the free width equally, centring the fixed
        // 118dp title between the cancel and activity buttons.
        Row(
            modifier = Modifier.height(32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // cancel
            IconButton(
                onClick = { coroutineScope.launch { drawerState.close() } },
                icon = Cancel,
                color = XPhoneTheme.colors.iconDefault
            )

            // Pairs with the spacer after the title to keep the title centred.
            Spacer(Modifier.weight(1f))

            // Workspace
            Text(
                text = stringResource(R.string.workspace_title),
                modifier = Modifier
                    .width(118.dp)
                    .fillMaxHeight(1f)
                    .align(Alignment.CenterVertically),
                color = XPhoneTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = XPhoneTheme.typography.titleMedium,
            )

            Spacer(Modifier.weight(1f))

            // activity
            IconButton(
                onClick = navigateToActivity,
                icon = Activity,
                color = XPhoneTheme.colors.iconDefault,
                notification = activityNotification
            )
        }

        Spacer(Modifier.height(20.dp))

        // settings
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {

            // 설정 카드 버튼
            CardButton(
                onClick = navigateToSystemSetting,
                icon = Setting,
                iconWidth = 28.dp,
                iconHeight = 28.dp,
                text = stringResource(R.string.workspace_setting)
            )

            // 유틸리티 카드 버튼
            CardButton(
                onClick = navigateToUtility,
                icon = Utility,
                iconWidth = 36.dp,
                iconHeight = 36.dp,
                text = stringResource(R.string.workspace_utility1)
            )

            // QrCode 카드 버튼
            CardButton(
                onClick = navigateToQrCode,
                icon = QrCode,
                iconWidth = 18.dp,
                iconHeight = 18.dp,
                text = stringResource(R.string.workspace_qrcode)
            )
        }

        Spacer(Modifier.height(20.dp))

        // The heading shows the list size in brackets, for example two accounts give the resource
        // text followed by " (2)".
        Column {
            // account text
            Text(
                text = stringResource(R.string.worksapce_account) + " (${accounts.size})",
                modifier = Modifier.padding(start = 8.dp),
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.bodySmall
            )

            // Gap between the heading and the first account row.
            Spacer(Modifier.height(8.dp))

            // account
            LazyColumn {
                // A row is active when its email equals the active account's email, so emails are
                // treated as unique account keys.
                itemsIndexed(accounts) { _, item ->
                    val isActiveAccount = item.email == currentAccount?.email
                    // Runs while the item composes, so only rows the lazy list has composed can
                    // set the flag, and it is never set back to false.
                    if (item.role == "Premium") {
                        xPass = true
                    }

                    // Passes this item to the view model on switch; the active row's menu callback
                    // takes no account argument.
                    AccountButton(
                        isActiveAccount = isActiveAccount,
                        changeActiveAccount = { homeViewModel.changeActiveAccount(item) },
                        navigateToAccountMenu = navigateToAccountSetting,
                        account = item
                    )
                }
            }

            // add account button
            if (xPass) {
                // With XPass up to four accounts may exist: the plus button shows at 0 to 3
                // accounts and nothing shows from 4 on.
                if (accounts.size < 4) AddAccountButton(icon = Plus, onClick = navigateToAddAccount)
            } else {
                // Without XPass the plus button shows at 0 to 2 accounts; at 3 or more a lock
                // appears instead, and tapping it opens the XPass dialog.
                if (accounts.size < 3) AddAccountButton(icon = Plus, onClick = navigateToAddAccount)
                else AddAccountButton(icon = Lock, onClick = { isXPassDialogShowing = true })
            }
        }

        // Takes the remaining height, so the logout row sits at the bottom whenever the drawer
        // gives this column a bounded height.
        Spacer(Modifier.weight(1f))

        // logout Button
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(50.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Only the icon and text row is clickable, not the whole 50dp-wide box, and tapping it
            // only opens the confirmation dialog.
            Row(
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { isLogoutDialogShowing = true },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icon
                Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = Exit,
                        contentDescription = null,
                        tint = XPhoneTheme.colors.iconDefault,
                    )
                }

                Spacer(Modifier.width(4.dp))

                // Text
                Text(
                    text = stringResource(R.string.components_logout),
                    modifier = Modifier.padding(end = 16.dp),
                    color = XPhoneTheme.colors.textSecondary,
                    style = XPhoneTheme.typography.detailSmall,
                )
            }
        }
    }
}

/**
 * Preview of the full drawer using a real view model instead of dummy data.
 */
@XPhonePreview
@Composable
private fun DrawerPreview() {
    // Starts closed, so the back handler is disabled in the preview.
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    XPhoneTheme {
        // Obtains the view model through Hilt, so the preview's account list and active account
        // come from that view model's state.
        val homeViewModel: HomeViewModel = hiltViewModel()

        Drawer(
            navigateToActivity = {},
            navigateToSystemSetting = {},
            navigateToUtility = {},
            navigateToQrCode = {},
            navigateToAccountSetting = {},
            navigateToAddAccount = {},
            navigateToXPass = {},
            activityNotification = true,
            drawerState = drawerState,
            homeViewModel = homeViewModel
        )
    }
}
