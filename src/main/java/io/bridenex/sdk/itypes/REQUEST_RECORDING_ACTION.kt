package io.bridenex.sdk.itypes

/**
 * The action chosen for a WS_RECORDING_REQ.
 */
enum class REQUEST_RECORDING_ACTION
{
    start,          //start recording
    stop, //stop recording
}
