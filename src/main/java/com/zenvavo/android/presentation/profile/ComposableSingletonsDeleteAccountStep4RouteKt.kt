/*
 * Holds a composable lambda that renders DeleteAccountStep4Screen with two no-op callbacks so it
 * can be previewed.
 */
package com.zenvavo.android.presentation.profile

import androidx.compose.runtime.Composable

object ComposableSingletonsDeleteAccountStep4RouteKt {
  internal val deleteAccountStep4ScreenPreview: @Composable () -> Unit = {
    DeleteAccountStep4Screen({
    }, {
    })
  }
}
