/*
 * Describes a chat room with its host and participants; most fields are var and can be changed in
 * place.
 */
package com.zenvavo.android.data.persistence.entity

import com.zenvavo.android.data.model.chatroom.response.ChatRoomParticipant

data class ChatRoom(
    var id: Long,
    var sid: Long,
    var createdAt: Long,
    var modifiedAt: Long,
    var isGroup: Boolean,
    var title: String?,
    val activation: Boolean,
    val hostId: Long,
    val hostEmail: String,
    var lastOffset: Int,
    var participants: List<ChatRoomParticipant>
) {
    /**
     * Gives zeros, false, empty strings and no participants; title is empty, not null.
     */
    constructor() : this(0,0,0,0,false,
        "",false, 0,"", 0, emptyList())
}
