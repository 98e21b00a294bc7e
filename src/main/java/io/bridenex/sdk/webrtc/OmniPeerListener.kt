package io.bridenex.sdk.webrtc

import org.webrtc.MediaStream

/**
 * PeerConnection의 onAddStream 이벤트를 전달하기 위한 콜백 인터페이스
 */
 interface OmniPeerListener {
    /**
     * The stream may be null, so check it before use.
     */
    fun onAddStream(stream: MediaStream?)
}
