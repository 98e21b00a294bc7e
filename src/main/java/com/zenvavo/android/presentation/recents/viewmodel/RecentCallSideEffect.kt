/*
 * Defines outcomes for recent calls: history deletion succeeded or failed, or a toast.
 */
package com.zenvavo.android.presentation.recents.viewmodel

sealed class RecentCallSideEffect {
    data object SuccessDeleteCallHistory : RecentCallSideEffect()
    data object FailedDeleteCallHistory : RecentCallSideEffect()
    /**
     * The only variant with a payload, the text string.
     */
    data class Toast(val text: String) : RecentCallSideEffect()
}
