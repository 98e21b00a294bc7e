package com.zenvavo.android.presentation.group.ui.member

import com.zenvavo.android.data.persistence.entity.OrgMember

class MemberListOrgMemberContentType(
    private val items: List<OrgMember>
) : (Int) -> Any? {
    /**
     * An invalid index throws on the read before null is returned.
     */
    override fun invoke(index: Int): Any? {
        // The item is still read, but every item has a null content type
        items[index]
        return null
    }
}
