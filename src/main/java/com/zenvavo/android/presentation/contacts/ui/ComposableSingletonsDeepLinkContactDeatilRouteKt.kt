/*
 * Stores a composable lambda that draws DeepLinkContactDetailScreen inside a Column for a fixed
 * sample target email, a dummy saved contact and a null response.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.utils.makeContactDummyData

object ComposableSingletonsDeepLinkContactDeatilRouteKt {
    /**
     * The bare Modifier adds no size or padding, and the email uses the reserved example domain,
     * so it points at no real address.
     */
    internal val deepLinkContactDetailScreenPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
        ) {
            // A saved contact and no looked-up user. All callbacks are empty, so taps have no
            // effect.
            DeepLinkContactDetailScreen(
                targetEmail = "test@mail.example",
                response = null,
                contact = makeContactDummyData(),
                onAddClick = {},
                onEditClick = {},
                onPhoneNumberClick = {},
                navigateToMessage = {},
                navigateToDialog = { _, _, _ -> },
                popBackStack = {},
            )
        }
    }
}
