package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.utils.makeContactDummyData

object ComposableSingletonsDeepLinkContactDeatilRouteKt {
    /**
     * Same suppression as the other lambdas, since the backticked name breaks the naming rule.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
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
