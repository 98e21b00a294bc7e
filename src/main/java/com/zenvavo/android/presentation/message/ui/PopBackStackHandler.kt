package com.zenvavo.android.presentation.message.ui

import android.net.Uri
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.kebab
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import java.io.File
import kotlinx.coroutines.CoroutineScope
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
    // Nothing is drawn when there is no current room. In a one-to-one room, nothing is drawn until
    // activeAccount is non-null.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        currentChatRoom?.run {
            // Only group rooms get the kebab action that opens the drawer. One-to-one rooms get an
            // empty actions slot.
            if (isGroup) {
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
                                // DrawerState.open() is a suspend call, so it runs in the
                                // composition-bound scope and is cancelled if ChatScreen leaves
                                // composition.
                                coroutineScope.launch {
                                    drawerState.open()
                                }
                            },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    }
                )
            } else {
                activeAccount?.let {
                    Log.d("Message", "activeAccount OK")
                    // The title is the first participant's alias. An empty participant list shows
                    // "Unknown".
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
 * Chat screen: messages in a Scaffold wrapped by a participants drawer. A photo-send dialog is
 * shown while variables.mutableBoolean2 is true.
 */
@Composable
fun ChatScreen(
    popBackStack: () -> Unit,
    navigateToInviteChatRoom: () -> Unit,
    currentConversation: Conversation,
    sendMessage: (String) -> Unit,
    sendPhotoMessage: (File) -> Unit,
    onImageClick: () -> Unit,
    activeAccount: User?,
    currentParticipants: List<ChatRoomPartiWrapper>,
    currentChatRoom: ChatRoom?,
    variables: Variables,
    messages: List<Message>,
    onExitClick: () -> Unit
) {
    // remember keeps these values across recompositions only. They reset when the composable
    // leaves composition or on configuration change.
    var query by remember { mutableStateOf("") }
    var selectedPhotoUri by remember { mutableStateOf<Uri?>(null) }
    var isDialogOpened by remember { mutableStateOf(false) }
    var isMessageNotBlank by remember { mutableStateOf(false) }

    // Dialog visibility lives in `variables` rather than local state. isDialogOpened mirrors it
    // locally, and both are cleared together.
    if (variables.mutableBoolean2) {
        PhotoMessageDialog(
            selectedPhotoUri = selectedPhotoUri,
            onDismiss = {
                variables.mutableBoolean2 = false
                isDialogOpened = false
            },
            onConfirm = { folder, fileName ->
                if (!(folder.isBlank() or (fileName.isBlank()))) {
                    // A photo is sent only when a URI is selected. The dialog closes once the
                    // names are valid either way.
                    selectedPhotoUri?.let { PhotoClickedAction(folder, fileName, it, sendPhotoMessage) }
                    variables.mutableBoolean2 = false
                    isDialogOpened = false
                }
            },
            signedEncrypKey = variables.mutableField4 ?: StringUtils.EMPTY_STRING
        )
    } else {
        // The dialog is requested when a photo URI is set and it is not already flagged open. The
        // check prevents setting the flags again on every recomposition while it stays open.
        if (selectedPhotoUri != null && !isDialogOpened) {
            variables.mutableBoolean2 = true
            isDialogOpened = true
        }
    }

    val currentMessage = UserMessageUiState(query)

    val coroutineScope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // Back closes the drawer only while it is open. When the drawer is closed, this handler is
    // disabled and back goes to outer handlers.
    BackHandler(drawerState.isOpen) {
        coroutineScope.launch {
            drawerState.close()
        }
    }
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
        // The message list applies the Scaffold's inner padding so it is not covered by the top
        // bar or the input area.
        Scaffold(
            topBar = {
                ChatTopBarContext(
                    currentChatRoom,
                    activeAccount,
                    popBackStack,
                    coroutineScope,
                    drawerState
                )
            },
            bottomBar = {
                Column(
                    modifier = Modifier.wrapContentHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The send button state follows the last edit. Whitespace-only text counts as
                    // blank.
                    ChatInputMessageTextField(
                        currentMessage = currentMessage,
                        onTextValueChange = { newQuery: String ->
                            query = newQuery
                            isMessageNotBlank = newQuery.isNotBlank()
                        },
                        selectedPhotoUri = selectedPhotoUri,
                        onImageClick = {
                            onImageClick()
                        },
                        onSendClick = {
                            Log.d("Message", "click send button!")
                            sendMessage(query)
                            query = ""
                        },
                        isMessageNotBlank = isMessageNotBlank,
                        isFocused = false,
                    )
                    // This 45.dp spacer below the input matches the drawer column's bottom
                    // padding.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                    )
                }
            },
            content = {
                ChatMessageListView(
                    messages = messages,
                    modifier = Modifier.padding(it),
                    activeAccount = activeAccount,
                    currentConversation = currentConversation
                )
            },
            containerColor = XPhoneTheme.colors.background,
            contentColor = XPhoneTheme.colors.textPrimary
        )
    }
}
