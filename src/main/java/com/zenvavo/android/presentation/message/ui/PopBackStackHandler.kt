/*
 * Builds the chat route and its screens. ChatRoute collects view-model state, owns the exit
 * dialog, the unknown-user popup and the profile sheet, and passes callbacks down to ChatScreen.
 * ChatScreen wraps the scaffold in a modal drawer, and ChatTopBarContext draws the bar above the
 * messages. Several pieces of state cross these layers. The two profile flags are
 * MutableStateFlows created in ChatRoute, set from the message rows and observed back in
 * ChatRoute. The drawerState is shared by the kebab icon, the drawer and the back handler. The
 * room session opens only once an account and a room are present, and it closes when ChatRoute
 * leaves composition.
 */
package com.zenvavo.android.presentation.message.ui

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.Message
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.ContactEvent
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.message.viewmodel.MessageViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.kebab
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Chat screen top bar: back icon pops the back stack, kebab opens the drawer
@Composable
fun ChatTopBarContext(
    currentChatRoom: ChatRoom?,
    activeAccount: User?,
    popBackStack: () -> Unit,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState
) {
    // Horizontal padding of 16.dp wraps whichever bar is drawn. With a null room the Column stays
    // empty.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Inside run, isGroup, title and participants are the ChatRoom's own members. A null room
        // skips the bar entirely.
        currentChatRoom?.run {
            // Group rooms get their title and a kebab icon that opens the drawer. Other rooms show
            // the first participant's alias and have no actions, so the drawer can only be reached
            // in group rooms through this bar.
            if (isGroup) {
                // A group room with a null title shows "Unknown".
                XPhoneCenterTopAppBar(
                    title = title ?: "Unknown",
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable { popBackStack.invoke() },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    },
                    actions = {
                        Icon(
                            imageVector = XphoneIcon.kebab,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                // drawerState.open() is a suspend call, so it is launched in the
                                // scope that ChatScreen remembers and passes down.
                                coroutineScope.launch {
                                    drawerState.open()
                                }
                            },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    }
                )
            } else {
                // The non-group bar is drawn only when an account is present. The account value
                // itself is not used beyond this null check.
                activeAccount?.let {
                    Log.d("Message", "activeAccount OK")
                    // The title is the first participant's alias, or "Unknown" when the list is
                    // empty. For example, participants [A, B] give A's alias.
                    XPhoneCenterTopAppBar(
                        title = if (participants.isNotEmpty()) participants.first().alias else "Unknown",
                        navigationIcon = {
                            Icon(
                                imageVector = XphoneIcon.ChevronBack,
                                contentDescription = "",
                                modifier = Modifier.clickable { popBackStack.invoke() },
                                tint = XPhoneTheme.colors.textSecondary
                            )
                        },
                        actions = { }
                    )
                }
            }
        }
    }
}

/**
 * Chat screen: the room's top bar, messages and input (ChatScreenContent) wrapped by a
 * participants drawer. The typed text and its not-blank flag live here.
 */
@Composable
fun ChatScreen(
    popBackStack: () -> Unit,
    navigateToInviteChatRoom: () -> Unit,
    isConnected: Boolean,
    sendMessage: (String) -> Unit,
    onImageClick: () -> Unit,
    activeAccount: User,
    currentParticipants: List<ChatRoomPartiWrapper>,
    currentChatRoom: ChatRoom?,
    listState: LazyListState,
    isBottom: Ref.BooleanRef,
    messages: List<Message>,
    onProfileClick: (List<ChatRoomPartiWrapper>) -> Unit,
    profileFlagOrigin: MutableStateFlow<Boolean?>,
    unknownProfileFlagOrigin: MutableStateFlow<Boolean?>,
    onExitClick: () -> Unit
) {
    // The typed text and the not-blank flag are remembered here so they survive recomposition.
    // ChatScreenBottomBarContent updates both of them.
    val query = remember { mutableStateOf("") }
    val isMessageNotBlank = remember { mutableStateOf(false) }

    // This scope is tied to ChatScreen's composition. It runs the drawer's open and close
    // animations, and it is passed down to the top bar and the drawer body.
    val coroutineScope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // The handler is enabled only while the drawer is open, so Back first closes the drawer. When
    // the drawer is closed, Back falls through to other handlers.
    BackHandler(drawerState.isOpen) {
        coroutineScope.launch {
            drawerState.close()
        }
    }
    // The drawer slot takes the participants overload, and the main slot takes the scaffold
    // overload. Both get the same drawerState and scope.
    ModalNavigationDrawer(
        drawerContent = {
            ChatScreenContent(
                coroutineScope = coroutineScope,
                drawerState = drawerState,
                navigateToInviteChatRoom = navigateToInviteChatRoom,
                activeAccount = activeAccount,
                currentParticipants = currentParticipants,
                onExitClick = onExitClick
            )
        },
        drawerState = drawerState,
    ) {
        // The arguments are positional, so their order must match the scaffold overload's
        // parameter list exactly. Here query and isMessageNotBlank fill the two delegate
        // parameters.
        ChatScreenContent(
            currentChatRoom, activeAccount, popBackStack, coroutineScope, drawerState, isConnected, sendMessage,
            onImageClick, query, isMessageNotBlank, listState, messages, isBottom, currentParticipants,
            onProfileClick, profileFlagOrigin, unknownProfileFlagOrigin
        )
    }
}

/** A single-line message input with a send button (the preview's input bar). */
@Composable
fun MessageInputBar(
    query: String = "",
    onTextChange: (String) -> Unit = MessageInputBarOnTextChange,
    onSendClick: () -> Unit = MessageInputBarOnClickNoop
) {
    // The placeholder and the send icon come from ChatRouteLambdas. onSendClick receives no text,
    // so the caller must read its own query.
    TextField(
        value = query,
        onValueChange = onTextChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = ChatRouteLambdas.messageInputPlaceholder,
        trailingIcon = { IconButton(onClick = onSendClick, content = ChatRouteLambdas.sendIcon) }
    )
}

/**
 * The chat room the view model holds: while shown, the account is in the room's messaging session
 * and the room's messages and participants are collected; shown messages count as read. A
 * participant's profile offers a call or a 1:1 chat; leaving the room asks first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatRoute(
    innerPadding: PaddingValues,
    snackBarHostState: SnackbarHostState,
    defaultHomeViewModel: HomeViewModel,
    messageViewModel: MessageViewModel,
    contactViewModel: ContactViewModel,
    onOpenNewMessage: () -> Unit,
    onBackAction: () -> Unit,
    onSendMailringDialingInfo: (String, String, String, Long?) -> Unit,
    onOpenMessage: (ChatRoom) -> Unit,
) {
    // The context is captured during composition for sendImageMessage, which runs later in the
    // picker callback.
    val context = LocalContext.current
    // Each collectAsState recomposes ChatRoute when its flow emits.
    val activeAccount by defaultHomeViewModel.activeAccount.collectAsState()
    val currentChatRoom by messageViewModel.currentChatRoom.collectAsState()
    val messageList by messageViewModel.messageList.collectAsState()
    val isConnected by messageViewModel.isConnected.collectAsState()
    val currentParticipants by messageViewModel.currentParticipantList.collectAsState()
    val contactUiState by contactViewModel.container.stateFlow.collectAsState()

    val listState = rememberLazyListState()
    // Ref.BooleanRef boxes are mutable but not observed by Compose, so changing them never
    // triggers recomposition. They are shared with scrollToLatestMessage and the message rows.
    val isBottom = remember { Ref.BooleanRef() }
    val isMovedToBottom = remember { Ref.BooleanRef() }
    // Both flags start at false. The dialog and sheet below show only when a flag equals true, so
    // null also counts as hidden.
    val profileFlagOrigin = remember { MutableStateFlow<Boolean?>(false) }
    val unknownProfileFlagOrigin = remember { MutableStateFlow<Boolean?>(false) }
    val showProfile by profileFlagOrigin.collectAsState()
    val showUnknownProfile by unknownProfileFlagOrigin.collectAsState()
    // onProfileClick sets this list, and only its first entry is shown in the profile sheet.
    var profileTargets by remember { mutableStateOf<List<ChatRoomPartiWrapper>>(emptyList()) }
    var showExitDialog by remember { mutableStateOf(false) }

    // A cancelled pick gives a null uri, and nothing is sent. 1024 is passed through to
    // sendImageMessage as given.
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { messageViewModel.sendImageMessage(context, it, 1024) }
    }

    // One session a room and account; it ends with the screen.
    LaunchedEffect(activeAccount?.email, currentChatRoom?.sid) {
        // The effect restarts when the account email or the room sid changes. It does nothing
        // until both are non-null, and then it joins the room before fetching messages and
        // participants.
        val account = activeAccount ?: return@LaunchedEffect
        currentChatRoom ?: return@LaunchedEffect
        messageViewModel.joinChatRoom(account)
        messageViewModel.getMessageList(account.email)
        messageViewModel.getParticipantListInfo(account.email)
    }
    // With the Unit key this effect is set up once, and leaveChatRoom runs only when ChatRoute
    // leaves composition.
    DisposableEffect(Unit) {
        onDispose { messageViewModel.leaveChatRoom() }
    }
    // Each new messageList value marks all messages as read and then scrolls. A newer list cancels
    // a scroll still running for the previous one.
    LaunchedEffect(messageList) {
        messageViewModel.updateAllMessageIsRead()
        scrollToLatestMessage(messageList, isMovedToBottom, listState, isBottom)
    }
    // A 1:1 chat opened from a profile goes to the message route with that room.
    LaunchedEffect(contactUiState.uiStatus) {
        // The event is read only when uiStatus changes. Once a CreateChatRoom success arrives, the
        // container is reset before navigating to the new room.
        val event = contactUiState.event
        if (contactUiState.uiStatus is UiStatus.Success && event is ContactEvent.CreateChatRoom) {
            contactViewModel.resetContainer()
            onOpenMessage(event.chatRoom)
        }
    }

    // "Yes" always closes the dialog. It exits the room and goes back only when both the account
    // and the room are present; otherwise the dialog simply closes.
    if (showExitDialog) {
        ModalCustomDialog(
            title = stringResource(R.string.message_dialog_confirm_leave_message_room_title),
            description = stringResource(R.string.message_dialog_confirm_leave_message_room_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            onNoClick = { showExitDialog = false },
            onYesClick = {
                showExitDialog = false
                val user = activeAccount
                val chatRoom = currentChatRoom
                if (user != null && chatRoom != null) {
                    messageViewModel.exitChatRoom(user, chatRoom)
                    onBackAction()
                }
            }
        )
    }

    // The comparison is with true because the flag is a Boolean?. Dismissing sets it back to
    // false.
    if (showUnknownProfile == true) {
        PopUpDialog(
            title = stringResource(R.string.common_unknown_user),
            description = "",
            onBtnClick = { unknownProfileFlagOrigin.value = false }
        )
    }

    // The sheet needs showProfile to be true and a non-empty target list. A null contact email or
    // a null profile URL becomes "".
    profileTargets.firstOrNull()?.takeIf { showProfile == true }?.let { target ->
        val (email, alias, profileUrl) = when (target) {
            is ChatRoomPartiWrapper.ContactWrapper -> Triple(target.contact.targetEmail ?: "", target.contact.alias, target.contact.profileUrl ?: "")
            is ChatRoomPartiWrapper.OrgMemberWrapper -> Triple(target.orgMember.targetEmail, target.orgMember.alias, target.orgMember.profileUrl ?: "")
        }
        // Dismissing clears only the flag. profileTargets is kept until onProfileClick replaces
        // it.
        ModalBottomSheet(onDismissRequest = { profileFlagOrigin.value = false }, containerColor = XPhoneTheme.colors.background) {
            XPhoneCenterTopAppBar(title = alias, caption = email)
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                // Only one of contact and orgMember is non-null, depending on the wrapper type.
                // The resulting room arrives through the contactUiState effect above.
                TextButton(onClick = {
                    profileFlagOrigin.value = false
                    activeAccount?.let { me ->
                        contactViewModel.createChatRoom(
                            me.email,
                            (target as? ChatRoomPartiWrapper.ContactWrapper)?.contact,
                            (target as? ChatRoomPartiWrapper.OrgMemberWrapper)?.orgMember,
                            null
                        )
                    }
                }) { Text(stringResource(R.string.message)) }
                // The call action passes email, alias and profile URL, with null for the last
                // argument, and closes the sheet first.
                TextButton(onClick = {
                    profileFlagOrigin.value = false
                    onSendMailringDialingInfo(email, alias, profileUrl, null)
                }) { Text(stringResource(R.string.call)) }
            }
        }
    }

    // The chat screen is drawn only when an account is present. The dialogs and the sheet above
    // are composed either way.
    activeAccount?.let { account ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // The image action opens the system picker filtered to image MIME types. The exit
            // action only raises the confirm dialog, and leaving happens in its "Yes" handler.
            ChatScreen(
                popBackStack = onBackAction,
                navigateToInviteChatRoom = onOpenNewMessage,
                isConnected = isConnected,
                sendMessage = { messageViewModel.sendMessage(it) },
                onImageClick = { imageLauncher.launch("image/*") },
                activeAccount = account,
                currentParticipants = currentParticipants,
                currentChatRoom = currentChatRoom,
                listState = listState,
                isBottom = isBottom,
                messages = messageList,
                onProfileClick = { profileTargets = it },
                profileFlagOrigin = profileFlagOrigin,
                unknownProfileFlagOrigin = unknownProfileFlagOrigin,
                onExitClick = { showExitDialog = true }
            )
        }
    }
}
