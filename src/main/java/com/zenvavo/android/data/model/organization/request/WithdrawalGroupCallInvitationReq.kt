/*
 * Request body listing the participants whose group-call invitation is withdrawn.
 */
package com.zenvavo.android.data.model.organization.request

data class WithdrawalGroupCallInvitationReq(
    val participants : List<String>
)
