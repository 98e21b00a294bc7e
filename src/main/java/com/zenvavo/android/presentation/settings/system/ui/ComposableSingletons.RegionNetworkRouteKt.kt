package com.zenvavo.android.presentation.settings.system.ui

import androidx.compose.runtime.Composable

/** [RegionNetworkScreen] with a fixed label and no-op callbacks. */
val regionNetworkRouteLambda: @Composable () -> Unit = {
  RegionNetworkScreen(
          selectedRegion = "Auto",
          onRegionSelect = {},
          popBackStack = {},
  )
}
