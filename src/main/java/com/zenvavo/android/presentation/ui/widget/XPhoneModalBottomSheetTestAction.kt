/*
 * A click callback that shows the modal bottom sheet by launching the suspending show call in the
 * supplied scope, so invoke returns at once.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class XPhoneModalBottomSheetTestAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { sheetState.show() }
    }
}
