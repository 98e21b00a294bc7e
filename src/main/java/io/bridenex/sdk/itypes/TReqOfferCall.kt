package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

//
// Create Call
//
@Serializable
internal data class TReqOfferCall(
    val cmd: REQ_CMD,            // 요청 Command
    val session: String,

    @SerialName("call_type") val callType: PublicTypes.CALL_TYPE,
    val caller: String,
    val callee: String,
    val record: Boolean,
    @SerialName("call_me") val callMe: Boolean,
    @SerialName("ai_chatbot") val aiChatbot: Boolean,
    @SerialName("language_code") val languageCode: String?,
)
