/*
 * Click handler for a contact row: a contact whose email is null or blank opens the empty-email
 * popup instead of reaching the item callback.
 */
package com.zenvavo.android.presentation.message.ui

import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper

class ContactClickAction(
    private val wrapper: ChatRoomPartiWrapper,
    private val showEmptyEmailPopup: () -> Unit,
    private val onClickItem: (ChatRoomPartiWrapper) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val contactWrapper = wrapper as ChatRoomPartiWrapper.ContactWrapper
        if (contactWrapper.contact.targetEmail.isNullOrBlank()) showEmptyEmailPopup()
        else onClickItem(wrapper)
    }
}
