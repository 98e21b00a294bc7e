/*
 * A single member-click callback that ignores the given member and returns.
 */
package com.zenvavo.android.presentation.group.ui

import com.zenvavo.android.data.persistence.entity.OrgMember

internal object GroupScreen2MemberClick : (OrgMember) -> Unit {
    override fun invoke(orgMember: OrgMember) {}
}
