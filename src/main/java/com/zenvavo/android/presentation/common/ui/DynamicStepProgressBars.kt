package com.zenvavo.android.presentation.common.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * How far through a multi-step flow the user is, as a bar filled to progress (0 to 1); the fill
 * slides to a new value when the step changes.
 */
@Composable
fun DynamicStepProgressBars(progress: Float) {
    val filled by animateFloatAsState(progress.coerceIn(0f, 1f), label = "step progress")
    Box(
        Modifier
            .fillMaxWidth()
            .height(4.dp)
            .background(XPhoneTheme.colors.gray20, RoundedCornerShape(2.dp))
    ) {
        Box(
            Modifier
                .fillMaxWidth(filled)
                .fillMaxHeight()
                .background(XPhoneTheme.colors.primary100, RoundedCornerShape(2.dp))
        )
    }
}
