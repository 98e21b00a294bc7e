/*
 * Holds composable lambdas for the chat screen: an empty actions slot, the input placeholder, the
 * send icon and two previews. The chat preview builds dummy data through the utils factories. It
 * also hands ChatScreen a fresh LazyListState, a new Ref.BooleanRef for isBottom whose element
 * starts false, and two MutableStateFlow flags that start false.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.send
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.makeChatRoomData
import com.zenvavo.android.presentation.utils.makeChatRoomPartiWrapper
import com.zenvavo.android.presentation.utils.makeMessageData
import com.zenvavo.android.presentation.utils.makeUserDummyData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

internal object ChatRouteLambdas {
    /**
     * Empty RowScope slot; it adds nothing to the row it is passed to.
     */
    val emptyActions: @Composable RowScope.() -> Unit = { }
    /**
     * Placeholder text comes from R.string.message_type_message and is drawn in the secondary text
     * colour.
     */
    val messageInputPlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.message_type_message),
            color = XPhoneTheme.colors.textSecondary
        )
    }
    /**
     * The content description is a fixed English string, not a string resource, so it is not
     * localised.
     */
    val sendIcon: @Composable () -> Unit = {
        Icon(
            imageVector = XphoneIcon.send,
            contentDescription = "Send",
            tint = XPhoneTheme.colors.primary100
        )
    }
    /**
     * Calls MessageInputBar with no arguments, so it renders with that composable's default
     * parameters.
     */
    val messageInputBarPreview: @Composable () -> Unit = {
        MessageInputBar()
    }
    /**
     * Dummy user, room and participants, connected so sending is enabled. Every callback does
     * nothing.
     */
    val chatScreenPreview: @Composable () -> Unit = {
        ChatScreen(
            activeAccount = makeUserDummyData(),
            currentChatRoom = makeChatRoomData(),
            currentParticipants = makeChatRoomPartiWrapper(),
            messages = listOf(makeMessageData()),
            isConnected = true,
            navigateToInviteChatRoom = {},
            onExitClick = {},
            popBackStack = {},
            sendMessage = {},
            onImageClick = {},
            listState = rememberLazyListState(),
            isBottom = Ref.BooleanRef(),
            onProfileClick = {},
            profileFlagOrigin = MutableStateFlow(false),
            unknownProfileFlagOrigin = MutableStateFlow(false)
        )
    }
}
