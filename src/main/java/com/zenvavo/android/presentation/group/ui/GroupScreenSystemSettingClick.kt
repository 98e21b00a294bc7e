/*
 * Invoking this wrapper calls the stored onSystemSettingClick callback and nothing else.
 */
package com.zenvavo.android.presentation.group.ui

private class GroupScreenSystemSettingClick(
    private val onSystemSettingClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSystemSettingClick()
    }
}
