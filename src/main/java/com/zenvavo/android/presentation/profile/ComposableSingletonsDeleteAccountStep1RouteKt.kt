/*
 * Holds a composable lambda that renders DeleteAccountScreen with three no-op callbacks so it can
 * be previewed.
 */
package com.zenvavo.android.presentation.profile

import androidx.compose.runtime.Composable

object ComposableSingletonsDeleteAccountStep1RouteKt {
  internal val deleteAccountScreenPreview: @Composable () -> Unit = {
    DeleteAccountScreen({ _, _ ->
    }, { _, _ ->
    }, {
    })
  }
}
