package io.bridenex.sdk.itypes

/**
 * The action chosen for a WS_MESSAGE_REQ.
 */
enum class REQUEST_MESSAGE_ACTION {
    list,               //메시지 리스트를 요청한다.
    send,               //메시지를 보낸다.
    whisper,            //귓속말을 보낸다.
    ai_question,        //AI 질문을 보낸다.
}
