/*
 * Function object whose invoke delegates straight to the navigateToDialog callback.
 */
package com.zenvavo.android.presentation.ui.widget

internal class ChattingProfileDialogClick(
    private val navigateToDialog: () -> Unit
) : () -> Unit {
    override fun invoke() = navigateToDialog()
}
