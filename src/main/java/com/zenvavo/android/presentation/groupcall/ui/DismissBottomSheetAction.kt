/*
 * A function object that hides the bottom sheet by setting the shared show flag flow to false.
 */
package com.zenvavo.android.presentation.groupcall.ui

import kotlinx.coroutines.flow.MutableStateFlow

private class DismissBottomSheetAction(private val bottomSheetShowFlagOrigin: MutableStateFlow<Boolean>) : Function0<Unit> {
    override fun invoke() {
        bottomSheetShowFlagOrigin.value = false
    }
}
