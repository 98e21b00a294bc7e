package com.zenvavo.android.presentation.group.ui.member

import com.zenvavo.android.data.model.organization.response.OrgEditResponse

class MemberListOrgEditContentType(
    private val items: List<OrgEditResponse>
) : (Int) -> Any? {
    /**
     * Reading items[index] still throws for an index outside the list, even though the result is
     * unused.
     */
    override fun invoke(index: Int): Any? {
        // The item is still read, but every item has a null content type
        items[index]
        return null
    }
}
