package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.makeUserDummyData

object ComposableSingletonsMyNetworkAddContactRouteKt {
    /**
     * isGroup is null, so only that case is rendered. The callbacks do nothing.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        MyNetworkAddContactScreen(
            activeAccount = makeUserDummyData(),
            userProfile = null,
            onSaveClick = { _, _, _, _ -> },
            popBackStack = {},
        )
    }
}
