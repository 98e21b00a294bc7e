/*
 * Centres the banner slot in a full-width list row and cross-fades between the ad and the static
 * banner whenever turnOnGoogleAdmob changes, then adds 12 dp of space after it.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope

@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun LazyItemScope.AdBannerItem(
    turnOnGoogleAdmob: Boolean,
    screenWidth: Float) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // The lambda uses showAdmob, the state belonging to each animated copy, instead of the
        // outer flag, so the outgoing content keeps its old branch while it fades out.
        AnimatedContent(
            targetState = turnOnGoogleAdmob,
            label = "AdBannerTransition",
            transitionSpec = adBannerTransitionSpec
        ) { showAdmob ->
            AdBannerContent(
                screenWidth,
                showAdmob
            )
        }
    }

    Spacer(modifier = Modifier.height(12.dp))
}
