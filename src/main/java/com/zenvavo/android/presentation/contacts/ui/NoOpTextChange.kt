package com.zenvavo.android.presentation.contacts.ui

// Ignores text changes.
object NoOpTextChange : (String) -> Unit {
    /**
     * Every change is discarded, so the bound text never changes.
     */
    override fun invoke(it: String) {}
}
