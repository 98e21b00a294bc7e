/*
 * Matches any OrgMember whose targetEmail equals the captured member's, and ignores every other
 * field when comparing.
 */
package com.zenvavo.android.presentation.group.viewmodel

import com.zenvavo.android.data.persistence.entity.OrgMember

internal class OnClickInviteMemberListPredicate(
    private val orgMember: OrgMember
) : (OrgMember) -> Boolean {
    override fun invoke(it: OrgMember): Boolean {
        return it.targetEmail == orgMember.targetEmail
    }
}
