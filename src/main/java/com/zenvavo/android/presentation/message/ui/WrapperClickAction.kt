/*
 * Binds a participant wrapper to the item callback; invoking it forwards that wrapper with no
 * checks.
 */
package com.zenvavo.android.presentation.message.ui

import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper

class WrapperClickAction(
    private val onClickItem: (ChatRoomPartiWrapper) -> Unit,
    private val wrapper: ChatRoomPartiWrapper,
) : () -> Unit {
    override fun invoke() {
        onClickItem(wrapper)
    }
}
