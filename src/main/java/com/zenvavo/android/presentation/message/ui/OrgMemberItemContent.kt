/*
 * Draws one organization in the org row as a group profile, showing its name and owner email, with
 * empty strings for a missing profile URL or owner email.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.presentation.ui.widget.profile.GroupMsgProfile

class OrgMemberItemContent(
    private val items: List<OrgId>,
    private val selectedOrgInfo: OrgId?,
    private val onClickCategory: (OrgId) -> Unit,
) {
    @Composable
    operator fun invoke(index: Int) {
        val item = items[index]
        // Computed but not passed on to the profile item
        val isSelected = selectedOrgInfo?.id == item.id
        GroupMsgProfile(
            item.profileUrl ?: "",
            item.name,
            item.ownerId.email ?: "",
            remember(onClickCategory, item) { CategoryClickAction(onClickCategory, item) },
        )
    }
}
