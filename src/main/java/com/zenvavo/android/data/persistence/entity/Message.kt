package com.zenvavo.android.data.persistence.entity

/**
 * 메시지를 저장하는 Message 엔티티
 *
 * @property id 메시지 id
 * @property roomId 메시지가 속한 방 id
 * @property text 메시지 텍스트 내용
 * @property timestamp 메시지를 보낸 시각
 * @property sender 메시지를 보낸 사용자
 * @property isRead 메시지가 읽혔는지 여부
 */
data class Message(
    var id: Long,
    val roomId: Long,
    var timestamp: Long,
    var type: String,
    var action: String,
    val text: String?,
    val imageUrl: String? = null,
    val sender: String,
    val offset: Int,
    val isRead: Boolean,
) {
    /**
     * Every field gets a zero, empty or false value; text becomes an empty string, while imageUrl
     * stays null.
     */
    constructor() : this(0L, 0L, 0L, "", "", "", null, "", 0, false)
}
