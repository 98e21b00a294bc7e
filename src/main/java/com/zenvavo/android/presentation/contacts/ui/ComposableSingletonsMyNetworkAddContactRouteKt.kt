/*
 * Stores a composable lambda drawing MyNetworkAddContactScreen for a dummy active account and a
 * null profile.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.makeUserDummyData

object ComposableSingletonsMyNetworkAddContactRouteKt {
    /**
     * The save callback discards all four inputs, so saving does nothing.
     */
    internal val myNetworkAddContactScreenPreview: @Composable () -> Unit = {
        MyNetworkAddContactScreen(
            activeAccount = makeUserDummyData(),
            userProfile = null,
            onSaveClick = { _, _, _, _ -> },
            popBackStack = {},
        )
    }
}
