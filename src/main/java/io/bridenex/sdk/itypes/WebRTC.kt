/*
 * Converts WebRTC session descriptions and ICE candidates to and from the serializable
 * TSessionDescription and TIceCandidate types, in both directions.
 */
package io.bridenex.sdk.itypes

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

fun fromSdp(sdp: SessionDescription): TSessionDescription {
    // The enum name is lowercased, so OFFER becomes "offer", which is the form toSdp matches on.
    val type = sdp.type.toString().lowercase()

    return TSessionDescription(type, sdp.description)
}

fun fromCandidate(candidate: IceCandidate): TIceCandidate {
    return TIceCandidate(
        candidate.sdp, candidate.sdpMid, candidate.sdpMLineIndex, "candidate"
    )
}

fun toSdp(sdp: TSessionDescription): SessionDescription {
    var type: SessionDescription.Type? = null

    // Only "offer" and "answer" are matched, and the match is case-sensitive; any other string
    // leaves type null, and that null is passed on unchanged.
    when (sdp.type) {
        "offer" -> type = SessionDescription.Type.OFFER
        "answer" -> type = SessionDescription.Type.ANSWER
    }

    return SessionDescription(type, sdp.sdp)
}

fun toCandidate(candidate: TIceCandidate): IceCandidate {
    return IceCandidate(
        candidate.sdpMid, candidate.sdpMLineIndex, candidate.candidate
    )
}
