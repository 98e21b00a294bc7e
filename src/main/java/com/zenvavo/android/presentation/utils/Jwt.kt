package com.zenvavo.android.presentation.utils

import android.util.Base64
import android.util.Log

/**
 * JWT 토큰을 디코딩하고 페이로드를 JSON 형식으로 반환하는 함수
 *
 * @param token JWT 토큰 문자열
 * @return 페이로드 JSON 문자열
 */
fun decodeJWT(token: String): String {
    Log.d("CallManager", "Decode JWT token")
    if (token.isEmpty()) {
        throw Exception("invalid JWT token")
    }

    // The token must have exactly three dot-separated segments or an exception is thrown.
    val parts = token.split(".")
    if (parts.size != 3) {
        throw Exception("invalid JWT token")
    }

    // Only the payload is decoded; the header and signature are discarded.
    val (_, payload, _) = parts

    // Base64 디코딩 (URL_SAFE 설정)
    val payloadBytes = Base64.decode(payload, Base64.URL_SAFE)

    return String(payloadBytes, Charsets.UTF_8)
}
