/*
 * Renders the banner slot of the recents list: a centred row that cross-fades between a live AdMob
 * ad and a static drawable banner, depending on turnOnGoogleAdmob, followed by a fixed 12.dp gap.
 * Both branches use the same 93%-wide, 80.dp-tall rounded box on the theme background. Only the ad
 * branch adds a graphicsLayer that stretches the standard banner to fill that box, using
 * screenWidth. The object is built with its two values and then called like a function with a
 * LazyItemScope.
 */
package com.zenvavo.android.presentation.recents.ui

import com.google.android.gms.ads.AdSize
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.common.AdmobBanner
import com.zenvavo.android.presentation.common.BannerRow
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * screenWidth only feeds the horizontal scale factor, so it must be in the same units as
 * AdSize.BANNER.width for the stretched ad to match the box width.
 */
internal class RecentScreenAdBannerItem(
    private val turnOnGoogleAdmob: Boolean,
    private val screenWidth: Float,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // When turnOnGoogleAdmob changes, togetherWith runs both fades at once: the outgoing
            // branch fades out over 3 s while the incoming one takes 6 s to fade in. The first
            // composition shows the current branch with no animation.
            AnimatedContent(
                targetState = turnOnGoogleAdmob,
                transitionSpec = {
                    fadeIn(animationSpec = tween(6000)) togetherWith
                        fadeOut(animationSpec = tween(3000))
                },
                label = "AdBannerTransition",
            ) { showAdmob ->
                if (showAdmob) {
                    // The ad is scaled so it fills the banner area. scaleX is 93% of screenWidth
                    // divided by AdSize.BANNER.width, and scaleY is 80f divided by AdSize.BANNER.height. When the
                    // values are equal, the scale is 1. A zero divisor gives an infinite Float
                    // scale, not an exception. Clipping happens before scaling, so the rounded
                    // corners apply to the 80.dp box.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(fraction = 0.93f)
                            .height(80.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(color = XPhoneTheme.colors.background)
                            .alignByBaseline()
                            // Stretch the ad to the banner area
                            .graphicsLayer(
                                scaleX = screenWidth * 0.93f / AdSize.BANNER.width,
                                scaleY = 80f / AdSize.BANNER.height,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // AdSize.BANNER is 320 by 50, so with screenWidth 360 the ad is scaled by
                        // 334.8/320 ≈ 1.05 horizontally and by 80/50 = 1.6 vertically.
                        AdmobBanner()
                    }
                } else {
                    // When ads are off, the same box is used without graphicsLayer, so the
                    // drawable banner is drawn at its normal scale.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(fraction = 0.93f)
                            .height(80.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(color = XPhoneTheme.colors.background),
                        contentAlignment = Alignment.Center,
                    ) {
                        BannerRow(R.drawable.banner_xphone)
                    }
                }
            }
        }
        // Add spacing below ad banner
        Spacer(modifier = Modifier.height(12.dp))
    }
}
