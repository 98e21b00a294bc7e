/*
 * Shows a centred banner slot that is 93% of the row width and 80dp tall, followed by a 10dp gap.
 * When turnOnGoogleAdmob is true the slot holds an AdMob banner; when it is false it holds a
 * static drawable banner. Changing the flag cross-fades one slot into the other.
 */
package com.zenvavo.android.presentation.home.ui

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.AdSize
import com.zenvavo.android.R
import com.zenvavo.android.presentation.common.AdmobBanner
import com.zenvavo.android.presentation.common.BannerRow
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * screenWidth is divided by AdSize.BANNER.width, which is measured in dp, so the caller must pass
 * the width in dp for the scale to come out right.
 */
internal class AdBannerItem(
    private val turnOnGoogleAdmob: Boolean,
    private val screenWidth: Float,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both transitions run at the same time when the flag changes. The new slot fades in
            // over 9000 ms and the old one fades out over 6000 ms, so both are visible together
            // for a while.
            AnimatedContent(
                targetState = turnOnGoogleAdmob,
                transitionSpec = {
                    fadeIn(tween(9000)) togetherWith
                        fadeOut(tween(6000))
                },
            ) { targetState ->
                if (targetState) {
                    // The scale is applied after layout, so the box still measures 80dp tall. For
                    // example, a 360dp screen gives scaleX = 334.8 / 320 ≈ 1.05, and scaleY = 80 /
                    // 50 = 1.6.
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth(0.93f)
                                .height(80.dp)
                                .clip(RoundedCornerShape(10))
                                .background(XPhoneTheme.colors.background)
                                .alignByBaseline()
                                // Scale the ad to 93% of the screen width and 80 units of height
                                .graphicsLayer(
                                    scaleX = (screenWidth * 0.93f) / AdSize.BANNER.width,
                                    scaleY = 80f / AdSize.BANNER.height,
                                ),
                        contentAlignment = Alignment.Center,
                    ) {
                        AdmobBanner()
                    }
                } else {
                    // This box uses the same size, clip and background as the ad box, so switching
                    // between them keeps the layout the same.
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth(0.93f)
                                .height(80.dp)
                                .clip(RoundedCornerShape(10))
                                .background(XPhoneTheme.colors.background),
                        contentAlignment = Alignment.Center,
                    ) {
                        BannerRow(R.drawable.banner_xphone)
                    }
                }
            }
        }
        // This spacer sits outside the Row, so it is emitted after the banner whichever slot is
        // showing.
        Spacer(Modifier.height(10.dp))
    }
}
