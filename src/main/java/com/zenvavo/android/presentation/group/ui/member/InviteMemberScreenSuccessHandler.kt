/*
 * A single shared callback for organization edit responses that takes the response and does
 * nothing with it.
 */
package com.zenvavo.android.presentation.group.ui.member

import com.zenvavo.android.data.model.organization.response.OrgEditResponse

internal object InviteMemberScreenSuccessHandler : (OrgEditResponse) -> Unit {
    override fun invoke(it: OrgEditResponse) {}
}
