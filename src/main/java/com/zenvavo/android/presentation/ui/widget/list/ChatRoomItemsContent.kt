/*
 * Defines a composable lambda that stacks two fixed chat-room rows in a Column, each drawn by
 * XPhoneChatRoomItem from literal values with empty click callbacks. Both rows receive the same
 * bare Modifier held in modifiers, so editing that value changes both.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Sample chat rooms stacked in a column
internal val ChatRoomItemsContent: @Composable () -> Unit = {
    val modifiers = Modifier

    Column {
        // Rows differ in title, times, chattingUnits, remainDay and profileLink, while the sender
        // fields and callbacks are shared.
        XPhoneChatRoomItem(
            modifier = modifiers,
            chattingUnits = 1,
            chatRoomTitle = "Who are you?",
            lastMessageTime = "11:21 AM",
            profileLink = "first chat roomasdfjklasd;fjkasl;jfklasjfklasdjkfl;asasdfkmlsdfmskl;",
            remainDay = 23,
            senderName = "A",
            senderProfileImageUrl = "",
            sendTime = "B",
            showCountBage = "",
            clickCallButton = { },
            clickChatting = { }
        )

        // Second row is set with chattingUnits 35 and remainDay 1.
        XPhoneChatRoomItem(
            modifier = modifiers,
            chattingUnits = 35,
            chatRoomTitle = "Cheeky Monkeys",
            lastMessageTime = "10:03 AM",
            profileLink = "second chat room",
            remainDay = 1,
            senderName = "A",
            senderProfileImageUrl = "",
            sendTime = "B",
            showCountBage = "",
            clickCallButton = { },
            clickChatting = { }
        )
    }
}
