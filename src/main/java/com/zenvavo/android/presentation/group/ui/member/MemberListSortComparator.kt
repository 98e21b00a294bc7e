/*
 * Orders OrgEditResponse entries by alias with the standard library compareValues, so sorting with
 * it gives ascending alias order.
 */
package com.zenvavo.android.presentation.group.ui.member

import com.zenvavo.android.data.model.organization.response.OrgEditResponse

class MemberListSortComparator<T> : Comparator<OrgEditResponse> {
    override fun compare(first: OrgEditResponse, second: OrgEditResponse): Int {
        return compareValues(first.alias, second.alias)
    }
}
