package com.zenvavo.android.presentation.group.ui

import com.zenvavo.android.data.persistence.entity.OrgMember

/**
 * Click handler that opens a member's contact detail.
 */
@Suppress("ktlint:standard:function-naming")
private fun MemberContactClick(
    navigateToMemberContactDetail: (OrgMember) -> Unit,
    orgMember: OrgMember
) {
    // Passes the clicked member on unchanged to the navigation callback.
    navigateToMemberContactDetail(
        orgMember
    )
}
