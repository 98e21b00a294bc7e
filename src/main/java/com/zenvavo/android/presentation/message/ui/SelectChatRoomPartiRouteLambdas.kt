package com.zenvavo.android.presentation.message.ui

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.makeUserDummyData

internal object SelectChatRoomPartiRouteLambdas {
    /**
     * A dummy account with no organization selected. Every list is empty and every callback is a
     * no-op.
     */
    val createNewMessageScreenPreview: @Composable () -> Unit = {
        val user1 = makeUserDummyData()
        CreateNewMessageScreen(
            activeAccount = user1,
            selectedContactList = listOf(),
            alreadyJoinedParti = listOf(),
            contactList = listOf(),
            selectedOrgInfo = null,
            onClickCategory = {},
            onClickItem = {},
            onAddClick = {},
            showEmptyEmailPopup = {},
            popBackStack = {}
        )
    }
}
