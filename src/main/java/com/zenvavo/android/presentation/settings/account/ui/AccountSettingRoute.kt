/*
 * Shows the account settings UI. AccountSettingRoute reads the active account from HomeViewModel
 * as Compose state, keeps a local flag that decides whether a logout confirmation dialog is shown,
 * and passes the account's name and email plus navigation callbacks to AccountSettingScreen. Both
 * AccountSettingScreen and AccountSettingScreen2 build their rows from AccountSettingButton, a
 * rounded row with an icon, a label, a right-hand chevron and an optional top separator.
 * AccountSettingScreen2 takes a User directly and adds a profile image, a premium badge, an email
 * and phone box, and a logout link.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.components.TopAppBar
import com.zenvavo.android.presentation.components.TwoRowButtonDialog
import com.zenvavo.android.presentation.components.UserEmailPhoneNumberBox
import com.zenvavo.android.presentation.components.UserProfileImage
import com.zenvavo.android.presentation.components.XPass
import com.zenvavo.android.presentation.components.icon.Back
import com.zenvavo.android.presentation.components.icon.Block
import com.zenvavo.android.presentation.components.icon.Diamond
import com.zenvavo.android.presentation.components.icon.Forward
import com.zenvavo.android.presentation.components.icon.ReceiveCall
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

@Composable
fun AccountSettingRoute(
    homeViewModel: HomeViewModel,
    navigateToProfileEdit: () -> Unit,
    navigateToBlockList: () -> Unit,
    navigateToCallReceivingOption: () -> Unit,
    navigateToXPass: () -> Unit,
    snackBarHostState: SnackbarHostState,
    popBackStack: () -> Unit,
    paddingValues: PaddingValues,
    navigateToQr: () -> Unit,
    navigateToProfileDetail: () -> Unit,
) {
    // collectAsState recomposes this route each time the flow emits. The account can be null, so
    // every field read below uses a safe call, and a missing account reaches the screen as null
    // name and email.
    val activeAccount by homeViewModel.activeAccount.collectAsState()

    var showLogoutDialog by remember { mutableStateOf(false) }
    if (showLogoutDialog) {
        // The arguments are positional: title, message, the "no" label, the "yes" label and a
        // negative color, then two lambdas. The first lambda only hides the dialog. The second
        // hides it and then logs out.
        TwoRowButtonDialog(stringResource(R.string.components_logout), stringResource(R.string.components_logout_message), stringResource(R.string.components_no), stringResource(R.string.components_yes), XPhoneTheme.colors.negative, { showLogoutDialog = false }, {
            showLogoutDialog = false
            // Logout runs only when an account is present. With a null account, confirming just
            // closes the dialog.
            activeAccount?.let { homeViewModel.logout(it) }
        })
    }
    // Back press pops the back stack.
    BackHandler { popBackStack() }
    // The profile header's click is wrapped in a lambda that calls navigateToProfileDetail. Call
    // options, QR, block list and back are passed through unchanged.
    AccountSettingScreen(activeAccount?.name, activeAccount?.email, activeAccount?.profileUrl, { navigateToProfileDetail() }, navigateToCallReceivingOption, navigateToQr, navigateToBlockList, popBackStack)

}

/**
 * Every callback defaults to a no-op, so the screen can be rendered with only the three text
 * values supplied.
 */
@Composable
internal fun AccountSettingScreen(alias: String?, email: String?, profileUrl: String?, onProfileSetting: () -> Unit = {}, onCallOptionsClick: () -> Unit = {}, onQrClick: () -> Unit = {}, onBlockListClick: () -> Unit = {}, popBackStack: () -> Unit = {}) {


    // systemBarsPadding keeps the scaffold clear of the status and navigation bars. The
    // innerPadding applied to the list below keeps the rows from sitting under the top bar.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                XPhoneCenterTopAppBar(
                    stringResource(R.string.account),
                    navigationIcon = {
                        IconButton(onClick = popBackStack) {
                            // A null contentDescription gives the back icon no accessibility label
                            // of its own.
                            Icon(Back, contentDescription = null)
                        }
                    },
                )
            }
        },
        containerColor = XPhoneTheme.colors.background,
    ) { innerPadding ->


        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(innerPadding).padding(horizontal = 16.dp),
        ) {
            // clickable is applied before the vertical padding, so the touch target includes the
            // 20dp above and below the two text lines.
            item {
                Column(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onProfileSetting).padding(vertical = 20.dp),
                ) {
                    // A null alias or email is shown as empty text, so the header keeps its
                    // two-line structure even without an account.
                    Text(alias ?: "", color = XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.titleMedium)
                    Text(email ?: "", color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.detailSmall)
                }
            }
            item {
                // Both rows use 32dp icons. Only the block list row passes true for the divider,
                // so a single line is drawn between the two rows and none above the first.
                AccountSettingButton(onCallOptionsClick, ReceiveCall, XPhoneTheme.colors.iconDisabled, 32.dp, 32.dp, stringResource(R.string.account_setting_call_receiving_options), XPhoneTheme.colors.textPrimary, XPhoneTheme.colors.backgroundElevated, false)
            }
            item {
                AccountSettingButton(onBlockListClick, Block, XPhoneTheme.colors.iconDisabled, 32.dp, 32.dp, stringResource(R.string.account_setting_block_list), XPhoneTheme.colors.textPrimary, XPhoneTheme.colors.backgroundElevated, true)
            }
        }
    }
}


/**
 * Draws a 50dp-high row, clipped and filled with the same 8dp rounded shape. The click has no
 * indication, so tapping shows no ripple. The optional divider is drawn behind the content along
 * the top edge, 1 pixel wide.
 */
@Composable
fun AccountSettingButton(
    onClick: () -> Unit,
    icon: ImageVector,
    iconColor: Color,
    iconWidth: Dp = 16.dp,
    iconHeight: Dp = 16.dp,
    text: String,
    textColor: Color,
    backgroundColor: Color,
    dividerLine: Boolean = false,
) {
    // The color is read here because drawBehind runs in a draw scope rather than a composable,
    // where XPhoneTheme.colors cannot be read.
    val dividerLineColor = XPhoneTheme.colors.divider
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
            .then(
                if (dividerLine) Modifier.drawBehind {
                    // Separator line along the top edge
                    drawLine(color = dividerLineColor, start = Offset(0f, 0f), end = Offset(size.width, 0f), strokeWidth = 1f)
                } else Modifier
            ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.width(40.dp).height(40.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The icon sits centred in a fixed 40dp box, so the label starts at the same x
                // position whatever icon size is passed. For example, a 32dp icon leaves 4dp on
                // each side.
                Icon(icon, null, Modifier.width(iconWidth).height(iconHeight), tint = iconColor)
            }
            Spacer(modifier = Modifier.width(9.dp))
            Text(text, color = textColor, style = XPhoneTheme.typography.bodyXSmall)
            // The weighted spacer takes up all remaining width, pushing the chevron to the row's
            // right end.
            Spacer(Modifier.weight(1f))
            Box(
                modifier = Modifier.width(24.dp).height(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The chevron uses the same tint and size parameters as the leading icon.
                Icon(Forward, null, Modifier.width(iconWidth).height(iconHeight), tint = iconColor)
            }
        }
    }


}


/**
 * Preview of two buttons with empty labels, both with the top divider, on the plain background
 * color.
 */
@XPhonePreview
@Composable
private fun AccountSettingButtonPreView() {
    XPhoneTheme {
        Column {
            AccountSettingButton({}, Block, XPhoneTheme.colors.iconDisabled, 20.dp, 20.dp, "", XPhoneTheme.colors.textPrimary, XPhoneTheme.colors.background, true)
            AccountSettingButton({}, Diamond, XPhoneTheme.colors.iconDisabled, 20.dp, 20.dp, "", XPhoneTheme.colors.textPrimary, XPhoneTheme.colors.background, true)
        }
    }
}

/**
 * Premium status comes only from user.role being exactly "Premium". The comparison is
 * case-sensitive, and a null user counts as not premium. Logout is a plain text link in the bottom
 * bar, and snackbars use the host state passed in by the caller.
 */
@Composable
fun AccountSettingScreen2(user: User?, navigateToProfileEdit: () -> Unit, navigateToXPass: () -> Unit, navigateToCallReceivingOption: () -> Unit, navigateToBlockList: () -> Unit, onLogoutClick: () -> Unit, snackBarHostState: SnackbarHostState, popBackStack: () -> Unit, paddingValues: PaddingValues) {

    Scaffold(
        modifier = Modifier.padding(horizontal = 16.dp),
        topBar = {
            TopAppBar(
                stringResource(R.string.account_setting_title), actions = listOf(
                    listOf(stringResource(R.string.components_edit), XPhoneTheme.colors.textSecondary, navigateToProfileEdit)
                ), navigationIcon = listOf(Back, popBackStack)

            )
        },
        bottomBar = {
            Box(
                modifier = Modifier.fillMaxWidth().padding(bottom = 130.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The logout link is clickable without a ripple. The 130dp bottom padding on its
                // box raises it well above the bottom edge.
                Text(
                    stringResource(R.string.components_logout),
                    modifier = Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onLogoutClick),
                    color = XPhoneTheme.colors.textInfo,
                    style = XPhoneTheme.typography.detailSmall,
                )
            }
        },
        snackbarHost = {
            SnackbarHost(snackBarHostState, snackbar = { data -> Snackbar(data) })
        }
    ) { innerPadding ->

        Box(
            modifier = Modifier.fillMaxWidth().padding(innerPadding).padding(top = 20.dp),
        ) {

            Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {

                // The user can be null here, and UserProfileImage receives it as-is at 90dp.
                UserProfileImage(user, size = 90.dp)

                Spacer(Modifier.height(8.dp))

                Row(Modifier.height(33.dp), verticalAlignment = Alignment.CenterVertically) {
                    val name = user?.name ?: ""

                    Text(
                        name, color = XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.titleMedium,
                    )

                    // The badge and its 4dp spacer are added only for premium users, so for
                    // everyone else the name stands alone.
                    if (user?.role == "Premium") {
                        Spacer(Modifier.width(4.dp))
                        XPass()
                    }
                }

                Spacer(Modifier.height(22.dp))

                // The same role check picks the label of the X-Pass button. That button uses the
                // default 16dp icon size, white icon and text on primary100, and no divider.
                val xPassStatus = user?.role == "Premium"
                AccountSettingButton(onClick = navigateToXPass, icon = Diamond, iconColor = XPhoneTheme.colors.white, text = if (xPassStatus) stringResource(R.string.account_setting_using_xpass) else stringResource(R.string.account_setting_get_xpass), textColor = XPhoneTheme.colors.white, backgroundColor = XPhoneTheme.colors.primary100)

                Spacer(Modifier.height(10.dp))

                // A null user or email becomes an empty string for the email box.
                val email = user?.email ?: ""
                // remember is keyed on the phone number, so the field resets when the user or
                // their number changes. A missing number shows as "-".
                var phoneNumber by remember(user?.phoneNumber) { mutableStateOf(TextFieldValue(user?.phoneNumber ?: "-")) }
                // Edits from the box are written only into the local phoneNumber state. That state
                // is replaced whenever user.phoneNumber changes.
                UserEmailPhoneNumberBox(email, phoneNumber) { phoneNumber = it }

                Spacer(Modifier.height(10.dp))

                // These two rows use the same icons, sizes, colors and divider settings as in
                // AccountSettingScreen.
                AccountSettingButton({ navigateToCallReceivingOption() }, ReceiveCall, XPhoneTheme.colors.iconDisabled, 32.dp, 32.dp, stringResource(R.string.account_setting_call_receiving_options), XPhoneTheme.colors.textPrimary, XPhoneTheme.colors.backgroundElevated, false)

                AccountSettingButton({ navigateToBlockList() }, Block, XPhoneTheme.colors.iconDisabled, 32.dp, 32.dp, stringResource(R.string.account_setting_block_list), XPhoneTheme.colors.textPrimary, XPhoneTheme.colors.backgroundElevated, true)

            }
        }

    }
}


@PreviewWithSystemUi
@Composable
fun JoinGroupCallOptionScreenPreview() {
    XPhoneTheme {
        // With a null user, the preview shows an empty name, no badge, the "get X-Pass" label, an
        // empty email and "-" as the phone number.
        AccountSettingScreen2(null, {}, {}, {}, {}, {}, remember { SnackbarHostState() }, {}, PaddingValues(0.dp))
    }
}
