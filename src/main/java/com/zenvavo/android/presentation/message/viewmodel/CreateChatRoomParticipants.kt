package com.zenvavo.android.presentation.message.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.repository.RoomChatRoomRepository
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Fills each participant's alias and profile URL, publishes the room as current, then stores it
 * for myEmail.
 */
suspend fun CoroutineScope.createChatRoomParticipants(chatRoom:ChatRoom, viewModel: MessageViewModel, myEmail:String){
    // Each participant is looked up concurrently and updated in place.
    val deferredResults = chatRoom.participants.map { participant->
        async {
            //모임이든 일반 연락처든 이 곳에서 처리한다.
            //3 situation need to be considered
            //1. from group member
            //2. from contact
            //3. else
            var alias:String?=null
            var profileUrl:String?=null
            var found = false
            participant.targetOrgId?.let {
                val user = RoomOrgMemberRepository.findOrgMemberByOrgIdAndEmailForAccount(myEmail,it.toLong(),participant.targetEmail)
                Log.d("Message","createChatRoom:findOrgMember: ${user}")
                user?.let {
                    alias = it.alias
                    profileUrl = it.profileUrl
                }
                // Set whenever targetOrgId exists, even with no matching member, so the contact
                // lookup is then skipped.
                found = true
            }
            if(!found){
                val contact = RoomContactRepository.findContactByEmailForAccount(myEmail,participant.targetEmail)
                Log.d("Message","createChatRoom:findContact: ${contact}")
                contact?.let {
                    alias = it.alias
                    profileUrl = it.profileUrl
                }
            }
            // Runs when neither lookup gave an alias. A failed response keeps alias null but
            // leaves any earlier profileUrl.
            if(alias==null){
                //네트워크도 아니고 연락처도 아닌 새로운 사람, 그냥 화면에 표시하기 위한 정보를 서버에 물어 본다.
                Log.d("Message","createChatRoom:find target user info")
                when (val response = viewModel.accountRepository.getUserByEmail(participant.targetEmail)) {
                    is ApiResponse.Success -> {
                        val user = response.data
                        Log.d("Message","createChatRoom:find target user info success ${user}")
                        alias = user.name
                        profileUrl = user.profileUrl
                    }
                    else -> {}
                }
            }
            // "Unknown" is shown when every lookup failed.
            participant.alias = alias?:"Unknown"
            participant.profileUrl = profileUrl
            participant.targetEmail to participant
        }
    }
    // Results keep the participants' order. A failure in any lookup is thrown here, before
    // anything is published or saved.
    val results = if (deferredResults.isEmpty()) emptyList() else deferredResults.awaitAll()
    chatRoom.participants = results.map { it.second }
    // The room is published before the upsert, so the UI still gets it if saving throws.
    viewModel._currentChatRoom.value = chatRoom
    MessageViewModel.ChatScreenState.currentChatRoomId = chatRoom.id
    Log.d("echo","upsertChatRoomForAccount, chatRoom: ${chatRoom}")
    RoomChatRoomRepository.upsertChatRoomForAccount(myEmail,chatRoom)
}
