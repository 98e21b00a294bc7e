package com.zenvavo.android.data.model.contact.response

import com.zenvavo.android.data.persistence.entity.Contact
import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.time.format.DateTimeParseException

data class ContactResponse(
    val id: Long,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("modified_at")
    val modifiedAt: String,

    @SerializedName("deleted_at")
    val deletedAt: String?, // ← null일 수 있음

    @SerializedName("alias")
    val alias: String?, // ← null일 수 있음

    @SerializedName("bookmark")
    val bookmark: Boolean,

    @SerializedName("blocked")
    val blocked: Boolean,

    @SerializedName("is_reported")
    val isReported: Boolean,

    @SerializedName("target_email")
    val targetEmail: String?, // ← null일 수 있음

    @SerializedName("phone_number")
    val phoneNumber: String?,

    @SerializedName("memo")
    val memo: String?, // ← null일 수 있음

    @SerializedName("status_message")
    val statusMessage: String?, // ← null일 수 있음

    @SerializedName("profile_url")
    val profileUrl: String?, // ← null일 수 있음

    @SerializedName("ref_contact_id")
    val refContactId: Long?, // ← null일 수 있음
) {
    /**
     * The server id goes to sid while the local id is 0, and a null alias becomes "".
     * deletedAt and isReported are not carried over.
     */
    fun toContact(): Contact {
        // 기본 Contact에서 응답 값만 덮어씀 (로컬 id는 0)
        return Contact().copy(
            id = 0L,
            sid = id,
            targetEmail = targetEmail,
            phoneNumber = phoneNumber,
            profileUrl = profileUrl,
            statusMessage = statusMessage,
            alias = alias ?: "",
            memo = memo,
            bookmark = bookmark,
            blocked = blocked,
            createdAt = convertStringToUtcLong(createdAt),
            modifiedAt = convertStringToUtcLong(modifiedAt),
            refContactId = refContactId
        )
    }

    /**
     * Returns epoch milliseconds, or 0 for null, blank or unparseable input; e.g.
     * "1970-01-01T00:00:01Z" gives 1000.
     */
    fun convertStringToUtcLong(timeString: String?): Long {
        if (timeString.isNullOrBlank()) return 0L
        return try {
            // A string with no zone designator throws DateTimeParseException.
            Instant.parse(timeString).toEpochMilli()
        } catch (e: DateTimeParseException) {
            0L // 에러 시 fallback
        }
    }
}
