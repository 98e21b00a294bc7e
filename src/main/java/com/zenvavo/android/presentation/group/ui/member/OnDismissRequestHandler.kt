/*
 * Closes a modal bottom sheet: it clears the shared show flag at once, then hides the sheet in a
 * coroutine because SheetState.hide suspends until the hide animation ends.
 */
package com.zenvavo.android.presentation.group.ui.member

import android.util.Log
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class OnDismissRequestHandler(

    private val bottomSheetShowFlagOrigin: MutableStateFlow<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState

) : () -> Unit {

    override fun invoke() {
        bottomSheetShowFlagOrigin.value = false
        coroutineScope.launch {
            sheetState.hide()
            // Runs only after hide() returns, so it logs once the sheet is hidden.
            Log.e("바텀시트 디버깅","Route 안 onDismissRequest")
        }
    }
}
