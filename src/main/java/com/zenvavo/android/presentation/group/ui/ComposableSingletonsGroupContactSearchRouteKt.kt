/*
 * Supplies an empty actions slot and a preview of GroupContactSearchScreen fed with a dummy
 * account, a dummy group and a one-item dummy member list, with every callback a no-op.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.makeOrgIdDummyData
import com.zenvavo.android.presentation.utils.makeOrgMemberDummyData
import com.zenvavo.android.presentation.utils.makeUserDummyData

object ComposableSingletonsGroupContactSearchRouteKt {
    /**
     * Draws nothing, for places where a RowScope actions slot is required but no action should be
     * shown.
     */
    val emptyActions: @Composable RowScope.() -> Unit = {
    }

    val groupContactSearchScreenPreview: @Composable () -> Unit = {
        GroupContactSearchScreen(
            activeAccount = makeUserDummyData(),
            activeGroup = makeOrgIdDummyData(),
            orgMemberList = listOf(makeOrgMemberDummyData()),
            onFirstIconClick = {},
            onSecondIconClick = {},
            navigateToMemberContactDetail = {},
            navigateToDialing = { _ -> }
        )
    }

}
