package com.zenvavo.android.presentation.ui.widget

import Q8.D_2

import R.w1_2

/**
 * Suspending step that calls sheetState.d(), so it must run inside a coroutine.
 */
internal class XPhoneChattingProfileBottomSheet5_2(
    private val sheetState: w1_2
) : suspend (D_2) -> Unit {
    override suspend fun invoke(scope: D_2) {
        sheetState.d()
    }
}
