package com.zenvavo.android.presentation.group.ui

import com.zenvavo.android.data.persistence.entity.OrgMember

/**
 * Ignores the given OrgMember; one shared instance serves every caller.
 */
internal object GroupScreenMemberConsumer3 : (OrgMember) -> Unit {
    override fun invoke(it: OrgMember) {
    }
}
