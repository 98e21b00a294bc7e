/*
 * Scrolls a message list to its newest item using two caller-owned BooleanRef flags that persist
 * between calls. isMovedToBottom is set here, while isBottom is only read.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.lazy.LazyListState
import com.zenvavo.android.data.persistence.entity.Message
import kotlin.jvm.internal.Ref

internal suspend fun scrollToLatestMessage(
    messageList: List<Message>,
    isMovedToBottom: Ref.BooleanRef,
    listState: LazyListState,
    isBottom: Ref.BooleanRef
) {
    // An empty list leaves both flags untouched, so the first forced jump waits for a non-empty
    // list.
    if (messageList.isNotEmpty()) {
        val lastIndex = messageList.size - 1

        // 1. 최초 1회 강제 이동
        if (!isMovedToBottom.element) {
            isMovedToBottom.element = true
            listState.scrollToItem(index = lastIndex)
        }
        // 2. 최초 이후에는 이미 최하단 상태였을 때만 따라감
        else if (isBottom.element) {
            listState.scrollToItem(index = lastIndex)
        }
    }
}
