package com.zenvavo.android.presentation.group.ui

import com.zenvavo.android.data.model.organization.response.GroupCallResponse

/**
 * Click handler of a group call's join button.
 */
@Suppress("ktlint:standard:function-naming")
private fun JoinGroupCallClick(
    onJoinGroupCallClick: (response: GroupCallResponse) -> Unit,
    response: GroupCallResponse
) {
    // Passes the response on unchanged; the callback decides how to join.
    onJoinGroupCallClick(
        response
    )
}
