/*
 * Keeps a preview that shows TransferAuth2Screen for a sample email address, with both callbacks
 * as no-ops.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsTransferAuth2RouteKt {
    val transferAuth2ScreenPreview: @Composable () -> Unit = {
        TransferAuth2Screen("sample@mail.example", {}, {})
    }

}
