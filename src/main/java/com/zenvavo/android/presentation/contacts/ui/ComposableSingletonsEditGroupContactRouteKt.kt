package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.makeOrgMemberDummyData

object ComposableSingletonsEditGroupContactRouteKt {
    /**
     * An empty row-scoped body. Invoking it emits nothing.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {}

    /**
     * Only a sample org member is supplied, and both callbacks do nothing.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        EditGroupContactScreen(
            orgMember = makeOrgMemberDummyData(),
            onDeleteClick = {},
            popBackStack = {},
        )
    }
}
