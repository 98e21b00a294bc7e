/*
 * Stores one composable lambda that draws ContactDetailScreen inside a Column, fed by dummy
 * contact and org-member data with a fixed group name.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.utils.makeContactDummyData
import com.zenvavo.android.presentation.utils.makeOrgMemberDummyData

/**
 * Holds no state; its single val is built once, when the object is first accessed.
 */
object ComposableSingletonsContactDeatilRouteKt {
    /**
     * The Column uses the bare Modifier, so it adds no padding or size and just stacks the one
     * screen.
     */
    internal val contactDetailScreenPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
        ) {
            // The group case with sample data. Every callback is a no-op.
            ContactDetailScreen(
                isRefGroupContact = true,
                contact = makeContactDummyData(),
                orgMemberContact = makeOrgMemberDummyData(),
                groupName = "Group Name",
                onFavoriteClick = {},
                onEditClick = {},
                onPhoneNumberClick = {},
                navigateToMessage = {},
                navigateToDialog = { _, _, _ -> },
                popBackStack = {},
                navigateToVideoCall = { _, _, _ -> },
                navigateToPayment = {},
            )
        }
    }
}
