/*
 * Text-change callback that ignores every value it receives.
 */
package com.zenvavo.android.presentation.recents.ui

private object NoOpTextChangeHandler : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
