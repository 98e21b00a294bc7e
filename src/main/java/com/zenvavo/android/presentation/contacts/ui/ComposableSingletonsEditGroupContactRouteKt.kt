/*
 * Holds composable lambdas: one draws EditGroupContactScreen with a dummy org member, the other is
 * an empty row slot.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.makeOrgMemberDummyData

object ComposableSingletonsEditGroupContactRouteKt {
    /**
     * Takes RowScope as receiver and emits no content, so placing it in a row adds nothing.
     */
    internal val emptyActions: @Composable RowScope.() -> Unit = {}

    /**
     * Only a sample org member is supplied, and both callbacks do nothing.
     */
    internal val editGroupContactScreenPreview: @Composable () -> Unit = {
        EditGroupContactScreen(
            orgMember = makeOrgMemberDummyData(),
            onDeleteClick = {},
            popBackStack = {},
        )
    }
}
