/*
 * Adds the selected participants to a lazy list as profile items, in list order; tapping one hands
 * the whole wrapper back to onClickItem.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.presentation.ui.widget.profile.GroupCallProfile

/** Row of the currently selected participants; clicking one reports it to [onClickItem]. */
internal fun LazyListScope.SelectedContactsRowContent(
  selectedContactList: List<ChatRoomPartiWrapper>,
  onClickItem: (ChatRoomPartiWrapper) -> Unit,
) {
  // Adds one lazy item per wrapper; an empty list adds none.
  items(selectedContactList) { wrapper ->
    when (wrapper) {
      is ChatRoomPartiWrapper.ContactWrapper -> {
        // Contact wrappers are shown from the contact's URL, alias and email.
        GroupCallProfile(
            wrapper.contact.profileUrl,
            wrapper.contact.alias,
            wrapper.contact.targetEmail,
            { onClickItem(wrapper) },
        )
      }
      is ChatRoomPartiWrapper.OrgMemberWrapper -> {
        // Org member wrappers are shown from the orgMember fields; any other wrapper kind falls to
        // the empty branch, so its item draws nothing.
        GroupCallProfile(
            wrapper.orgMember.profileUrl,
            wrapper.orgMember.alias,
            wrapper.orgMember.targetEmail,
            { onClickItem(wrapper) },
        )
      }
      else -> {}
    }
  }
}
