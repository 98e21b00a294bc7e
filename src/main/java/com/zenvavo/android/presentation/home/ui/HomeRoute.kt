/*
 * Builds the home tab from three view models. HomeRoute collects their flows into Compose state,
 * starts the loading effects and permission request, and passes navigation callbacks down.
 * HomeScreen keeps the search text, derives the filtered and grouped contacts from it, and
 * assembles the drawer, profile bar, bottom navigation and list content. The content pieces are
 * built by helper functions that return composable lambdas, which are then handed to Scaffold or
 * called with the padding.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.isValidEmail
import com.zenvavo.android.presentation.workspace.ui.XPhoneDrawer

/**
 * 홈 화면: connects the home, opening and contact view models to HomeScreen. On entry the contacts
 * and favourites are read from the account's database and synced from the server; a synced list
 * replaces the shown one. The account is read again from the server and stored, so the groups the
 * drawer and the group tab show are current.
 */
@Composable
fun HomeRoute(
    navController: NavHostController,
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    contactViewModel: ContactViewModel,
    openingViewModel: OpeningViewModel,
    navigateToContactDetail: () -> Unit = {},
    navigateToDialing: (String) -> Unit = {},
    navigateToMyNetwork: () -> Unit = {},
    navigateToAddContact: () -> Unit = {},
    navigateToActivity: () -> Unit = {},
    navigateToAddAccount: () -> Unit = {},
    navigateToCreateGroup: () -> Unit = {},
    navigateToAccountSetting: () -> Unit = {},
    navigateToUtility: () -> Unit = {},
    navigateToSystemSetting: () -> Unit = {},
    navigateToMailringXInfo: () -> Unit = {},
    navigateToIntro: () -> Unit = {},
) {
    // Each collectAsState recomposes this route whenever its flow emits.
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    val contactList by homeViewModel.contactList.collectAsState()
    val favoriteList by homeViewModel.favoriteList.collectAsState()
    val recommendContactList by homeViewModel.recommendContactList.collectAsState()
    val isNeedToMoveToIntro by homeViewModel.isNeedToMoveToIntro.collectAsState()
    val permissionCheck by homeViewModel.permissionCheck.collectAsState()
    val turnOnGoogleAdmob by openingViewModel.turnOnGoogleAdmob.collectAsState()
    // Both strings are resolved here because stringResource must be called during composition, not
    // inside the effect's coroutine.
    val deniedMessage = stringResource(R.string.permission_allow)
    val goToSettingsText = stringResource(R.string.permission_go_system_settings)

    // The Unit key runs this once each time HomeRoute enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        homeViewModel.fetchMyData()
        homeViewModel.fetchAllAccount()
        homeViewModel.getContactListFromRoom()
        homeViewModel.storeCurrentAccount()
    }
    // Runs again for each account that becomes active.
    LaunchedEffect(activeAccount?.email) {
        // The effect does nothing before an account is loaded; it runs again when the email
        // changes from null to a value.
        val email = activeAccount?.email ?: return@LaunchedEffect
        homeViewModel.getBookMarkContactListFromRoom(email)
        homeViewModel.getSyncContactList()
        homeViewModel.getRecommendContactList()
    }
    // Keyed on the flag, so navigation happens once, when the flag becomes true.
    LaunchedEffect(isNeedToMoveToIntro) {
        if (isNeedToMoveToIntro) navigateToIntro()
    }
    // 필수 권한이 하나라도 없으면 요청
    if (permissionCheck) {
        // Because it sits inside the if, this effect starts when permissionCheck turns true. If
        // the flag turns false and then true again, the effect leaves and re-enters composition
        // and runs again.
        LaunchedEffect(Unit) {
            HomeRoutePermissionAction(homeViewModel, deniedMessage, goToSettingsText, navController)(this)
        }
    }

    // The profile fields stay null until an account is loaded. Opening a contact stores it in
    // contactViewModel before navigating, so the detail screen can read it from there.
    HomeScreen(
        navController = navController,
        homeViewModel = homeViewModel,
        paddingValues = paddingValues,
        profileUrl = activeAccount?.profileUrl,
        name = activeAccount?.name,
        email = activeAccount?.email,
        contactList = contactList,
        favoriteList = favoriteList,
        recommendContactList = recommendContactList,
        turnOnGoogleAdmob = turnOnGoogleAdmob,
        navigateToContactDetail = { contact ->
            contactViewModel.setContactResponse(contact)
            navigateToContactDetail()
        },
        navigateToDialing = navigateToDialing,
        onMyNetworkClick = navigateToMyNetwork,
        navigateToAddContact = navigateToAddContact,
        navigateToActivity = navigateToActivity,
        navigateToAddAccount = navigateToAddAccount,
        navigateToCreateGroup = navigateToCreateGroup,
        navigateToAccountSetting = navigateToAccountSetting,
        navigateToUtility = navigateToUtility,
        navigateToSystemSetting = navigateToSystemSetting,
        onMailRingXInfoClick = navigateToMailringXInfo,
        onLogoutClick = { homeViewModel.logout(it) },
    )
}

/**
 * The home tab: profile bar, the contact list, the bottom navigation, and the workspace drawer that
 * the profile image opens. Typing in the email field narrows the list to the contacts whose alias
 * or email holds the text; the list is grouped by the alias's first letter.
 */
@Composable
fun HomeScreen(
    navController: NavHostController,
    homeViewModel: HomeViewModel,
    paddingValues: PaddingValues,
    profileUrl: String?,
    name: String?,
    email: String?,
    contactList: List<Contact>,
    favoriteList: List<Contact>,
    recommendContactList: List<UserResponse>,
    turnOnGoogleAdmob: Boolean,
    navigateToContactDetail: (Contact) -> Unit = {},
    navigateToDialing: (String) -> Unit,
    onMyNetworkClick: () -> Unit,
    navigateToAddContact: () -> Unit,
    navigateToActivity: () -> Unit,
    navigateToAddAccount: () -> Unit,
    navigateToCreateGroup: () -> Unit,
    navigateToAccountSetting: () -> Unit,
    navigateToUtility: () -> Unit,
    navigateToSystemSetting: () -> Unit,
    onMailRingXInfoClick: () -> Unit,
    onLogoutClick: (User) -> Unit,
) {
    // This scope is tied to HomeScreen's composition and is handed to the profile bar so it can
    // open the drawer.
    val coroutineScope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val inputText = remember { mutableStateOf("") }
    // Screen width in dp, passed to the content for the ad banner.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    // Recomputed whenever contactList or the text changes. The match is a case-sensitive substring
    // test, and empty text keeps every contact. For example, "an" keeps "Jane" but not "ANNA".
    // Groups are keyed by the uppercased first letter, so "bob" and "Ben" both fall under "B", and
    // a blank alias falls under "".
    val groupedContacts = remember(contactList, inputText.value) {
        mutableStateOf(
            contactList.filter { inputText.value in it.alias || inputText.value in it.targetEmail.orEmpty() }
                .groupBy { it.alias.take(1).uppercase() }
        )
    }
    // Each drawer menu has a single entry pairing its label with its action.
    val accountMenu = listOf(stringResource(R.string.workspace_add_account) to navigateToAddAccount)
    val myGroupMenu = listOf(stringResource(R.string.workspace_create_new_group) to navigateToCreateGroup)

    // With gestures off, the drawer opens only through drawerState, which the profile bar and
    // bottom bar receive. The scrim is black at 70 percent alpha.
    ModalNavigationDrawer(
        drawerContent = {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.8f)
                    .background(XPhoneTheme.colors.background)
            ) {
                XPhoneDrawer(
                    homeViewModel = homeViewModel,
                    drawerState = drawerState,
                    accountMenu = accountMenu,
                    myGroupMenu = myGroupMenu,
                    onUtilityClick = HomeScreenNavigateToUtilityAction(navigateToUtility),
                    onSystemSettingClick = HomeScreenNavigateToSystemSettingAction(navigateToSystemSetting),
                    onMailringXInfoClick = HomeScreenMailRingXInfoAction(onMailRingXInfoClick),
                    onAccountClick = HomeScreenNavigateToAccountSettingAction(navigateToAccountSetting),
                    onLogoutClick = HomeScreenLogoutAction(onLogoutClick),
                )
            }
        },
        drawerState = drawerState,
        gesturesEnabled = false,
        scrimColor = Color.Black.copy(alpha = 0.7f)
    ) {
        // The list content gets both the full contact list and the filtered groups. Email validity
        // is checked on the same search text, so typed text can also serve as an address to dial.
        Scaffold(
            modifier = Modifier.padding(paddingValues),
            topBar = HomeScreenProfileBarContent(
                name, email, profileUrl,
                HomeScreenNavigateToAddContactAction(navigateToAddContact),
                HomeScreenNavigateToActivityAction(navigateToActivity),
                coroutineScope, drawerState,
            ),
            bottomBar = HomeScreenBottomNavContent(drawerState, navController),
            containerColor = XPhoneTheme.colors.background,
        ) { innerPadding ->
            HomeScreenContent(
                usersList = contactList,
                bookMarkList = favoriteList,
                turnOnGoogleAdmob = turnOnGoogleAdmob,
                screenWidth = screenWidth,
                isEmailValid = isValidEmail(inputText.value),
                navigateToDialing = navigateToDialing,
                inputText = inputText,
                onMyNetworkClick = onMyNetworkClick,
                recommendContactList = recommendContactList,
                navigateToContactDetail = navigateToContactDetail,
                groupedContacts = groupedContacts,
            )(innerPadding)
        }
    }
}
