/*
 * Private zero-argument function object: each invocation calls onSystemSettingClick once and does
 * nothing else.
 */
package com.zenvavo.android.presentation.recents.ui

private class RecentScreenSystemSettingClick(
    private val onSystemSettingClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSystemSettingClick()
    }
}
