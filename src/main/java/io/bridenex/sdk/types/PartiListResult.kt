package io.bridenex.sdk.types

/** 參與者列表結果 */
data class PartiListResult(
    val session: String,
    val page: Int,
    val count: Int,
    val roomId: String,
    val list: List<PublicTypes.Participant>
)
