/*
 * A plain data holder with value equality for the fields of one chat room preview.
 */
package com.zenvavo.android.presentation.message.ui

data class PreviewChatRoomItem(
    val chatRoomTitle: String,
    val time: String,
    val numMessage: Int,
    val content: String,
    val numParticipant: Int
)
