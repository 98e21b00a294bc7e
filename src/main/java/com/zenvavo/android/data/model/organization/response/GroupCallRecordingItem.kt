/*
 * One recording file entry as Gson reads it, with each field bound to an explicit JSON key.
 */
package com.zenvavo.android.data.model.organization.response

import com.google.gson.annotations.SerializedName

/**
 * Only the two timestamps are nullable; size is a Long, and the type and status stay raw strings.
 */
data class GroupCallRecordingItem(
    @SerializedName("id") val id: Long,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("modified_at")
    val modifiedAt: String?,

    @SerializedName("file_name")
    val fileName: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("size")
    val size: Long,

    @SerializedName("recording_type")
    val recordingType: String,

    @SerializedName("stt_status")
    val sttStatus: String
)
