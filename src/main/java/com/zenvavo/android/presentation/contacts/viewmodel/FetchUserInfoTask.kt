/*
 * Looks up the chat-room target by email and writes its name and profile URL into two mutable
 * holders shared with the caller, so the values are visible after the call returns.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.chatroom.request.ChatRoomCreateRequest
import kotlin.jvm.internal.Ref

internal class FetchUserInfoTask(private val targetAlias: Ref.ObjectRef<String?>,
                        private val viewModel: ContactViewModel,
                        private val chatRoomCreateRequest: ChatRoomCreateRequest,
                        private val targetProfileUrl:
                        Ref.ObjectRef<String?>) {
                        suspend operator fun invoke() {
                        // A non-null alias means the target is already known, so the lookup is
                        // skipped; the profile URL holder is not checked.
                        if (targetAlias.element != null) return
                        Log.d("Message", "createChatRoom:find target user info")
                        val userResponse =
                        viewModel.accountRepository.getUserByEmail(chatRoomCreateRequest.targetEmail)
                        // On any non-success response both holders are left as they were.
                        if (userResponse is ApiResponse.Success) {
                        val userProfile = userResponse.data
                        Log.d("Message", "createChatRoom:find target user info success $userProfile")
                        targetAlias.element = userProfile.name
                        targetProfileUrl.element = userProfile.profileUrl
                        }
}
}
