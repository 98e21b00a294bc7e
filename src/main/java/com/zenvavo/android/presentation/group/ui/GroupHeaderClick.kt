package com.zenvavo.android.presentation.group.ui

import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User

/**
 * A null account never counts as the owner, so it always leads to the group info.
 */
internal fun handleGroupHeaderClick(
    it: OrgId,
    activeAccount: User?,
    onMemberManageClick: () -> Unit,
    onGroupInfoClick: () -> Unit
) {
    // The group owner manages members, everyone else sees the group info
    if (activeAccount != null && it.ownerId.id == activeAccount.id)
    {
        onMemberManageClick.invoke()
    } else {
        onGroupInfoClick.invoke()
    }
}
