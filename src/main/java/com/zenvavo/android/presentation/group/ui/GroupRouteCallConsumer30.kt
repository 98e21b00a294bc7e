/*
 * Stateless singleton callback that accepts a GroupCallResponse, ignores it and does nothing.
 */
package com.zenvavo.android.presentation.group.ui

import com.zenvavo.android.data.model.organization.response.GroupCallResponse

internal object GroupRouteCallConsumer30 : (GroupCallResponse) -> Unit {
    override fun invoke(it: GroupCallResponse) {}
}
