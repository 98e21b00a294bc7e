/*
 * Holds one stored composable lambda that renders AddGroupContactScreen with dummy org-member data
 * from makeOrgMemberDummyData and two callbacks that do nothing.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.makeOrgMemberDummyData

// Preview content for the add-group-contact screen
object ComposableSingletonsAddGroupContactRouteKt {
    internal val addGroupContactScreenPreview: @Composable () -> Unit = {
        AddGroupContactScreen(makeOrgMemberDummyData(), {}, {})
    }
}
