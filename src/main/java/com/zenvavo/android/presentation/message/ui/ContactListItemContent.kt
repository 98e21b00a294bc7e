/*
 * Draws one contact-list row as a profile item inside a full-width, clipped box whose corners are
 * rounded only at the list's ends. Contact and org-member wrappers fill the item from their own
 * fields, and a missing profile URL or contact email becomes an empty string. The row is marked
 * selected when its email is in the selected list. Its click action is remembered per wrapper and
 * callbacks, so recompositions reuse it.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.list.XPhoneCallInvitationProfileItem

class ContactListItemContent(
    private val items: List<ChatRoomPartiWrapper>,
    private val contactListWithoutAlreadyJoined: List<ChatRoomPartiWrapper>,
    private val selectedContactEmailList: List<String?>,
    private val showEmptyEmailPopup: () -> Unit,
    private val onClickItem: (ChatRoomPartiWrapper) -> Unit,
) {
    @Composable
    operator fun invoke(index: Int) {
        val wrapper = items[index]
        // Index 0 is checked before the last-index branch, so a one-item list rounds only its top
        // corners; with five items, index 4 rounds the bottom corners.
        val shape = when (index) {
            0 -> RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
            contactListWithoutAlreadyJoined.size - 1 -> RoundedCornerShape(
                bottomEnd = 6.dp,
                bottomStart = 6.dp
            )

            else -> RoundedCornerShape(0)
        }
        // Clipping before the background keeps the rectangular fill inside the rounded shape.
        Box(modifier = Modifier
            .fillMaxWidth(1f)
            .clip(shape)
            .background(XPhoneTheme.colors.backgroundElevated, RectangleShape)) {
            when (wrapper) {
                is ChatRoomPartiWrapper.ContactWrapper -> {
                    // Contact rows send clicks through ContactClickAction, which checks for a
                    // blank email; org-member rows below forward the click without that check.
                    XPhoneCallInvitationProfileItem(
                        Modifier,
                        wrapper.contact.profileUrl ?: "",
                        wrapper.contact.alias,
                        wrapper.contact.targetEmail ?: "",
                        selectedContactEmailList.contains(wrapper.contact.targetEmail),
                        remember(
                            wrapper,
                            showEmptyEmailPopup,
                            onClickItem
                        ) {
                            ContactClickAction(wrapper, showEmptyEmailPopup, onClickItem)
                        }
                    )
                }

                is ChatRoomPartiWrapper.OrgMemberWrapper -> {
                    XPhoneCallInvitationProfileItem(
                        Modifier,
                        wrapper.orgMember.profileUrl ?: "",
                        wrapper.orgMember.alias,
                        wrapper.orgMember.targetEmail,
                        selectedContactEmailList.contains(wrapper.orgMember.targetEmail),
                        remember(
                            onClickItem,
                            wrapper
                        ) { WrapperClickAction(onClickItem, wrapper) }
                    )
                }
            }
        }
    }
}
