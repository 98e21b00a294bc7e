/*
 * Invoking this wrapper calls the stored onUtilityClick callback and nothing else.
 */
package com.zenvavo.android.presentation.group.ui

private class GroupScreenUtilityClick(
    private val onUtilityClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onUtilityClick()
    }
}
