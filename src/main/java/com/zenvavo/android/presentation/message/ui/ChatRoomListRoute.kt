/*
 * Shows the chat room list screen. The route reads the account, chat rooms and ad flag from three
 * view models, asks for the room list, handles a pending room and the move to intro, and passes
 * plain values and callbacks to MessageScreen. MessageScreen builds the drawer, the top and bottom
 * bars and the list. A long press writes the chosen room into route state and opens a confirm
 * dialog. The Yes button then reads that room back to leave it, so the room must be stored before
 * the dialog is shown.
 */
package com.zenvavo.android.presentation.message.ui

import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.SnackbarHostState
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.ChatRoomWithLastMessageAndUnreadCount
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.message.viewmodel.MessageSideEffect
import com.zenvavo.android.presentation.message.viewmodel.MessageViewModel
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneBadge
import com.zenvavo.android.presentation.utils.adjustToLocalTimeWithAmPm
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.workspace.ui.XPhoneDrawer
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * A fixed list of five sample rows built from PreviewChatRoomItem, meant as static preview data.
 */
val previewChatRoomList =
    listOf(
        PreviewChatRoomItem("Team Meeting", "10:30 AM", 5, "Let's finalize the presentation slides.", 1),
        PreviewChatRoomItem("Project Alpha", "09:15 AM", 2, "Code review scheduled for today.", 2),
        PreviewChatRoomItem("Friends", "Yesterday", 10, "Where should we meet for dinner?", 4),
        PreviewChatRoomItem("Family", "Monday", 0, "Can you call me when you're free?", 1),
        PreviewChatRoomItem("Study Group", "Last Week", 1, "Don't forget about tomorrow's session!", 13),
    )

/**
 * Connects the view models to MessageScreen. It turns their flows into Compose state, runs the
 * one-time and keyed effects that load data or navigate, and owns the delete dialog state, which
 * stays here rather than in MessageScreen.
 */
@Composable
fun ChatRoomListRoute(
    navController: NavController,
    paddingValues: PaddingValues,
    snackBarHostState: SnackbarHostState,
    homeViewModel: HomeViewModel,
    messageViewModel: MessageViewModel,
    openingViewModel: OpeningViewModel,
    navigateToChatRoom: () -> Unit,
    navigateToCreateChatRoom: () -> Unit,
    onNavigateToAddContact: () -> Unit,
    onNavigateToActivities: () -> Unit,
    onNavigateToCreateOrg: () -> Unit,
    onNavigateToIntro: () -> Unit = {},
    onNavigateToAccount: () -> Unit = {},
    onUtilityClick: () -> Unit,
    onSystemSettingClick: () -> Unit = {},
    onNavigateToMailringXInfo: () -> Unit,
    activeChatRoom: ChatRoom?,
) {
    val context = LocalContext.current
    // Each collectAsState recomposes the route whenever its flow emits, so the values below always
    // reflect the latest emission.
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    val isNeedToMoveToIntro by homeViewModel.isNeedToMoveToIntro.collectAsState()
    val chatRoomList by messageViewModel.chatRoomList.collectAsState()
    // Plain remember keeps these across recompositions but not across configuration changes, so an
    // open dialog and its chosen room are lost on rotation.
    var showDeleteDialog by remember { mutableStateOf(false) }
    var chatRoomForDelete by remember { mutableStateOf<ChatRoom?>(null) }

    // Passed down only to decide whether the banner row is visible.
    val turnOnGoogleAdmob by openingViewModel.turnOnGoogleAdmob.collectAsState()

    // Restarts whenever activeAccount changes, for example after an account switch, and reloads
    // the list for that account's email; a null account loads nothing.
    LaunchedEffect(activeAccount) {
        activeAccount?.let { account ->
            messageViewModel.fetchChatRoomList(account.email)
        }
    }

    // Only ExitChatRoom reacts here. The side-effect block is not a composable scope, so
    // stringResource cannot be used and the text comes from the application's resources instead.
    messageViewModel.collectSideEffect {
        when (it) {
            is MessageSideEffect.ExitChatRoom -> {
                val message =
                    MailringXApplication.instance.resources.getString(R.string.toast_success_delete_message)
                showSnackbar(snackBarHostState, message)
            }

            else -> {}
        }
    }

    // Keyed on Unit, so it runs once when the route enters composition and sees only the first
    // values of activeAccount and activeChatRoom. With no account yet it calls fetchMyData; the
    // effect keyed on activeAccount then loads the list when that value changes.
    LaunchedEffect (Unit) {
        Log.d("Message", "LaunchedEffect: activeChatRoom: ${activeChatRoom}")
        Log.d("Message", "LaunchedEffect: activeAccount: ${activeAccount.toString()}")
        activeAccount?.let { account ->
            messageViewModel.fetchChatRoomList(account.email)
        } ?: homeViewModel.fetchMyData()
        // The current room is set on the view model before navigating, so it is already in place
        // when navigation happens.
        if(activeChatRoom != null) {
            messageViewModel.setCurrentChatRoom(activeChatRoom)
            navigateToChatRoom()
        }
    }

    // Logs every new list instance; it has no effect on the UI.
    LaunchedEffect(chatRoomList) {
        Log.d("Message 디버깅", "chatRoomList: $chatRoomList")
    }

    // Navigates only when the flag is true; a false value runs the effect but does nothing.
    LaunchedEffect(isNeedToMoveToIntro) {
        if (isNeedToMoveToIntro) {
            onNavigateToIntro()
        }
    }

    // Both buttons close the dialog. Yes leaves the room only when an account and a chosen room
    // both exist; otherwise it closes with nothing done. chatRoomForDelete is not cleared
    // afterwards, so it keeps the last long-pressed room.
    if (showDeleteDialog) {
        ModalCustomDialog(
            title = stringResource(R.string.message_dialog_confirm_delete_title),
            description = stringResource(R.string.message_dialog_confirm_delete_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            yesBtnColor = XPhoneTheme.colors.error,

            onNoClick = {
                showDeleteDialog = false
            },
            onYesClick = {
                showDeleteDialog = false
                Log.d("echo", "showDeleteDialog chatRoomForDelete " + chatRoomForDelete.toString())
                activeAccount?.let { user ->
                    chatRoomForDelete?.let { chatRoom -> messageViewModel.exitChatRoom(user, chatRoom) }
                }
            },
        )
    }

    // A row tap sets the room before navigating, matching the pending-room path above. A long
    // press stores the room first and then shows the dialog. turnOnGoogleAdmob is the last
    // argument and is passed by position.
    MessageScreen(
        navController = navController,
        homeViewModel = homeViewModel,
        activeAccount = activeAccount,
        chatRoomList = chatRoomList,
        navigateToChatRoom = { item ->
            messageViewModel.setCurrentChatRoom(item.chatRoom)
            navigateToChatRoom()
        },
        onLongClickForDelete = { chatRoom ->
            chatRoomForDelete = chatRoom
            Log.d("echo", "onLongClickForDelete set chatRoomForDelete " + chatRoomForDelete.toString())
            showDeleteDialog = true
        },
        onAddChatClick = { navigateToCreateChatRoom() },
        onActivitiesClick = { onNavigateToActivities() },
        onAddAccountClick = { onNavigateToAddContact() },
        onCreateOrgClick = { onNavigateToCreateOrg() },
        onLogoutClick = { user ->     // 현재 계정 로그아웃 하기
            homeViewModel.logout(user)
        },
        onAccountClick = { onNavigateToAccount() },
        onUtilityClick = { onUtilityClick() },
        onSystemSettingClick = { onSystemSettingClick() },
        onMailringXInfoClick = { onNavigateToMailringXInfo() },
        turnOnGoogleAdmob
    )
}

/**
 * Holds no list state of its own. It owns only the drawer state, which the top bar, the bottom
 * navigation and the drawer content all share, and it forwards every user action to the caller's
 * callbacks.
 */
@Composable
fun MessageScreen(
    navController: NavController,
    homeViewModel: HomeViewModel,
    activeAccount: User?,
    chatRoomList: List<ChatRoomWithLastMessageAndUnreadCount>,
    navigateToChatRoom: (ChatRoomWithLastMessageAndUnreadCount) -> Unit,
    onLongClickForDelete: (ChatRoom) -> Unit,
    onAddChatClick: () -> Unit,
    onActivitiesClick: () -> Unit,
    onAddAccountClick: () -> Unit,
    onCreateOrgClick: () -> Unit,
    onLogoutClick: (User) -> Unit,
    onAccountClick: () -> Unit,
    onUtilityClick: () -> Unit,
    onSystemSettingClick: () -> Unit,
    onMailringXInfoClick: () -> Unit,
    turnOnGoogleAdmob: Boolean
) {
    var selectedTab by remember { mutableStateOf("All") }
    // DrawerState's open and close are suspend functions, so callers outside a coroutine need a
    // composition-scoped scope like this one.
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // Pairs of a label and an action; the labels are resolved here because stringResource needs a
    // composable scope.
    val drawerBtn1 = listOf(
        stringResource(R.string.workspace_add_account) to { onAddAccountClick() },
    )
    val drawerBtn2 = listOf(
        stringResource(R.string.workspace_create_new_group) to { onCreateOrgClick() },
    )
    // This is the full screen width in dp as a Float, not the drawer's width (the drawer takes 0.8
    // of the width). It reaches the list as screenWidth for the banner.
    val drawerWidth = (LocalConfiguration.current.screenWidthDp.toFloat())

    // The drawer panel fills 80% of the width, and a 70%-opaque black scrim covers the rest while
    // it is open.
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
                    accountMenu = drawerBtn1,
                    myGroupMenu = drawerBtn2,
                    onUtilityClick = { onUtilityClick() },
                    onSystemSettingClick = { onSystemSettingClick() },
                    onMailringXInfoClick = { onMailringXInfoClick() },
                    onAccountClick = { onAccountClick() },
                    onLogoutClick = { onLogoutClick(it) }
                )
            }
        },
        drawerState = drawerState,
        scrimColor = Color.Black.copy(alpha = 0.7f)
    ) {
        // The Scaffold's own padding for the bars is what reaches the list content, so rows are
        // not hidden under the top bar or bottom navigation.
        Scaffold(
            topBar = {
                MessageScreenTopBar(
                    activeAccount = activeAccount,
                    onAddChatClick = onAddChatClick,
                    onActivitiesClick = onActivitiesClick,
                    coroutineScope = scope,
                    drawerState = drawerState,
                )
            },
            bottomBar = {
                MessageScreenBottomNav(
                    drawerState = drawerState,
                    navController = navController,
                )
            },
            containerColor = XPhoneTheme.colors.background
        ) { paddingValues ->
            MessageScreenContent(
                chatRoomList = chatRoomList,
                turnOnGoogleAdmob = turnOnGoogleAdmob,
                screenWidth = drawerWidth,
                navigateToChatRoom = { chatRoom ->
                    navigateToChatRoom(chatRoom)
                },
                onLongClickForDelete = {
                    onLongClickForDelete(it)
                },
                padding = paddingValues
            )
        }
    }
}

// PREVIEW
@Composable
@XPhonePreview
fun MessageScreenPreview() {
    // activeChatRoom is null, so the preview never triggers the automatic jump into a room.
    XPhoneTheme {
        ChatRoomListRoute(
            paddingValues = PaddingValues(0.dp),
            navController = rememberNavController(),
            snackBarHostState = SnackbarHostState(),
            homeViewModel = hiltViewModel(),
            messageViewModel = hiltViewModel(),
            navigateToChatRoom = {},
            navigateToCreateChatRoom = {},
            onNavigateToAddContact = {},
            onNavigateToActivities = {},
            onNavigateToCreateOrg = {},
            onNavigateToIntro = {},
            onNavigateToAccount = {},
            onUtilityClick = {},
            onSystemSettingClick = {},
            onNavigateToMailringXInfo = {},
            openingViewModel = hiltViewModel(),
            activeChatRoom = null,
        )
    }
}

/**
 * The banner above the rooms, then one row a room: title, last message, its time and the unread
 * count. A tap opens the room, a long press asks to leave it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageScreenContent(
    chatRoomList: List<ChatRoomWithLastMessageAndUnreadCount>,
    turnOnGoogleAdmob: Boolean,
    screenWidth: Float,
    navigateToChatRoom: (ChatRoomWithLastMessageAndUnreadCount) -> Unit,
    onLongClickForDelete: (ChatRoom) -> Unit,
    padding: PaddingValues
) {
    // The Scaffold padding is applied first, then 16 dp on each side, so the banner and rows share
    // the same side margins.
    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
        // The banner item is always first, even with an empty list; the flag only controls whether
        // it is visible.
        item { Row { BannerContent(screenWidth = screenWidth, visible = turnOnGoogleAdmob) } }
        // With no rooms, one extra item follows the banner; with any rooms it is skipped.
        if (chatRoomList.isEmpty()) item(content = ChatRoomListRouteLambdas.emptyChatRoomListItem)
        // Keys by sid so each row keeps its identity when the list reorders. Lazy list keys must
        // be unique, so two rooms with the same sid in one list would fail.
        items(chatRoomList, key = { it.chatRoom.sid }) { item ->
            val chatRoom = item.chatRoom
            // The vertical padding comes after combinedClickable, so the 12 dp above and below is
            // part of the touch area for both tap and long press.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .combinedClickable(onClick = { navigateToChatRoom(item) }, onLongClick = { onLongClickForDelete(chatRoom) })
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the text column all width left after the time column, which
                // keeps the time and badge at the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    // Group rooms show their title, and other rooms show the first participant's
                    // alias. For example, a non-group room with no participants, or a group with a
                    // null title, shows "Unknown".
                    Text(
                        text = if (chatRoom.isGroup) chatRoom.title ?: "Unknown" else chatRoom.participants.firstOrNull()?.alias ?: "Unknown",
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodySmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(Modifier.height(4.dp))
                    // Shows the message text, falls back to its imageUrl, and shows an empty
                    // string when the room has no last message.
                    Text(
                        text = item.message?.let { it.text ?: it.imageUrl } ?: "",
                        color = XPhoneTheme.colors.textSecondary,
                        style = XPhoneTheme.typography.detailSmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                Spacer(Modifier.width(8.dp))
                // The time appears only when there is a last message. The badge appears only for a
                // positive count: 0 shows nothing, and 3 shows "3".
                Column(horizontalAlignment = Alignment.End) {
                    item.message?.let {
                        Text(adjustToLocalTimeWithAmPm(it.timestamp), color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.captionLarge)
                    }
                    if (item.unreadCount > 0) XPhoneBadge(text = item.unreadCount.toString())
                }
            }
        }
    }
}
