/*
 * Click handler that logs the clicked participant, then keeps the current contact or
 * organization-member wrappers whose email equals the participant's. It passes them to the profile
 * callback and sets the profile flag to true.
 */
package com.zenvavo.android.presentation.message.ui

import android.util.Log
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.data.model.chatroom.response.ChatRoomParticipant
import kotlinx.coroutines.flow.MutableStateFlow

internal class ParticipantProfileClickDebug(
    private val parti: ChatRoomParticipant,
    private val currentParticipants: List<ChatRoomPartiWrapper>,
    private val onProfileClick: (List<ChatRoomPartiWrapper>) -> Unit,
    private val profileFlagOrigin: MutableStateFlow<Boolean?>
) : () -> Unit {
    override fun invoke() {
        Log.e("메세지 창 디버깅", "parti: ${parti}")
        Log.e("메세지 클릭 디버깅", "targetEmail: ${parti.targetEmail}")
        val targetEmail = parti.targetEmail

        // 이메일이 일치하는 참가자 필터링
        val targetParticipants = currentParticipants.filter { wrapper ->
            when (wrapper) {
                is ChatRoomPartiWrapper.ContactWrapper -> wrapper.contact.targetEmail == targetEmail
                is ChatRoomPartiWrapper.OrgMemberWrapper -> wrapper.orgMember.targetEmail == targetEmail
            }
        }
        Log.e("메세지 클릭 디버깅", "결과: ${targetParticipants}")
        // The list may be empty when no email matches, or hold several entries when emails repeat.
        onProfileClick(targetParticipants)
        // Set only after the callback; because StateFlow drops equal values, clicking again while
        // the flag is still true emits no update.
        profileFlagOrigin.value = true
    }

}
