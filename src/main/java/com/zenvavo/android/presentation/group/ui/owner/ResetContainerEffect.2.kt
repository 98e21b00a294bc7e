package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.runtime.DisposableEffectResult
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel

/** Resets the group view model's container when the effect leaves the composition. */
class ResetContainerEffect(
  private val groupViewModel: GroupViewModel
) : DisposableEffectResult {
  /**
   * Compose calls this once, when the owning DisposableEffect leaves the composition or its keys
   * change.
   */
  override fun dispose() {
    groupViewModel.resetContainer()
  }
}
