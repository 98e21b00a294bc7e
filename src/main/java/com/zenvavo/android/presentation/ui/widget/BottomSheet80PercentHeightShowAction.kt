/*
 * A suspending callback that expands the bottom sheet held by the given scaffold state.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class BottomSheet80PercentHeightShowAction(
    private val scaffoldState: BottomSheetScaffoldState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends the calling coroutine until the sheet's expand animation finishes.
        scaffoldState.bottomSheetState.expand()
    }
}
