/*
 * Renders the recent-calls screen and connects it to the home, opening and recent-call view
 * models. RecentsRoute collects the account, call history, intro flag and ad flag as state, starts
 * the history fetches, turns deletion side effects into snackbars, owns the delete-confirmation
 * dialog, and hands callbacks down to RecentScreen. RecentScreen wraps a Scaffold in a modal
 * navigation drawer, and the top bar, bottom bar and body builders all share one drawer state.
 * CallTypeToggleButton is a two-segment All/Missed switch that reports the chosen segment as a
 * string literal. The route treats "All" as the full history and any other value as missed calls
 * only.
 */
package com.zenvavo.android.presentation.recents.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel
import com.zenvavo.android.presentation.recents.viewmodel.RecentCallSideEffect
import com.zenvavo.android.presentation.recents.viewmodel.RecentCallViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.utils.checkNetworkActivation
import com.zenvavo.android.presentation.workspace.ui.XPhoneDrawer
import com.zenvavo.android.presentation.workspace.ui.XPhoneProfileTopAppBar
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Stateless segmented switch: the caller holds the selection and passes it back in. A segment is
 * highlighted only when selectedType equals its literal exactly, so any other string leaves both
 * segments unhighlighted. Clicks report the literals "All" or "Missed", which the caller must
 * compare against with the same spelling.
 */
@Composable
fun CallTypeToggleButton(
    selectedType: String,
    onTypeSelect: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both segments use weight(1f), so they split whatever width is left after the 12dp horizontal
    // padding. The grey rounded background behind them shows through as the unselected colour.
    Row(
        modifier = modifier
            .padding(horizontal = 12.dp)
            .background(XPhoneTheme.colors.gray10, RoundedCornerShape(6.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All 버튼
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(2.dp)
                .clickable { onTypeSelect("All") }
                .size(40.dp)
                .background(
                    color = if (selectedType == "All") XPhoneTheme.colors.backgroundElevated else XPhoneTheme.colors.gray10,
                    RoundedCornerShape(6.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The fixed 40dp circle-clipped box exists only to centre the label inside the
            // segment.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
            ) {
                // The selected segment gets primary text on the elevated background, and the other
                // gets info-coloured text on gray10.
                Text(
                    text = stringResource(id = R.string.recents_all),
                    modifier = Modifier.align(Alignment.Center),
                    color = if (selectedType == "All") XPhoneTheme.colors.textPrimary else XPhoneTheme.colors.textInfo,
                    style = XPhoneTheme.typography.detailSmall
                )
            }
        }

        // Missed Call 버튼
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(2.dp)
                .clickable { onTypeSelect("Missed") }
                .size(40.dp)
                .background(
                    color = if (selectedType == "Missed") XPhoneTheme.colors.backgroundElevated else XPhoneTheme.colors.gray10,
                    RoundedCornerShape(6.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // Same layout as the All segment, so both labels sit at the same size and position.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
            ) {
                Text(
                    text = stringResource(id = R.string.recents_missed_call),
                    modifier = Modifier.align(Alignment.Center),
                    color = if (selectedType == "Missed") XPhoneTheme.colors.textPrimary else XPhoneTheme.colors.textInfo,
                    style = XPhoneTheme.typography.detailSmall
                )
            }
        }
    }
}

/**
 * Shows the switch with the All segment selected and a no-op callback.
 */
@XPhonePreview
@Composable
fun CallTypeToggleButtonPreview() {
    XPhoneTheme {
        CallTypeToggleButton(selectedType = "All", onTypeSelect = {})
    }
}

/**
 * Pure layout for the recents screen: data and events arrive as parameters and callbacks, and the
 * only state kept here is the drawer and the local type selection. Each element of
 * recentCallHistoryList is a group of CallHistory entries, and a whole group is what the detail
 * and delete callbacks receive. profileUrl, name and email may be null until the account has
 * loaded.
 */
@Composable
fun RecentScreen(
    navController: NavHostController,
    homeViewModel: HomeViewModel,
    profileUrl: String? = "",
    name: String? = "",
    email: String? = "",
    recentCallHistoryList: List<List<CallHistory>>,
    navigateToRecentDetail: (List<CallHistory>) -> Unit,
    onLongClickForDelete: (List<CallHistory>) -> Unit,
    onAddContactClick: () -> Unit,
    onActivitiesClick: () -> Unit,
    onHistoryTypeToggleClick: (String) -> Unit,
    onAddAccountClick: () -> Unit,
    onCreateOrgClick: () -> Unit,
    onLogoutClick: (User) -> Unit,
    onAccountClick: () -> Unit,
    onUtilityClick: () -> Unit,
    onSystemSettingClick: () -> Unit,
    onMailringXInfoClick: () -> Unit,
    turnOnGoogleAdmob: Boolean,
) {
    // This selection is separate from the route's selectedHistoryType and always starts at "All"
    // when this composable enters composition. It reaches the toggle through the scaffold content,
    // and changes are reported upward through onHistoryTypeToggleClick.
    val selectedType = remember { mutableStateOf("All") }
    val coroutineScope = rememberCoroutineScope()
    // One drawer state is shared by the drawer, the top bar and the bottom bar, so any of them can
    // open or close the same drawer.
    val drawerState =
        rememberDrawerState(initialValue = DrawerValue.Closed)
    // The drawer menus take label/action pairs. Labels are resolved here because stringResource
    // can only be called during composition, and these lists are rebuilt on every recomposition.
    val accountBtn = listOf(
        Pair(
            stringResource(id = R.string.workspace_add_account),
            { onAddAccountClick() }
        )
    )
    val myGroupBtn = listOf(
        Pair(
            stringResource(id = R.string.workspace_create_new_group),
            { onCreateOrgClick() }
        )
    )

    // Screen width in dp, converted to Float, scales the list's ad banner.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()

    // The network check runs once per composition entry; its result is not used here.
    val isNetworkActive = remember { checkNetworkActivation() }

    // With gestures disabled, swipes do nothing, so the drawer moves only through code that drives
    // drawerState. The scrim darkens the content to 70% black while the drawer is open.
    ModalNavigationDrawer(
        drawerContent = {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.8f)
                    .background(XPhoneTheme.colors.background)
            ) {
                // Drawer callbacks are forwarded unchanged, and the logout callback passes the
                // User that the drawer supplies straight up to the caller.
                XPhoneDrawer(
                    homeViewModel = homeViewModel,
                    drawerState = drawerState,
                    accountMenu = accountBtn,
                    myGroupMenu = myGroupBtn,
                    onUtilityClick = { onUtilityClick() },
                    onSystemSettingClick = { onSystemSettingClick() },
                    onMailringXInfoClick = { onMailringXInfoClick() },
                    onAccountClick = { onAccountClick() },
                    onLogoutClick = {
                        onLogoutClick(it)
                    }
                )
            }

        },
        drawerState = drawerState,
        gesturesEnabled = false,
        scrimColor = Color.Black.copy(alpha = 0.7f)
    )
    {

        // topBar and bottomBar call helper functions that return composable lambdas and invoke the
        // result immediately. content takes the lambda returned by RecentScaffoldContent as it is.
        Scaffold(
            topBar = { RecentScreenContent(email, profileUrl, name, onAddContactClick, onActivitiesClick, coroutineScope, drawerState)() },
            bottomBar = { RecentScreenBottomNav(drawerState, navController)() },
            containerColor = XPhoneTheme.colors.background,
            content = RecentScaffoldContent(
                recentCallHistoryList, turnOnGoogleAdmob, screenWidth, onHistoryTypeToggleClick, selectedType,
                navigateToRecentDetail, onLongClickForDelete,
            ),
        )
    }
}

/**
 * Previews the screen with an empty history list, ads off and no-op callbacks, and obtains the
 * HomeViewModel through hiltViewModel().
 */
@XPhonePreview
@Composable
fun RecentScreenPreview() {
    XPhoneTheme {
        RecentScreen(
            navController = rememberNavController(),
            homeViewModel = hiltViewModel(),
            recentCallHistoryList = listOf(),
            navigateToRecentDetail = {},
            onLongClickForDelete = {},
            onAddContactClick = {},
            onActivitiesClick = {},
            onHistoryTypeToggleClick = {},
            onAddAccountClick = {},
            onCreateOrgClick = {},
            onLogoutClick = {},
            onAccountClick = {},
            onUtilityClick = {},
            onSystemSettingClick = {},
            onMailringXInfoClick = {},
            turnOnGoogleAdmob = false
        )
    }
}

/**
 * Entry point for the recents destination. It turns view model flows into Compose state, triggers
 * loading, and maps each user action to a view model call or a navigation lambda.
 */
@Composable
fun RecentsRoute(
    navController: NavHostController,
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    openingViewModel: OpeningViewModel,
    recentCallViewModel: RecentCallViewModel,
    navigateToRecentDetail: () -> Unit = {},
    onNavigateToAddContact: () -> Unit = {},
    onNavigateToActivities: () -> Unit = {},
    onNavigateToAddAccount: () -> Unit = {},
    onNavigateToCreateOrg: () -> Unit = {},
    onNavigateToIntro: () -> Unit = {},
    onNavigateToAccount: () -> Unit,
    snackBarHostState: SnackbarHostState,
    onUtilityClick: () -> Unit,
    onSystemSettingClick: () -> Unit = {},
    onNavigateToMailringXInfo: () -> Unit,
) {

    // Each collectAsState recomposes this route when its flow emits, and activeAccount is null
    // until the account data has arrived.
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    val callHistory by recentCallViewModel.callHistory.collectAsState()
    val isNeedToMoveToIntro by homeViewModel.isNeedToMoveToIntro.collectAsState()
    // The dialog flag, the pending group and the filter are kept with remember, so they survive
    // recomposition but reset when the route leaves composition.
    var showDeleteCallHistoryDialog by remember { mutableStateOf(false) }
    var callHistoryListForDelete by remember { mutableStateOf(listOf<CallHistory>()) }
    var selectedHistoryType by remember { mutableStateOf("All") }

    // Snackbar texts are resolved during composition because the side-effect handler below is not
    // a composable scope and cannot call stringResource.
    val snackBarSuccessDeleteCallHistory =
        stringResource(id = R.string.dialog_delete_recent_call_succcess)
    val snackBarFailedDeleteCallHistory = "통화 기록 삭제에 실패했어요. 잠시 후 다시 시도 해주세요."
    val turnOnGoogleAdmob by openingViewModel.turnOnGoogleAdmob.collectAsState()

    // Runs once on entry and always loads the full history, whatever filter is current. It
    // requests profile data only when no account is loaded yet.
    LaunchedEffect(Unit) {
        recentCallViewModel.fetchAllCallHistories()
        if (activeAccount == null) {
            homeViewModel.fetchMyData()
        }
    }

    // Also runs on first composition, so when an account already exists on entry the full history
    // is requested by both effects. After an account change, the list is reloaded with the current
    // filter; with "Missed" selected, only missed calls are fetched.
    LaunchedEffect(activeAccount) {
        if (activeAccount != null) {
            if (selectedHistoryType == "All") recentCallViewModel.fetchAllCallHistories() else recentCallViewModel.fetchMissedCallHistories()
        }
    }

    // Navigates to the intro screen each time the flag becomes true. A false value does nothing.
    LaunchedEffect(isNeedToMoveToIntro) {
        if (isNeedToMoveToIntro) onNavigateToIntro()
    }

    // Only the two deletion results are shown, each as a snackbar on the shared host, and Toast
    // effects are ignored.
    recentCallViewModel.collectSideEffect {
        when (it) {
            RecentCallSideEffect.SuccessDeleteCallHistory -> showSnackbar(
                snackBarHostState,
                snackBarSuccessDeleteCallHistory
            )

            RecentCallSideEffect.FailedDeleteCallHistory -> showSnackbar(
                snackBarHostState,
                snackBarFailedDeleteCallHistory
            )

            is RecentCallSideEffect.Toast -> Unit
        }
    }

    // Pressing Yes closes the dialog before asking the view model to delete the group saved by the
    // last long press. Pressing No only closes the dialog, and the saved group stays until the
    // next long press replaces it.
    if (showDeleteCallHistoryDialog) {
        ModalCustomDialog(
            title = stringResource(R.string.dialog_delete_recent_call_title),
            description = stringResource(R.string.dialog_delete_recent_call_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            XPhoneTheme.colors.textPrimary,
            onNoClick = { showDeleteCallHistoryDialog = false },
            onYesClick = {
                showDeleteCallHistoryDialog = false
                recentCallViewModel.deleteCallHistories(callHistoryListForDelete)
            })
    }

    // The detail callback stores the tapped group in the view model before calling navigation, so
    // the group is already set when navigation runs. A long press only saves the group and opens
    // the confirmation dialog.
    RecentScreen(
        navController = navController,
        homeViewModel = homeViewModel,
        profileUrl = activeAccount?.profileUrl,
        name = activeAccount?.name,
        email = activeAccount?.email,
        recentCallHistoryList = callHistory,
        navigateToRecentDetail = { callHistoryList ->
            Log.i("echo", "RecentsRoute->navigateToRecentDetail,callHistoryList: $callHistoryList")
            recentCallViewModel.setDetailCallHistoryList(callHistoryList)
            navigateToRecentDetail()
        },
        onLongClickForDelete = { callHistoryList ->
            callHistoryListForDelete = callHistoryList
            showDeleteCallHistoryDialog = true
        },
        onAddContactClick = { onNavigateToAddContact() },
        onActivitiesClick = { onNavigateToActivities() },
        onHistoryTypeToggleClick = { type ->
            selectedHistoryType = type
            if (type == "All") {
                // Before fetching, the filter is saved so that a later account change reloads the
                // same view. Only "All" takes this branch.
                recentCallViewModel.fetchAllCallHistories()
            } else {
                // Any type other than "All", such as "Missed", loads missed calls only.
                recentCallViewModel.fetchMissedCallHistories()
            }
        },
        onAddAccountClick = { onNavigateToAddAccount() },
        onCreateOrgClick = { onNavigateToCreateOrg() },
        onLogoutClick = { user -> homeViewModel.logout(user) },
        onAccountClick = { onNavigateToAccount() },
        onUtilityClick = { onUtilityClick() },
        onSystemSettingClick = { onSystemSettingClick() },
        onMailringXInfoClick = { onNavigateToMailringXInfo() },
        turnOnGoogleAdmob = turnOnGoogleAdmob,
    )
}
