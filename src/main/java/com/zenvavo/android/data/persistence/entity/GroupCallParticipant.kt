/*
 * Describes one group-call participant, linked to its room by both roomSid and roomId; mute and
 * attendance default to false.
 */
package com.zenvavo.android.data.persistence.entity

data class GroupCallParticipant(
    val id: Long = 0,
    val email: String,
    val alias: String? = null,
    val profileUrl: String? = null,
    val session: String? = null,
    val isMuted: Boolean = false,
    val isAttending: Boolean = false,
    val roomSid: Long,
    val roomId: String
)
