/*
 * Draws a horizontal row of 8 dp circular dots, one per page, and gives the active color to the
 * dot whose index matches the current page. A preview shows three pages with the first one active.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

@XPhonePreview
@Composable
fun OnboardingPreview() {
    XPhoneTheme {
        PageIndicator(pageCount = 3, currentPage = 0)
    }
}

/**
 * currentPage is compared as a zero-based index. A value outside 0 until pageCount leaves every
 * dot inactive, and a pageCount of zero or less draws an empty row.
 */
@Composable
fun PageIndicator(
    pageCount: Int,
    currentPage: Int,
    activeColor: Color = XPhoneTheme.colors.gray70,
    inactiveColor: Color = XPhoneTheme.colors.gray30,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // For example, pageCount = 3 and currentPage = 1 give inactive, active and inactive dots:
        // three 8 dp dots with two 8 dp gaps, 40 dp wide in total.
        repeat(pageCount) { index ->
            Box(
                modifier = Modifier.size(8.dp).background(color = if (index == currentPage) activeColor else inactiveColor, shape = CircleShape),
            )
        }
    }
}
