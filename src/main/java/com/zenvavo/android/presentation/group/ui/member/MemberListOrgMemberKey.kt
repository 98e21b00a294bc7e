/*
 * Turns a key function that takes an index and an item into one that takes only the index, looking
 * up the OrgMember in items.
 */
package com.zenvavo.android.presentation.group.ui.member

import com.zenvavo.android.data.persistence.entity.OrgMember

class MemberListOrgMemberKey(
    private val key: (index: Int, item: Any) -> Any, private val items: List<OrgMember>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
