/*
 * A zero-argument click handler for an invited member's row that forwards the stored invite to the
 * invited-member navigation callback.
 */
package com.zenvavo.android.presentation.group.ui.member

import com.zenvavo.android.data.model.organization.response.InviteMemberListResponse
import kotlin.jvm.internal.Lambda

internal class InvitedRowClick(
    private val inviteMember: InviteMemberListResponse.OrganizationInviteResponse?,
    private val navigateToInvitedMemberDetail: (InviteMemberListResponse.OrganizationInviteResponse) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // A null invite makes the click do nothing.
        inviteMember?.let { navigateToInvitedMemberDetail(it) }
    }
}
