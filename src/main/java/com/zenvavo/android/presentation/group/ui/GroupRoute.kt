/*
 * Builds the group home screen: a stateful route gathers data from several view models and passes
 * plain values and callbacks into stateless screens. GroupRoute collects account, group, member,
 * call and notification state, runs keyed effects that load data in stages, and shows an
 * invitation bottom sheet while a flag is set. The data loads in order: fetch the user if none is
 * loaded, then, once both an account and an active group exist, fetch and sync the members and
 * load the group's calls. GroupScreen draws the drawer, top bar, call list and members grouped by
 * team. GroupScreen2, GroupNotificationButton and GroupMemberButton provide an alternative
 * notification layout and the individual row and card pieces.
 */
package com.zenvavo.android.presentation.group.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.zenvavo.android.R
import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.activities.toGroupCallResponse
import com.zenvavo.android.presentation.components.Drawer
import com.zenvavo.android.presentation.components.GroupMemberProfileImage
import com.zenvavo.android.presentation.components.GroupNotificationBottomSheet
import com.zenvavo.android.presentation.components.GroupProfileImage
import com.zenvavo.android.presentation.components.IconButton
import com.zenvavo.android.presentation.components.icon.Membership
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.getTimeAgoFromTimestamp
import com.zenvavo.android.presentation.workspace.ui.XPhoneDrawer
import kotlinx.coroutines.launch
import java.util.SortedMap

/**
 * Stateful entry point for the group tab. It turns each view model flow into Compose state, so any
 * emission recomposes this function and the screen below it. It starts no navigation itself; every
 * move goes through the lambdas passed in, and some member clicks first record a selection in
 * groupViewModel.
 */
@Composable
fun GroupRoute(
    groupCallViewModel: GroupCallViewModel,
    groupViewModel: GroupViewModel,
    homeViewModel: HomeViewModel,
    settingViewModel: SettingViewModel,
    navigateToAccountSetting: () -> Unit = {},
    navigateToAddAccount: () -> Unit = {},
    navigateToActivity: () -> Unit = {},
    navigateToQrCode: () -> Unit = {},
    navigateToSystemSetting: () -> Unit = {},
    navigateToUtility: () -> Unit = {},
    navigateToGroupCallSetting: (GroupCallResponse) -> Unit = {},
    navigateToPremiumPlan: () -> Unit = {},
    navigateToMyGroup: () -> Unit,
    navigateToGroupSetting: () -> Unit,
    navigateToGroupInformation: () -> Unit,
    navigateToInviteMember: () -> Unit,
    onNavigateToAddContact: () -> Unit = {},
    navController: NavHostController,
    paddingValues: PaddingValues,
    openingViewModel: OpeningViewModel,
    groupCallResponseFromActivity: GroupCallResponse?,
    navigateToMemberContactDetail: (OrgMember) -> Unit,
    navigateToCreateGroupCall: () -> Unit = {},
    onNavigateToSearchGroupContact: () -> Unit = {},
    onNavigateToCreateOrg: () -> Unit = {},
    onNavigateToIntro: () -> Unit = {},
    onNavigateToAccount: ()-> Unit = {},
    onUtilityClick: () -> Unit,
    onSystemSettingClick: () -> Unit = {},
    onNavigateToMailringXInfo: () -> Unit,
) {

    // Null until the account is loaded; several effects below key on it or check it, so most
    // loading waits for it to arrive.
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    val groupCallParticipantList by groupCallViewModel.groupCallParticipantList.collectAsState()
    // Recomputed on every recomposition; keeps only the participants whose isAttending flag is
    // true.
    val meInGroupCallParticipantList = groupCallParticipantList.filter { it.isAttending }
    val notificationList by settingViewModel.notificationList.collectAsState()
    // The arguments are swapped in the comparator, so the newest createdAt comes first, and
    // compareValues puts null timestamps last. Example: createdAt 5, 9 and null sort as 9, 5,
    // null.
    val sortedNotificationList = notificationList.sortedWith { o1, o2 -> compareValues(o2.createdAt, o1.createdAt) }
    // Controls whether the invitation bottom sheet is composed; remember keeps it across
    // recompositions but not across leaving the composition.
    var showGroupNotification by remember { mutableStateOf(false) }
    // These two hold the row and its parsed payload for the sheet's callbacks. They are delegated
    // properties, so Kotlin cannot smart-cast them after a null check, which is why the callbacks
    // use !! right after checking them.
    var selectedNotification: Notification? by remember { mutableStateOf(null) }
    var selectedNotificationGson: FCMPayloadInvitation? by remember { mutableStateOf(null) }
    var context = LocalContext.current
    val activeGroup by homeViewModel.activeGroup.collectAsState()
    val favoriteList by homeViewModel.favoriteList.collectAsState()
    val orgMemberList by groupViewModel.groupMemberList.collectAsState()
    val groupCallList by groupViewModel.groupCallList.collectAsState()
    val homeState by homeViewModel.container.stateFlow.collectAsState()
    val isNeedToMoveToIntro by homeViewModel.isNeedToMoveToIntro.collectAsState()
    val isShowAdmob by openingViewModel.turnOnGoogleAdmob.collectAsState()

    // The sheet exists in the composition only while the flag is true; every callback below clears
    // the flag first, so the sheet closes before any view model call.
    if(showGroupNotification) {
        // Arguments by position: a dismiss callback, the visibility flag, the payload, the
        // participant list, then three actions. The first action accepts the invitation or joins
        // the call, the second rejects it, and the third only deletes it.
        GroupNotificationBottomSheet(
            { showGroupNotification = false },
            showGroupNotification,
            selectedNotificationGson,
            groupCallParticipantList,
            {
                showGroupNotification = false
                // A "GROUPCALL" invite is never accepted or deleted here; its payload is converted
                // to a GroupCallResponse and opens the call settings route. Every other invite
                // type is accepted.
                if(selectedNotificationGson?.inviteType == "GROUPCALL") {
                    selectedNotificationGson?.let {
                        Log.d("yayaya", "${it.invitation}")
                        Log.d("yayaya2", "${it.toGroupCallResponse()}")
                        navigateToGroupCallSetting(it.toGroupCallResponse())
                    }
                }else{
                    selectedNotificationGson?.let{
                        if (selectedNotification != null) {
                            // Accept runs before delete. Both need a selected notification, and
                            // the delete uses the active email, or an empty string when there is
                            // no account.
                            settingViewModel.acceptGroupInvitation(it, selectedNotification!!)
                            settingViewModel.deleteNotificationFromRoom(
                                activeAccount?.email ?: "",
                                selectedNotification!!
                            )
                        }
                    }
                }
            },
            {
                showGroupNotification = false
                // Only "ORGANIZATION_MEMBER" invites are rejected and removed; for any other type
                // this callback just closes the sheet.
                if(selectedNotificationGson?.inviteType == "ORGANIZATION_MEMBER") {
                    selectedNotificationGson?.let {
                        if (selectedNotification != null) {
                            settingViewModel.rejectGroupInvitation(it, selectedNotification!!)
                            settingViewModel.deleteNotificationFromRoom(
                                activeAccount?.email ?: "",
                                selectedNotification!!
                            )
                        }

                    }
                }
            },
            {
                // Removes the stored notification without accepting or rejecting it; with no
                // selection it only hides the sheet.
                showGroupNotification = false
                if (selectedNotification != null) {
                    val email: String = activeAccount?.email ?: ""
                    settingViewModel.deleteNotificationFromRoom(email, selectedNotification!!)
                }
            }
        )
    }

    // Runs on first composition and again whenever the account's email changes. If the account
    // is still null, an empty email is passed, and the effect re-runs when the account arrives.
    LaunchedEffect(activeAccount?.email){
        val email: String = activeAccount?.email ?: ""
        settingViewModel.notificationListUpdate(email)
    }

    // Keyed on the flag, so it runs at first composition and on each change; a false value does
    // nothing.
    LaunchedEffect(isNeedToMoveToIntro){
        if (isNeedToMoveToIntro) {
            onNavigateToIntro()
        }
    }

    // Keyed on Unit, so it runs once each time GroupRoute enters the composition. It sees
    // activeAccount as it was at that first composition, so fetchMyData is called only when no
    // account was loaded yet.
    LaunchedEffect(Unit) {
        if(activeAccount == null) {
            Log.d("echo", "GroupRoute fetchMyData")
            homeViewModel.fetchMyData()
        }
        Log.e("echo", "GroupRoute:LaunchedEffect:groupCallResponseFromActivity - $groupCallResponseFromActivity")
        // A call response handed in from the activity is made the active call, then its settings
        // screen opens at once, without waiting for any data to load.
        groupCallResponseFromActivity?.let {
            groupViewModel.setActiveGroupCall(it)
            navigateToGroupCallSetting(it)
        }
    }

    // Keyed on the whole account object, so it re-runs whenever a different account value arrives.
    // initOrgMemberList is called only for an account whose orgIds list is empty.
    LaunchedEffect(activeAccount){
        activeAccount?.let {
            Log.i("GroupRoute 디버깅", "LaunchedEffect:activeAccount: ${activeAccount}")
            if (it.orgIds.isEmpty()) groupViewModel.initOrgMemberList()
        }
    }

    // Keyed only on activeGroup and needs both the account and the group. The three calls start in
    // this order: fetch members, sync members, load the group's call list.
    LaunchedEffect(activeGroup) {
        if(activeAccount != null && activeGroup != null){
            Log.i("GroupRoute 디버깅", "LaunchedEffect:activeGroup: ${activeGroup}")
            groupViewModel.fetchOrgMemberList(activeAccount!!, activeGroup!!)
            groupViewModel.syncOrgMemberList(activeAccount!!, activeGroup!!)
            groupViewModel.getGroupCallList(activeGroup!!)
        }
    }



    // Only values and lambdas go down. The member click stores the member in groupViewModel before
    // navigating, and joining a call sets the active call before opening its settings.
    GroupScreen(
        navController = navController,
        homeViewModel = homeViewModel,
        name = activeAccount?.name,
        activeAccount = activeAccount,
        activeGroup = activeGroup,
        orgMemberList = orgMemberList,
        groupCallList = groupCallList,
        onNavigateToCreateGroupCall = { navigateToCreateGroupCall() },
        onNavigateToSearchGroupContact = { onNavigateToSearchGroupContact() },
        navigateToMemberContactDetail = { orgMember ->
            Log.d("GroupCall 디버깅", "orgMember: $orgMember")
            groupViewModel.setOrgMemberResponse(orgMember)
            navigateToMemberContactDetail(orgMember)
        },
        onAddAccountClick = { onNavigateToAddContact() },
        onCreateOrgClick = { onNavigateToCreateOrg() },
        onJoinGroupCallClick = { groupViewModel.setActiveGroupCall(it); navigateToGroupCallSetting(it) },
        onMemberManageClick = navigateToGroupSetting,
        onGroupInfoClick = navigateToGroupInformation,
        onLogoutClick = { homeViewModel.logout(it) },
        onAccountClick = { onNavigateToAccount() },
        onUtilityClick = { onUtilityClick() },
        onSystemSettingClick = { onSystemSettingClick() },
        onMailringXInfoClick = { onNavigateToMailringXInfo() },
        turnOnGoogleAdmob = isShowAdmob
    )
}

// Returns the first code point when it is an emoji, otherwise the first character
internal fun firstEmojiOrFirstChar(target: String): String {
    // The caller must pass a non-empty string, because it[0] reads the first code point.
    // GroupScreen calls this only after an isNullOrEmpty check.
    return target.codePoints().toArray().let {
        // Character.getType returns an Int category, so it is narrowed to Byte to compare with the
        // Byte constants SURROGATE and OTHER_SYMBOL.
        val type = Character.getType(it[0]).toByte()
        val isEmoji: Boolean = type == Character.SURROGATE || type == Character.OTHER_SYMBOL
        // Builds the string from exactly one code point, so a character outside the BMP keeps both
        // UTF-16 halves. Example: "😀Team" returns "😀", while "Alice" falls through and returns
        // "A".
        if (isEmoji) String(it, 0, 1)
        else target.first().toString()
    }
}

/**
 * Stateless apart from the drawer state and a coroutine scope. All data arrives as parameters and
 * every action is raised through a callback, so it can be driven by any caller that supplies these
 * values.
 */
@Composable
fun GroupScreen(
    navController: NavHostController,
    homeViewModel: HomeViewModel,
    name: String? = "",
    activeAccount: User?,
    activeGroup: OrgId?,
    orgMemberList: List<OrgMember>,
    groupCallList: List<GroupCallResponse>,
    onNavigateToCreateGroupCall: () -> Unit = {},
    onNavigateToSearchGroupContact: () -> Unit = {},
    navigateToMemberContactDetail: (OrgMember) -> Unit = {},
    onAddAccountClick: () -> Unit,
    onCreateOrgClick: () -> Unit,
    onJoinGroupCallClick: (GroupCallResponse) -> Unit,
    onMemberManageClick: () -> Unit,
    onGroupInfoClick: () -> Unit,
    onLogoutClick: (User) -> Unit,
    onAccountClick: () -> Unit,
    onUtilityClick: () -> Unit,
    onSystemSettingClick: () -> Unit,
    onMailringXInfoClick: () -> Unit,
    turnOnGoogleAdmob: Boolean
) {
    val coroutineScope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Resolved on each composition. The same label serves as the team key that the comparator
    // below ranks last, so a team alias must equal this text exactly to be moved to the end.
    val others = stringResource(R.string.others)
    val workspaceAddAccount = stringResource(R.string.workspace_add_account)
    // Each entry pairs a button label with its action; XPhoneDrawer receives these one-item lists
    // for the account section and the group section.
    val accountBtn = listOf((workspaceAddAccount to { onAddAccountClick() }))
    val workspaceCreateNewGroup = stringResource(R.string.workspace_create_new_group)
    val myGroupBtn = listOf(workspaceCreateNewGroup to { onCreateOrgClick() })
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()

    // Teams sorted by name; blank team names come before the "others" team, which is always last
    val orgMemberListGroupByTeam: SortedMap<String?, List<OrgMember>> = orgMemberList.groupBy { it.teamId?.alias }.toSortedMap(comparator = Comparator { s1: String?, s2: String? ->
        val rank1 = if (s1 == others) 2 else if (s1.isNullOrBlank()) 1 else 0
        val rank2 = if (s2 == others) 2 else if (s2.isNullOrBlank()) 1 else 0
        // Named teams first, then blank or missing names, then others; within a group the keys are
        // compared by UTF-16 code unit, null first. Example: keys "Dev",
        // null and the others label sort as Dev, then null, then others.
        if (rank1 != rank2) rank1.compareTo(rank2) else compareValues(s1, s2)
    })

    // The drawer covers 80% of the width over a 70%-alpha black scrim, and drawerState is shared
    // with the top bar and bottom bar.
    ModalNavigationDrawer(
        drawerState = drawerState,
        scrimColor = Color.Black.copy(alpha = 0.7f),
        drawerContent = {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.8f)
                    .background(XPhoneTheme.colors.background)
            ) {
                // Arguments by position: view model, drawer state, the two button lists, then the
                // utility, system setting, info, account and logout callbacks. Logout receives the
                // User chosen in the drawer.
                XPhoneDrawer(
                    homeViewModel,
                    drawerState,
                    accountBtn,
                    myGroupBtn,
                    { onUtilityClick() },
                    { onSystemSettingClick() },
                    { onMailringXInfoClick() },
                    { onAccountClick() },
                    { onLogoutClick(it) },
                )
            }
        }
    ) {
        Scaffold(
            topBar = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Menu,
                        contentDescription = null,
                        tint = XPhoneTheme.colors.textPrimary,
                        modifier = Modifier.clickable {
                            // drawerState.open() is a suspend function, so it runs in the
                            // composition's coroutine scope, which is cancelled if the screen
                            // leaves.
                            coroutineScope.launch { drawerState.open() }
                        }
                    )
                    Spacer(Modifier.width(12.dp))
                    val accountName = activeAccount?.name
                    // The guard keeps firstEmojiOrFirstChar from getting an empty string, which
                    // would fail on the first code point.
                    if (!accountName.isNullOrEmpty()) {
                        Text(
                            text = firstEmojiOrFirstChar(accountName),
                            style = XPhoneTheme.typography.detailMedium,
                            color = XPhoneTheme.colors.textPrimary,
                        )
                    }
                    // The weighted spacer takes all the leftover width, so the search and add
                    // icons sit at the right edge.
                    Spacer(Modifier.weight(1f))
                    // Search and create-call make sense only inside a group, so without an active
                    // group the bar shows just the menu icon and the initial.
                    if (activeGroup != null) {
                        Icon(
                            imageVector = Icons.Filled.Search,
                            contentDescription = null,
                            tint = XPhoneTheme.colors.textPrimary,
                            modifier = Modifier.clickable { onNavigateToSearchGroupContact() }
                        )
                        Spacer(Modifier.width(12.dp))
                        Icon(
                            imageVector = Icons.Filled.Add,
                            contentDescription = null,
                            tint = XPhoneTheme.colors.textPrimary,
                            modifier = Modifier.clickable { onNavigateToCreateGroupCall() }
                        )
                    }
                }
            },
            bottomBar = {
                if (drawerState.isClosed) {
                    // Reading drawerState.isClosed recomposes the bar when the drawer moves, so
                    // this 1dp divider shows only while the drawer is fully closed.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(XPhoneTheme.colors.backgroundElevated)
                    )
                }
            },
            containerColor = XPhoneTheme.colors.background
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                // The group info and member-management icons appear only when a group is active,
                // aligned to the end of the row.
                if (activeGroup != null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.End
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Info,
                            contentDescription = null,
                            tint = XPhoneTheme.colors.textPrimary,
                            modifier = Modifier.clickable { onGroupInfoClick() }
                        )
                        Spacer(Modifier.width(12.dp))
                        Icon(
                            imageVector = Icons.Filled.Settings,
                            contentDescription = null,
                            tint = XPhoneTheme.colors.textPrimary,
                            modifier = Modifier.clickable { onMemberManageClick() }
                        )
                    }
                }

                // Each call is shown as its toString text. A tap goes to onJoinGroupCallClick,
                // which in GroupRoute sets the active call and then opens its settings.
                groupCallList.forEach { groupCall ->
                    Text(
                        text = "${groupCall}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onJoinGroupCallClick(groupCall) }
                            .padding(16.dp),
                    )
                }

                // Walks the teams in the sorted map's comparator order; a null alias key shows an
                // empty header above its members.
                orgMemberListGroupByTeam.forEach {
                    Text(
                        text = it.key ?: "",
                    )

                    // Members keep their order from the source list. isMe marks the row whose
                    // targetEmail equals the active account's email; isManager is not passed, so
                    // no badge shows here.
                    it.value.forEach { member ->
                        GroupMemberButton(
                            member = member,
                            isMe = member.targetEmail == activeAccount?.email,
                            navigateToContactDetail = { navigateToMemberContactDetail(member) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Alternative screen: a fixed 310dp drawer built from Drawer and a column that prints each
 * notification's toString. Of the navigation parameters, only the drawer ones and
 * navigateToMyGroup are used in this body.
 */
@Composable
fun GroupScreen2(
    homeViewModel: HomeViewModel,
    navigateToMyGroup: () -> Unit,
    activeAccount: User?,
    activeGroup: OrgId?,
    groupCallList: List<GroupCallResponse>,
    groupMemberList: List<OrgMember>,
    navigateToCreateGroupCall: () -> Unit,
    navigateToGroupSetting: () -> Unit,
    navigateToGroupInformation: () -> Unit,
    navigateToPremiumPlan: () -> Unit,
    notificationList: List<Notification>,
    onNotificationClick: (Notification, String) -> Unit,
    navigateToAccountSetting: () -> Unit,
    navigateToAddAccount: () -> Unit,
    navigateToActivity: () -> Unit,
    navigateToQrCode: () -> Unit,
    navigateToSystemSetting: () -> Unit,
    navigateToUtility: () -> Unit,
    navigateToInviteMember: () -> Unit,
    navController: NavHostController,
    onNavigateToSearchGroupContact: () -> Unit = {},
    navigateToMemberContactDetail: (OrgMember) -> Unit = {},

    onAddAccountClick: () -> Unit,
    onCreateOrgClick: () -> Unit,
    onJoinGroupCallClick: (GroupCallResponse) -> Unit,
    turnOnGoogleAdmob: Boolean
){
    var context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()

    ModalNavigationDrawer(
        drawerState = drawerState,
        scrimColor = Color.Black.copy(alpha = 0.7f),
        drawerContent = {
            Column(
                modifier = Modifier
                    .width(310.dp)
                    .fillMaxHeight()
                    .background(XPhoneTheme.colors.background)
            ) {
                // activityNotification is always true here and the XPass entry gets an empty
                // lambda, so choosing it does nothing.
                Drawer(
                    homeViewModel = homeViewModel,
                    drawerState = drawerState,
                    navigateToActivity = navigateToActivity,
                    activityNotification = true,
                    navigateToSystemSetting = navigateToSystemSetting,
                    navigateToUtility = navigateToUtility,
                    navigateToQrCode = navigateToQrCode,
                    navigateToAccountSetting = navigateToAccountSetting,
                    navigateToAddAccount = navigateToAddAccount,
                    navigateToXPass = {},
                )
            }
        }
    ) {
        Scaffold(
            topBar = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Menu,
                        contentDescription = null,
                        tint = XPhoneTheme.colors.textPrimary,
                        modifier = Modifier.clickable {
                            coroutineScope.launch { drawerState.open() }
                        }
                    )
                    Spacer(Modifier.width(12.dp))
                    // Shows an empty name when there is no account; tapping the name opens the
                    // group list through navigateToMyGroup.
                    Text(
                        text = activeAccount?.name ?: "",
                        modifier = Modifier.clickable { navigateToMyGroup() },
                        style = XPhoneTheme.typography.detailMedium,
                        color = XPhoneTheme.colors.textPrimary,
                    )
                }
            },
            bottomBar = {
                if (drawerState.isClosed) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(XPhoneTheme.colors.backgroundElevated)
                    )
                }
            },
            containerColor = XPhoneTheme.colors.background
        ) { innerPadding ->
            Column (
                modifier = Modifier
                    .fillMaxSize()
                    .background(XPhoneTheme.colors.background)
                    .padding(innerPadding)
            ) {
                // One Text per notification, in the order given; this column has no scroll
                // modifier.
                notificationList.forEach {
                    Text(
                        text = "${it}"
                    )
                }
            }
        }
    }
}

/**
 * An 80dp notification card with a gradient border. The caller supplies the formatted fields, and
 * the whole card is one tap target with no ripple.
 */
@Composable
fun GroupNotificationButton(
    notification: Notification,
    createdTime: String,
    groupName: String,
    profileImageUrl: String,
    notificationType: String,
    onClick: () -> Unit
) {
    val primary100 = XPhoneTheme.colors.primary100
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .drawBehind {
                // A stroke is drawn centred on its path, so the rectangle is inset by half the
                // width and shrunk by the full width to keep the border inside the box. Example:
                // 2dp at density 3 is 6px, so the inset is 3px and the size is width-6 by
                // height-6.
                val strokeWidth = 2.dp.toPx()
                val exactStrokeWidth = strokeWidth / 2
                val cornerRadius = 16.dp.toPx()
                // The border gradient runs from the theme's primary100 color to a fixed second
                // color, and its corner radius matches the 16dp shape used inside.
                drawRoundRect(
                    brush = Brush.linearGradient(listOf(primary100, Color(0xFFFFB5AB))),
                    topLeft = Offset(exactStrokeWidth, exactStrokeWidth),
                    size = Size(size.width - strokeWidth, size.height - strokeWidth),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                    style = Stroke(width = strokeWidth)
                )
            }
            .padding(2.dp)
            .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),

    ){
        Row (
            modifier = Modifier
                .padding(16.dp)
        ) {
            // 프로필이미지
            GroupProfileImage(groupProfileImageUrl = profileImageUrl, groupName = groupName, size = 42.dp)
            Spacer(Modifier.width(12.dp))
            // 그룹 이름, 생성시간
            Column {
                Row (
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = groupName,
                        modifier = Modifier.height(21.dp),
                        color = XPhoneTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = XPhoneTheme.typography.detailMedium,
                    )
                    // createdTime is a raw timestamp string; getTimeAgoFromTimestamp turns it into
                    // the relative time shown at the right end of the row.
                    Text(
                        text = getTimeAgoFromTimestamp(createdTime),
                        modifier = Modifier.height(21.dp),
                        color = XPhoneTheme.colors.textInfo,
                        textAlign = TextAlign.Center,
                        style = XPhoneTheme.typography.detailMedium,
                    )
                }
                Text(
                    text = notificationType,
                    modifier = Modifier.height(27.dp),
                    color = XPhoneTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = XPhoneTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * One row for a group member. A null member shows blank text, the manager badge needs isManager to
 * be true, and the "Me" label needs isMe to be true.
 */
@Composable
fun GroupMemberButton(
    member: OrgMember?,
    isManager: Boolean = false,
    isMe: Boolean = false,
    navigateToContactDetail: () -> Unit = {}
) {
    // Both fall back to empty strings, so a null member still renders a row with the placeholder
    // image and no name.
    val profileImageUrl = member?.profileUrl ?: ""
    val displayName = member?.alias ?: ""
    // Modifiers apply in order: the 60dp height includes both paddings, and clickable comes after
    // them, so only the inner area responds to taps, with no press indication.
    Row (
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth()
            .padding(start = 16.dp, end = 20.dp)
            .padding(vertical = 6.5.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = navigateToContactDetail
            ),
        verticalAlignment = Alignment.CenterVertically
    ){
        // 프로필 이미지
        GroupMemberProfileImage(groupMemberProfileUrl = profileImageUrl, groupMemberName = displayName, size = 40.dp)
        Spacer(Modifier.width(10.dp))
        // 그룹 멤버 이름
        Column (
            verticalArrangement = Arrangement.Center
        ) {
            Row (
                modifier = Modifier.height(26.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = displayName,
                    style = XPhoneTheme.typography.detailSmall,
                    color = XPhoneTheme.colors.textPrimary,
                )
                // The badge with its 4dp gap appears only when isManager is true; the default is
                // false.
                if(isManager) {
                    // 매니저 뱃지
                    Spacer(Modifier.width(4.dp))
                    IconButton(
                        boxWidth = 18.dp,
                        boxHeight = 18.dp,
                        icon = Membership,
                        color = XPhoneTheme.colors.iconDisabled,
                    )
                }
            }

            // Email (Member)
            Text(
                text = member?.targetEmail ?: "",
                modifier = Modifier.height(21.dp),
                color = XPhoneTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = XPhoneTheme.typography.labelLarge,
            )
        }
        // The weighted spacer pushes the "Me" label to the right end of the row.
        Spacer(Modifier.weight(1f))

        // The label is a fixed English string, not a string resource, and appears only for the
        // signed-in user's own row.
        if(isMe) {
            //나
            Text(
                text = "Me",
                style = XPhoneTheme.typography.labelLarge,
                color = XPhoneTheme.colors.textDisabled,
            )
        }
    }
}
