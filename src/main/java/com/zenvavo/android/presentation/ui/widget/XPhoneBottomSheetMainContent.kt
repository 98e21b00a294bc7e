package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Placeholder body for a slot that passes PaddingValues.
 */
object XPhoneBottomSheetMainContent : @Composable() ((PaddingValues) -> Unit) {

    @Composable
    override fun invoke(it: PaddingValues) {
        // Fills all available space so the text below centers within the whole area.
        Box(modifier = Modifier.fillMaxSize()) {
            Text("Main Content", modifier = Modifier.align(Alignment.Center))
        }
    }
}
