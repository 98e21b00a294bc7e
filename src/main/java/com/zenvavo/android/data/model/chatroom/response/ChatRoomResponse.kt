/*
 * Maps the server's chat room JSON, read through Gson, onto a ChatRoom entity. On the way, it
 * turns the ISO-8601 timestamp strings into epoch milliseconds.
 */
package com.zenvavo.android.data.model.chatroom.response

import com.zenvavo.android.data.persistence.entity.ChatRoom

import com.google.gson.annotations.SerializedName

import java.time.Instant
import java.time.format.DateTimeParseException

data class ChatRoomResponse (
  val id: Long,

  @SerializedName("created_at")
  val createdAt: String,

  @SerializedName("modified_at")
  val modifiedAt: String,

  @SerializedName("is_group")
  val isGroup: Boolean,
  val title: String?,
  val activation: Boolean,
  val participants: List<ChatRoomParticipant>,

  @SerializedName("host_id")
  val hostId: ChatRoomHostInfo?
) {
  /**
   * Yields 0L instead of throwing for null, blank or unparseable input, such as a timestamp
   * without a zone designator.
   */
  private fun convertStringToUtcLong(timeString: String?): Long {
    if (timeString.isNullOrBlank()) return 0L

    return try {
      // ISO-8601 형식의 문자열을 Instant로 파싱 후 밀리초로 변환
      Instant.parse(timeString).toEpochMilli()
    } catch (e: DateTimeParseException) {
      0L
    }
  }

  fun toChatRoom(): ChatRoom {
    // Arguments before participants are positional, so their order must track ChatRoom's
    // constructor; the first is always 0L.
    return ChatRoom().copy(
      0L,
      this.id,
      this.convertStringToUtcLong(this.createdAt),
      this.convertStringToUtcLong(this.modifiedAt),
      this.isGroup,
      this.title,
      participants = this.participants
    )
  }
}
