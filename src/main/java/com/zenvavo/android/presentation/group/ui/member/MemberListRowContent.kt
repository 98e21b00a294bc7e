/*
 * Draws one row of a grouped organization member list. invoke takes the OrgMember at the given
 * index from items, picks a corner shape from its position in orgMemberList, and renders the
 * member's profile URL, alias and email. Every row except the last gets a divider below it. Shapes
 * and dividers follow the size of orgMemberList while the data comes from items, so the two lists
 * must agree in length and order.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.list.XPhoneMemberTransferItem

class MemberListRowContent(
    private val items: List<OrgMember>,
    private val orgMemberList: List<OrgMember>,
    private val ownerEmail: String,
    private val navigateToMemberDetail: (OrgMember) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException when index is beyond items; no null fallback is needed
        // here since the list holds non-null OrgMember values.
        val orgMember = items[index]
        val itemModifier = Modifier.padding(horizontal = 12.dp)
        val itemBackground = XPhoneTheme.colors.backgroundElevated
        // Only the first and last rows of the group get rounded corners
        val itemShape = when {
            // Conditions are checked in order, so a single-row list matches here before the plain
            // index == 0 case can apply.
            index == 0 && orgMemberList.size == 1 -> RoundedCornerShape(6.dp, 6.dp, 6.dp, 6.dp)
            index == 0 -> RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
            index == orgMemberList.size - 1 -> RoundedCornerShape(bottomStart = 6.dp, bottomEnd = 6.dp)
            else -> RoundedCornerShape(0.dp)
        }
        Column(modifier = itemModifier.background(itemBackground, itemShape)) {
            XPhoneMemberTransferItem(
                modifier = Modifier,
                friendProfile = orgMember.profileUrl.orEmpty(),
                friendAlias = orgMember.alias,
                friendEmail = orgMember.targetEmail,
                isHost = ownerEmail == orgMember.targetEmail,
                onClick = { navigateToMemberDetail(orgMember) })
            Spacer(Modifier.height(4.dp))
            // Dividers only separate rows inside the group: with two members, only index 0 draws
            // one, followed by another 4dp spacer.
            if (index < orgMemberList.size - 1) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(horizontal = 10.dp),
                    color = XPhoneTheme.colors.divider
                )

                Spacer(Modifier.height(4.dp))

            }
        }
    }
}
