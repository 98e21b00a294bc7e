/*
 * Works out the display name and profile picture of a chat room participant. It checks the local
 * org member store when the participant has a targetOrgId, otherwise the local contact store, and
 * asks the server only when no local alias turns up. The participant object is changed in place
 * and returned keyed by its email.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.chatroom.response.ChatRoomParticipant
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository
import com.zenvavo.android.domain.repository.accounts.AccountsRepository

class ParticipantAliasLoader(
    private val parti: ChatRoomParticipant,
    private val accountRepository: AccountsRepository,
    private val targetEmail: String,
) {
    /**
     * The constructor's targetEmail is passed as myEmail, so it names the account whose local data
     * is searched, while parti.targetEmail is the person being looked up. If a local record exists
     * but has a null alias, the server is still asked. A failed server call keeps the local
     * profileUrl.
     */
    suspend fun run(): Pair<String, ChatRoomParticipant> {
        var aliasByPhone: String? = null
        var profileUrl: String? = null

        if (parti.targetOrgId != null) {
            val orgMember =
                RoomOrgMemberRepository.findOrgMemberByOrgIdAndEmailForAccount(
                    myEmail = targetEmail,
                    orgId = parti.targetOrgId!!.toLong(),
                    targetEmail = parti.targetEmail,
                )
            Log.d("Message", "createChatRoom:findOrgMember: ${orgMember}")
            aliasByPhone = orgMember?.alias
            profileUrl = orgMember?.profileUrl
        } else {
            val contact =
                RoomContactRepository.findContactByEmailForAccount(
                    myEmail = targetEmail,
                    email = parti.targetEmail,
                )
            Log.d("Message", "createChatRoom:findContact: ${contact}")
            aliasByPhone = contact?.alias
            profileUrl = contact?.profileUrl
        }

        // Fall back to the server when no local alias was found
        if (aliasByPhone == null) {
            Log.d("Message", "createChatRoom:find target user info")
            val userResponse = accountRepository.getUserByEmail(parti.targetEmail)
            if (userResponse is ApiResponse.Success) {
                Log.d(
                    "Message",
                    "createChatRoom:find target user info success ${userResponse.data}",
                )
                aliasByPhone = userResponse.data.name
                profileUrl = userResponse.data.profileUrl
            }
        }
        // Only a missing alias falls back to "Unknown"; profileUrl may stay null. Returning a Pair
        // means a list of results can be turned into a map keyed by email.
        parti.alias = aliasByPhone ?: "Unknown"
        parti.profileUrl = profileUrl
        return Pair(parti.targetEmail, parti)
    }
}
