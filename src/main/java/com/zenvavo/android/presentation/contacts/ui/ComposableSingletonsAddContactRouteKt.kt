/*
 * Stores a composable lambda that draws the add-contact screen with sample data.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.makeUserDummyData

object ComposableSingletonsAddContactRouteKt {
    /**
     * Both four-argument callbacks discard their inputs, so querying or adding does nothing.
     */
    internal val addContactScreenPreview: @Composable () -> Unit = {
        AddContactScreen(
            contact = makeUserDummyData(),
            onQueryContact = { _, _, _, _ -> },
            onClickAddContact = { _, _, _, _ -> },
        )
    }
}
