package com.zenvavo.android.presentation.ui.widget

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope


/**
 * Suspending step that calls sheetState.hide(), so it must run inside a coroutine.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class HideChattingProfileSheet(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
