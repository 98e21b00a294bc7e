/*
 * Fades the content of a Column in when the search query is non-empty and out when it is empty.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class SearchTextFieldClearButton(
    private val columnScope: ColumnScope,
    private val query: String
) {

    @Composable
    operator fun invoke() {
        // This is an extension on the given ColumnScope, so the instance must be built inside a
        // Column's content.
        columnScope.AnimatedVisibility(
            visible = query.isNotEmpty(), enter = fadeIn(), exit = fadeOut()
        ) {
        }
    }
}
