/*
 * Behaves like MemberRowClick: invoking it hands the captured non-null OrgMember straight to the
 * navigation callback.
 */
package com.zenvavo.android.presentation.group.ui.member

import com.zenvavo.android.data.persistence.entity.OrgMember
import kotlin.jvm.internal.Lambda

internal class OtherMemberRowClick(
    private val navigateToMemberDetail: (OrgMember) -> Unit,
    private val orgMember: OrgMember,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        navigateToMemberDetail(orgMember)
    }
}
