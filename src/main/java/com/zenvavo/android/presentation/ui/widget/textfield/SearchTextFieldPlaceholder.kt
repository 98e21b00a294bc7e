/*
 * Draws a search field's placeholder text in the theme's textInfo color and detailSmall
 * typography.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * The text is fixed when the instance is built, so showing different text needs a new instance.
 */
internal class SearchTextFieldPlaceholder(
    private val placeholderText: String
) {

    /**
     * Only the start edge gets padding, so there is no end or vertical inset around the text.
     */
    @Composable
    operator fun invoke() {
        // Pad start placeholder.
        Text(
            text = placeholderText,
            modifier = Modifier.padding(start = 16.dp),
            color = XPhoneTheme.colors.textInfo,
            style = XPhoneTheme.typography.detailSmall
        )
    }
}
