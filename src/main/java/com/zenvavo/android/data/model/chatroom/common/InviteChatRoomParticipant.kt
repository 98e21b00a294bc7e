/*
 * Holds one invitee's email, optional organization id, profile URL and alias.
 */
package com.zenvavo.android.data.model.chatroom.common

data class InviteChatRoomParticipant(
    val targetEmail: String,
    val targetOrgId: Long?,
    val profileUrl: String,
    val alias: String
)
