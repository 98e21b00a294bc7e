/*
 * Holds a composable lambda that renders DeleteAccountStep2Screen with two no-op callbacks and an
 * empty text argument.
 */
package com.zenvavo.android.presentation.profile

import androidx.compose.runtime.Composable

object ComposableSingletonsDeleteAccountStep2RouteKt {
  internal val deleteAccountStep2ScreenPreview: @Composable () -> Unit = {
    DeleteAccountStep2Screen({
    }, "", {
    })
  }
}
