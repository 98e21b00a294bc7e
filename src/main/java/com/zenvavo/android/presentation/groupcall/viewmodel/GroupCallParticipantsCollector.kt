/*
 * Pushes each list emitted by the participant repository flow into the view model's state for the
 * screen to observe.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import android.util.Log
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import kotlinx.coroutines.flow.FlowCollector

class GroupCallParticipantsCollector(private val viewModel: GroupCallViewModel): FlowCollector<List<GroupCallParticipant>> {
    override suspend fun emit(value: List<GroupCallParticipant>) {
        Log.d(viewModel.tag, "getGroupCallParticipants $value")
        // Each emission replaces the whole list, so an empty list clears it.
        viewModel._groupCallParticipantList.value = value
    }
}
