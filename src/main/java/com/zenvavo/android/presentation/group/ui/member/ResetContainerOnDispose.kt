/*
 * Disposal result that calls resetContainer on the given GroupViewModel when its DisposableEffect
 * leaves composition.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.DisposableEffectResult
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel

class ResetContainerOnDispose(private val groupViewModel: GroupViewModel) : DisposableEffectResult {
    override fun dispose() {
        groupViewModel.resetContainer()
    }
}
