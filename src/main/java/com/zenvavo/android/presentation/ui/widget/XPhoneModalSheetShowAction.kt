/*
 * Wraps a Material3 SheetState in a plain () -> Unit that opens the sheet.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class XPhoneModalSheetShowAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        // show() is a suspending, animated call, so it is launched in the given scope, and invoke
        // returns before the sheet finishes opening.
        coroutineScope.launch { sheetState.show() }
    }
}
