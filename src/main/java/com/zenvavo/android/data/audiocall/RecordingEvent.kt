package com.zenvavo.android.data.audiocall

/**
 * The RECORDING_NOTI message that a group call's host sends to the room when recording starts or
 * stops.
 */
data class RecordingEvent(
    val type: String,
    val action: String,
    val email: String,
    val recordingOn: Boolean,
)
