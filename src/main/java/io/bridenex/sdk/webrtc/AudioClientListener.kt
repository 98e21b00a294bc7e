/*
 * Declares the callback through which a client receives voice-activity reports.
 */
package io.bridenex.sdk.webrtc

import io.bridenex.sdk.types.EventVadReport

interface AudioClientListener {
    fun onVadReport(report: EventVadReport)
}
