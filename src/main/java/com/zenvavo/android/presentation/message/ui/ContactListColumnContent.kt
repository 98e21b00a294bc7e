/*
 * Fills a lazy column with one row per contact wrapper. Each row is handed to
 * ContactListItemContent, and rows get no key and a null content type.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper

class ContactListColumnContent(
    private val contactListWithoutAlreadyJoined: List<ChatRoomPartiWrapper>,
    private val selectedContactEmailList: List<String?>,
    private val showEmptyEmailPopup: () -> Unit,
    private val onClickItem: (ChatRoomPartiWrapper) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val items = contactListWithoutAlreadyJoined
        // Both list arguments below are the same list, so the row's last-index check matches the
        // indices this column creates.
        lazyColumn.items(
            items.size,
            null,
            ItemIndexedContentType(items)
        ) { index ->
            ContactListItemContent(
                items,
                contactListWithoutAlreadyJoined,
                selectedContactEmailList,
                showEmptyEmailPopup,
                onClickItem
            ).invoke(index)
        }
    }
}
