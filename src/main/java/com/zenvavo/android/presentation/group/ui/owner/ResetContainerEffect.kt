/*
 * Disposal handle for a DisposableEffect; when the effect is disposed, it resets the group view
 * model's container.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.runtime.DisposableEffectResult
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel

private class ResetContainerEffect(private val groupViewModel: GroupViewModel) : DisposableEffectResult {
    override fun dispose() {
        groupViewModel.resetContainer()
    }
}
