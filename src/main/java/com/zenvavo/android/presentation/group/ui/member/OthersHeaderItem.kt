/*
 * Renders a lazy-list header that shows a label followed by a combined count of members and
 * invites in parentheses, in the theme's small detail style.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.organization.response.InviteMemberListResponse
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
internal fun LazyItemScope.OthersHeaderItem(
    othersString: String,
    membersWithNullAlias: List<OrgMember>,
    orgInviteWithNullAlias: List<InviteMemberListResponse.OrganizationInviteResponse>
) {
    // The count adds both list sizes, so 3 invites, 2 members and the label Others give "Others
    // (5)"; the lists are only counted here, never shown.
    Text(
        text = "$othersString (${orgInviteWithNullAlias.size + membersWithNullAlias.size})",
        modifier = Modifier.padding(start = 28.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
        style = XPhoneTheme.typography.detailSmall,
        color = XPhoneTheme.colors.textPrimary
    )
}
