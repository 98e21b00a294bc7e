/*
 * Function object whose invoke delegates straight to the navigateToMessage callback.
 */
package com.zenvavo.android.presentation.ui.widget

internal class ChattingProfileMessageClick(
    private val navigateToMessage: () -> Unit
) : () -> Unit {
    override fun invoke() = navigateToMessage()
}
