package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.utils.makeContactDummyData
import com.zenvavo.android.presentation.utils.makeOrgMemberDummyData

object `ComposableSingletons$ContactDeatilRouteKt` {
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
        ) {
            // isGroup is true and sample org members are supplied, so only the group case is
            // rendered. Every callback is a no-op.
            ContactDetailScreen(
                isGroup = true,
                contactInfo = makeContactDummyData(),
                orgMembers = makeOrgMemberDummyData(),
                name = "Group Name",
                onClickEdit = {},
                onClickExchangeContact = {},
                onClickDeleteContact = {},
                onClickSendContact = {},
                onClickSendMessage = { _, _, _ -> },
                onClickSendEmail = {},
                onClickCall = { _, _, _ -> },
                onBackClick = {},
            )
        }
    }
}
