package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.utils.makeContactDummyData

object `ComposableSingletons$DeepLinkContactDeatilRouteKt` {
    /**
     * Same suppression as the other lambdas, since the backticked name breaks the naming rule.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
        ) {
            // senderMsg is null, so only the no-message case is rendered. All callbacks are empty,
            // so taps have no effect.
            DeepLinkContactDetailScreen(
                senderName = "test@mail.example",
                senderMsg = null,
                contactInfo = makeContactDummyData(),
                onBackClick = {},
                onClickAddContact = {},
                onClickChat = {},
                onClickContinue = {},
                onClickCall = { _, _, _ -> },
                onClickSendEmail = {},
            )
        }
    }
}
