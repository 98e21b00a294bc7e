/*
 * Singleton callback that accepts an OrgMember and ignores it, doing nothing.
 */
package com.zenvavo.android.presentation.group.ui

import com.zenvavo.android.data.persistence.entity.OrgMember

internal object GroupScreenMemberNoOp : (OrgMember) -> Unit {
    override fun invoke(it: OrgMember) {
    }
}
