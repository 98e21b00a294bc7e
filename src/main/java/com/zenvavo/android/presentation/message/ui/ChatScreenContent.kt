/*
 * Lays out the chat screen's drawer body, its message input bar and the main scaffold with the
 * message list. The two ChatScreenContent overloads have different roles. The six-parameter one is
 * the participants drawer. The longer one builds the scaffold from ChatTopBarContext,
 * ChatScreenBottomBarContent and a LazyColumn of ChatMessageItem rows. The typed text and its
 * not-blank flag are MutableStates owned by the caller. The bottom bar writes both on every edit
 * and resets both after a send, so they stay in step. Several helpers return composable lambdas
 * that are called at once, so their content lands in the enclosing layout.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.Message
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.textfield.MessageTextField
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Side drawer body for the chat screen: a participants top bar above the participant rows. The 45.dp
 * bottom padding equals the height of the spacer under the chat input in ChatScreen.
 */
@Composable
fun ChatScreenContent(
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    navigateToInviteChatRoom: () -> Unit,
    activeAccount: User?,
    currentParticipants: List<ChatRoomPartiWrapper>,
    onExitClick: () -> Unit
) {
    // The drawer panel fills the full height but only 80% of the width, which leaves part of the
    // chat screen visible beside it.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(0.8F)
            .background(XPhoneTheme.colors.background)
            .statusBarsPadding()
            .padding(bottom = 45.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // cancelDrawerIcon returns a composable lambda, and the trailing () calls it right away
        // inside the navigationIcon slot.
        XPhoneCenterTopAppBar(
            title = stringResource(R.string.message_participants),
            navigationIcon = {
                cancelDrawerIcon(coroutineScope, drawerState)()
            }
        )
        // The drawer's own content is always laid out left-to-right
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The Column's scope (this) is passed in, and the returned lambda is called at once,
            // so the participant rows are placed inside this Column under the top bar.
            chatParticipantsContent(
                this,
                onExitClick,
                currentParticipants,
                navigateToInviteChatRoom,
                activeAccount
            )()
        }
    }
}

/**
 * Every edit writes the text and recomputes the not-blank flag from it. Send hands the text to
 * sendMessage first and clears only a non-blank query. For example, "hi" calls sendMessage("hi")
 * and then sets the query to "" and the flag to false. "   " still reaches sendMessage, but the
 * query is left as typed.
 */
@Composable
internal fun ChatScreenBottomBarContent(
    isConnected: Boolean,
    sendMessage: (String) -> Unit,
    onImageClick: () -> Unit,
    queryDelegate: MutableState<String>,
    isMessageNotBlankDelegate: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // 메시지 입력 필드
        MessageTextField(
            modifier = Modifier
                .fillMaxWidth(),
            isConnected = isConnected,
            query = queryDelegate.value,
            onQueryUpdate = { queryText ->
                queryDelegate.value = queryText
                isMessageNotBlankDelegate.value = queryText.isNotBlank()
            },
            placeholderText = stringResource(R.string.message_type_message),
            onSendClick = { queryText ->
                sendMessage(queryText)
                if (!queryDelegate.value
                        .isNullOrBlank()
                ) {
                    // The query and the flag are reset together so the flag never claims text is
                    // present in an empty field.
                    queryDelegate.value = ""
                    isMessageNotBlankDelegate.value = false
                }
            },
            onImageClick = { onImageClick() }
        )
        // A fixed 10.dp gap below the input field, inside the bottom bar.
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * The main chat body. The top bar, the input bar and the list all come from the arguments. Nothing
 * is remembered here, so every piece of state is owned by the caller.
 */
@Composable
internal fun ChatScreenContent(
    currentChatRoom: ChatRoom?,
    activeAccount: User,
    popBackStack: () -> Unit,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    isConnected: Boolean,
    sendMessage: (String) -> Unit,
    onImageClick: () -> Unit,
    queryDelegate: MutableState<String>,
    isMessageNotBlankDelegate: MutableState<Boolean>,
    listState: LazyListState,
    messageList: List<Message>,
    isBottom: Ref.BooleanRef,
    currentParticipants: List<ChatRoomPartiWrapper>,
    onProfileClick: (List<ChatRoomPartiWrapper>) -> Unit,
    profileFlagOrigin: MutableStateFlow<Boolean?>,
    unknownProfileFlagOrigin: MutableStateFlow<Boolean?>,
) {
    // The chat screen is always laid out left to right
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // systemBarsPadding comes before imePadding, so the system-bar inset is consumed first and
        // the keyboard adds only the height beyond it. This keeps the input bar just above the
        // keyboard.
        Scaffold(
            modifier = Modifier.systemBarsPadding().imePadding(),
            topBar = {
                ChatTopBarContext(currentChatRoom, activeAccount, popBackStack, coroutineScope, drawerState)
            },
            bottomBar = {
                ChatScreenBottomBarContent(
                    isConnected = isConnected,
                    sendMessage = sendMessage,
                    onImageClick = onImageClick,
                    queryDelegate = queryDelegate,
                    isMessageNotBlankDelegate = isMessageNotBlankDelegate
                )
            },
            containerColor = XPhoneTheme.colors.background
        ) { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(16.dp),
                state = listState
            ) {
                // Keys come from ChatScreenItemKey, and LazyColumn requires them to be unique
                // among items. The element itself is ignored: ChatMessageItem gets the whole list
                // (passed twice), the list state and the shared flags. The function it returns is
                // invoked with this item scope and the index.
                itemsIndexed(messageList, key = ChatScreenItemKey) { index, _ ->
                    ChatMessageItem(messageList, listState, messageList, activeAccount, currentChatRoom, isBottom, currentParticipants, onProfileClick, profileFlagOrigin, unknownProfileFlagOrigin)(this, index)
                }
            }
        }
    }
}
