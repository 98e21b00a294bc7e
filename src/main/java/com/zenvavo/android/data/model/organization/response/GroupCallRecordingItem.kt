package com.zenvavo.android.data.model.organization.response

import d7.b_2

/**
 * Only createdAt and modifiedAt may be null, and both stay unparsed strings.
 */
data class GroupCallRecordingItem(
    @b_2("id") val id: Long,

    @b_2("created_at")
    val createdAt: String?,

    @b_2("modified_at")
    val modifiedAt: String?,

    @b_2("file_name")
    val fileName: String,

    @b_2("url")
    val url: String,

    @b_2("size")
    val size: Long,

    @b_2("recording_type")
    val recordingType: String,

    @b_2("stt_status")
    val sttStatus: String
)
