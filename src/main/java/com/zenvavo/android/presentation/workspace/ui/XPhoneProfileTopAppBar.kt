/*
 * Builds two Compose pieces: a workspace drawer and a profile top app bar. XPhoneDrawer collects
 * the active and full account and group lists from HomeViewModel as state and moves the active
 * entry to the top of each list. It then draws a header row with a close button, followed by a
 * lazy list of an account section, a group section and a footer of utility, settings and info
 * entries. Logout goes through a confirmation dialog whose visibility is local state that the
 * account rows can set. XPhoneProfileTopAppBar draws an avatar, title and email text, up to two
 * trailing icons, and a row of caller-supplied actions.
 */
package com.zenvavo.android.presentation.workspace.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.cancel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Email
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.utility
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.info
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.noti
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ProfileAvatar
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Settings
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Delete
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.team
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import kotlinx.coroutines.launch

/**
 * Preview of the top bar with two icons and three chips; no profileImageUrl or name is passed, so
 * their "" defaults route the avatar to the default icon.
 */
@XPhonePreview
@Composable
private fun DreamTopAppBarPreview() {
    XPhoneTheme {
        XPhoneProfileTopAppBar(
            title = "Title",
            email = "user@mail.example",
            firstIcon = XphoneIcon.noti,
            secondIcon = XphoneIcon.Email,
            onProfileClick = {},
            onFirstIconClick = {},
            onSecondIconClick = {},
            modifier = Modifier
                .background(XPhoneTheme.colors.surfaceContainerDefault)
                .fillMaxWidth()
                .statusBarsPadding(),
            actions = {
                SuggestionChip(onClick = {}, label = { Text("Tag 1") }, modifier = Modifier.padding(start = 12.dp))
                SuggestionChip(onClick = {}, label = { Text("Tag 1") }, modifier = Modifier.padding(start = 12.dp))
                SuggestionChip(onClick = {}, label = { Text("Tag 1") }, modifier = Modifier.padding(start = 12.dp))
            }
        )
    }
}

/**
 * Emits a header Row and a LazyColumn as siblings with no wrapping layout, so how they stack
 * depends on the caller's parent (the preview uses a Column); accountMenu and myGroupMenu only
 * reach the section headers, and the click callbacks only reach the footer.
 */
@Composable
fun XPhoneDrawer(
    homeViewModel: HomeViewModel,
    drawerState: DrawerState,
    accountMenu: List<Pair<String, () -> Unit>>,
    myGroupMenu: List<Pair<String, () -> Unit>>,
    onUtilityClick: () -> Unit,
    onSystemSettingClick: () -> Unit,
    onMailringXInfoClick: () -> Unit,
    onAccountClick: () -> Unit,
    onLogoutClick: (User) -> Unit
) {
    // Scope tied to this composition, needed because closing the drawer is a suspending call made
    // from a click handler.
    val scope = rememberCoroutineScope()
    // Passed down as MutableState rather than a plain Boolean so the section header can both read
    // and toggle its own menu.
    val isGroupKebabExpanded = remember { mutableStateOf(false) }
    val isAccountKebabExpanded = remember { mutableStateOf(false) }

    // Kept as a State object instead of a delegated value because it is handed to item content and
    // read inside callbacks, so the dialog's yes handler sees the account current at click time.
    val activeAccount = homeViewModel.activeAccount.collectAsState()

    val allAccount by homeViewModel.allAccount.collectAsState()
    // The active account is listed first
    val sortedAccounts = allAccount.sortedWith(compareBy {
        // sortedWith is stable, so only the active entry moves; for example, [A, B, C] with C
        // active becomes [C, A, B], and with no active account, or one not in the list, the order
        // is unchanged.
        if (activeAccount.value != null && it.id == activeAccount.value!!.id) 0 else 1
    })

    val activeGroup = homeViewModel.activeGroup.collectAsState()

    val allGroup by homeViewModel.allGroup.collectAsState()
    // The active group is listed first
    val sortedGroups = allGroup.sortedWith(compareBy {
        // Same stable ordering as for accounts, keyed on the active group's id.
        if (activeGroup.value != null && it.id == activeGroup.value!!.id) 0 else 1
    })

    // Not set to true anywhere in this function; it is handed to AccountItemContent so an account
    // row can open the dialog.
    val showLogoutDialog = remember { mutableStateOf(false) }

    if (showLogoutDialog.value) {
        // Both buttons clear the flag before doing anything else, so the dialog closes even when
        // yes has no active account to act on.
        ModalCustomDialog(
            title = stringResource(R.string.log_out),
            description = stringResource(R.string.dialog_log_out),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            yesBtnColor = XPhoneTheme.colors.error100,
            onNoClick = { showLogoutDialog.value = false },
            onYesClick = {
                showLogoutDialog.value = false
                activeAccount.value?.let { onLogoutClick(it) }
            }
        )
    }

    LaunchedEffect(activeAccount.value) {
        // This reruns every time the collected active account changes. A non-null account loads
        // its organisation info, and null falls back to fetchMyData.
        activeAccount.value?.let { homeViewModel.fetchSelectOrgInfo(it) } ?: run { homeViewModel.fetchMyData() }
    }

    // The two spacers have equal weight, so the title sits centred in the space to the right of
    // the 32dp close icon, not across the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 16.dp, top = 60.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = XphoneIcon.cancel,
            contentDescription = "Close Drawer",
            modifier = Modifier
                .size(32.dp)
                .clickable {
                    scope.launch {
                        // close() suspends until the drawer animation finishes, hence the launch
                        // in the remembered scope.
                        drawerState.close()
                    }
                },
            tint = XPhoneTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.workspace),
            color = XPhoneTheme.colors.textPrimary,
            style = XPhoneTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.weight(1f))
    }
    // Section order: spacer, account header, account rows, spacer, group header, group rows, then
    // the footer.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(XPhoneTheme.colors.background, RectangleShape)
            .navigationBarsPadding()
    ) {
        item { Spacer(modifier = Modifier.height(16.dp)) }
        // The header receives the unsorted allAccount list, while the rows below index into
        // sortedAccounts.
        item { XPhoneDrawerAccountItem(accountMenu, allAccount, isAccountKebabExpanded) }
        // AccountItemContent returns a function that is invoked at once with this item scope and
        // the index; the index refers to sortedAccounts, and allAccount and the dialog flag are
        // passed along with it.
        items(sortedAccounts.size) { index ->
            AccountItemContent(
                sortedAccounts, allAccount, activeAccount, homeViewModel, onAccountClick, showLogoutDialog
            )(this, index)
        }
        item { Spacer(modifier = Modifier.height(16.dp)) }
        item { XPhoneDrawerGroupItem(myGroupMenu, allGroup, isGroupKebabExpanded) }
        // Each row gets its index into sortedGroups plus both the active account and active group
        // state.
        items(sortedGroups.size) { index ->
            OrgProfileItemContent(index, sortedGroups, activeAccount, homeViewModel, activeGroup)
        }
        // Spacer and footer share one lazy item, so they always scroll and compose together.
        item {
            Spacer(modifier = Modifier.height(16.dp))
            // XPhoneDrawerItemContent returns a function that is applied straight away to this
            // item scope.
            XPhoneDrawerItemContent(onUtilityClick, onSystemSettingClick, onMailringXInfoClick)(this)
        }
    }
}

/**
 * Preview with the drawer state created as Open, empty menus and no-op callbacks; the view model
 * comes from hiltViewModel.
 */
@PreviewWithSystemUi
@Composable
private fun XPhoneDrawerTopAppBarPreview() {
    XPhoneTheme {
        Column {
            XPhoneDrawer(
                homeViewModel = hiltViewModel(),
                drawerState = DrawerState(DrawerValue.Open),
                accountMenu = emptyList(),
                myGroupMenu = emptyList(),
                onUtilityClick = {},
                onSystemSettingClick = {},
                onMailringXInfoClick = {},
                onAccountClick = {},
                onLogoutClick = {}
            )
        }
    }
}

/**
 * Avatar choice: a non-blank profileImageUrl loads an image, otherwise a coloured circle shows the
 * name's first character, or the default avatar icon when name is blank too.
 */
@Composable
fun XPhoneProfileTopAppBar(
    modifier: Modifier = Modifier,
    title: String = "",
    profileImageUrl: String? = "",
    name: String? = "",
    email: String = "",
    firstIcon: ImageVector? = null,
    secondIcon: ImageVector? = null,
    onProfileClick: () -> Unit,
    color: Color = Color.Unspecified,
    onFirstIconClick: () -> Unit = {},
    onSecondIconClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}
) {
    // The caller's modifier comes first in the chain, so the 16dp horizontal padding applies
    // inside whatever the caller sets.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // isNullOrBlank sends null, "" and whitespace-only URLs to the fallback circle alike.
            if (!profileImageUrl.isNullOrBlank()) {
                // Placeholder and error use the same vector, so a slow load and a failed load look
                // identical.
                AsyncImage(
                    model = profileImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { onProfileClick() }
                        .size(50.dp)
                        .clip(CircleShape),
                    placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                    error = rememberVectorPainter(XphoneIcon.ProfileAvatar)
                )
            } else {
                // The caller's modifier is applied to the root column only, so a modifier passed
                // in, such as padding, is applied once.
                Column(
                    modifier = Modifier
                        .clickable(onClick = { onProfileClick() })
                        .background(XPhoneTheme.colors.profile, RoundedCornerShape(50))
                        .size(50.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Shows one letter, for example name "Mina" becomes "M"; a blank name falls
                    // through to the icon.
                    if (!name.isNullOrBlank()) {
                        Text(
                            text = name.firstOrNull()?.toString() ?: "",
                            color = XPhoneTheme.colors.white,
                            style = XPhoneTheme.typography.bodySmall
                        )
                    } else {
                        // The icon is sized to fill the whole 50dp circle.
                        Icon(
                            XphoneIcon.ProfileAvatar,
                            contentDescription = "",
                            modifier = Modifier.size(50.dp),
                            tint = XPhoneTheme.colors.white,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.width(12.dp))

            // Weight 1 takes all width left after the avatar and the trailing icons, keeping the
            // icons pinned to the end.
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                // An empty title falls back to name, and to the literal "name" only when name is
                // null; for example, title "" with name "" renders empty text.
                Text(
                    text = if (title == "") name ?: "name" else title,
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.titleMedium
                )
                Text(
                    text = email,
                    color = XPhoneTheme.colors.textSecondary,
                    style = XPhoneTheme.typography.labelLarge
                )
            }
            Row {
                if (firstIcon != null) {
                    Icon(
                        imageVector = firstIcon,
                        contentDescription = "",
                        modifier = Modifier
                            .clickable {
                                onFirstIconClick()
                            },
                        tint = XPhoneTheme.colors.iconPrimary
                    )
                } else {
                    // A 24dp spacer holds the slot an icon would take at its default size, so the
                    // other icon and the text do not shift when one is missing.
                    Spacer(
                        modifier = Modifier
                            .size(24.dp)
                    )
                }
                // The 9dp gap is always drawn, whichever icons are present.
                Spacer(
                    modifier = Modifier
                        .width(9.dp)
                )
                if (secondIcon != null) {
                    Icon(
                        imageVector = secondIcon,
                        contentDescription = "",
                        modifier = Modifier
                            .clickable {
                                onSecondIconClick()
                            },
                        tint = XPhoneTheme.colors.iconPrimary
                    )
                } else {
                    Spacer(
                        modifier = Modifier
                            .size(24.dp)
                    )
                }
            }
        }
        // The background color applies only to the actions strip, not to the avatar and title row
        // above it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color, RectangleShape)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Actions run in RowScope, so callers can use weight or alignment, and
                // SpaceBetween spreads them across the width.
                actions()
            }
        }
    }
}
