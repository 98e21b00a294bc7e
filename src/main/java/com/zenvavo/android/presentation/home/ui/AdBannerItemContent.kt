/*
 * Produces a lazy-list item that centres the banner in a full-width Row, followed by a 12dp gap.
 * It animates between the ad and the static banner whenever turnOnGoogleAdmob changes.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 광고 배너 토글 및 애니메이션
internal fun AdBannerItemContent(
    turnOnGoogleAdmob: Boolean,
    screenWidth: Float,
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // The Row's own scope is handed to AdBannerContent so the ad branch can align inside this
        // Row. The fade timing comes from AdBannerTransitionSpec.
        AnimatedContent(
            targetState = turnOnGoogleAdmob,
            transitionSpec = AdBannerTransitionSpec,
            label = "AdBannerTransition",
            content = AdBannerContent(this, screenWidth),
        )
    }
    Spacer(modifier = Modifier.height(12.dp))
}
