/*
 * Pushes every list the collected flow emits into the view model's _messageList, replacing the
 * previous list rather than merging with it.
 */
package com.zenvavo.android.presentation.message.viewmodel

import com.zenvavo.android.data.persistence.entity.Message
import kotlinx.coroutines.flow.FlowCollector

internal class MessageListCollector(private val viewModel: MessageViewModel) : FlowCollector<List<Message>> {
    override suspend fun emit(value: List<Message>) {
        viewModel._messageList.value = value
    }
}
