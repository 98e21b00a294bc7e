package com.zenvavo.android.presentation.message.ui

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.makeUserDummyData

internal object SelectChatRoomPartiRouteLambdas {
    /**
     * Here existingChat is null rather than a string. Every list is empty and every callback is a
     * no-op.
     */
    val lambda1: @Composable () -> Unit = {
        val user1 = makeUserDummyData()
        CreateNewMessageScreen(
            user = user1,
            friendList = listOf(),
            allUserList = listOf(),
            selectedUserList = listOf(),
            existingChat = null,
            onClickCancel = {},
            onClickSelectFriend = {},
            onClickSelectFriendAll = {},
            onClickNext = {},
            onClickDeleteFirstIndex = {}
        )
    }
}
