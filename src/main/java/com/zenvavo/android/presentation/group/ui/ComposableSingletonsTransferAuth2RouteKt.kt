package com.zenvavo.android.presentation.group.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsTransferAuth2RouteKt {
    /**
     * Sample TransferAuth2Screen with a placeholder address and no-op callbacks.
     */
    val lambda_1: @Composable () -> Unit = {
        TransferAuth2Screen("sample@mail.example", {}, {})
    }

}
