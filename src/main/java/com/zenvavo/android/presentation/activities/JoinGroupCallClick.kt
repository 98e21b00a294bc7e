/*
 * Binds one group call response to a join handler, yielding a no-argument callback that passes
 * that response on when invoked.
 */
package com.zenvavo.android.presentation.activities

import com.zenvavo.android.data.model.organization.response.GroupCallResponse

private class JoinGroupCallClick(
    private val onJoinClick: (GroupCallResponse) -> Unit,
    private val groupCallResponse: GroupCallResponse,
) : () -> Unit {
    override fun invoke() {
        onJoinClick(groupCallResponse)
    }
}
