/*
 * A plain click callback that expands the scaffold's bottom sheet by launching a coroutine in the
 * supplied scope.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class XPhoneBottomSheetExpandAction(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        // Expanding suspends, so it is launched here and invoke returns at once.
        coroutineScope.launch {
            scaffoldState.bottomSheetState.expand()
        }
    }
}
