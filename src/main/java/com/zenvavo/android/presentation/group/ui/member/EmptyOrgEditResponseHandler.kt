/*
 * Response handler that accepts an OrgEditResponse and does nothing with it.
 */
package com.zenvavo.android.presentation.group.ui.member

import com.zenvavo.android.data.model.organization.response.OrgEditResponse

internal object EmptyOrgEditResponseHandler : (OrgEditResponse) -> Unit {
    override fun invoke(response: OrgEditResponse) { }
}
