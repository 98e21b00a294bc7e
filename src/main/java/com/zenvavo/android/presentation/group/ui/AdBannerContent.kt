/*
 * Draws an 80 dp banner slot with rounded corners inside a row, showing a live AdMob ad when
 * turnOnGoogleAdmob is true and a static drawable banner otherwise. Both branches share the same
 * 93% width, height, corner clip and theme background, so the slot keeps its size whichever one is
 * shown. Only the ad branch aligns by baseline and rescales its content. AdBannerItem calls it
 * inside AnimatedContent, so the two branches cross-fade when the flag changes.
 */
package com.zenvavo.android.presentation.group.ui

import com.google.android.gms.ads.AdSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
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
 * The RowScope receiver is what makes alignByBaseline available in the ad branch. screenWidth is
 * divided by AdSize.BANNER.width, so it must use the same unit as that width.
 */
@Composable
internal fun RowScope.AdBannerContent(
    screenWidth: Float,
    turnOnGoogleAdmob: Boolean
) {
    // One value feeds both the dp height and the vertical scale, so changing it resizes the box
    // and the drawn ad together; with the standard 50-tall banner, 80 gives scaleY 1.6.
    val bannerHeight = 80

    val bannerBackgroundColor = XPhoneTheme.colors.background

    // The flag comes from AnimatedContent's target state, so during a fade both branches may be
    // composed at once.
    if (turnOnGoogleAdmob) {
        // graphicsLayer scales only the drawing, not the measured box. For example, screenWidth
        // 400 gives a target width of 372, divided by AdSize.BANNER.width.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.93F)
                .height(bannerHeight.dp)
                .clip(shape = RoundedCornerShape(10))
                .background(color = bannerBackgroundColor)
                .alignByBaseline()
                // Scale the ad view so that it fills the banner box
                .graphicsLayer(
                    scaleX = (screenWidth * 0.93F) / AdSize.BANNER.width,
                    scaleY = bannerHeight.toFloat() / AdSize.BANNER.height
                ),
            contentAlignment = Alignment.Center
        ) {
            AdmobBanner()
        }
    } else {
        // The static banner gets no graphicsLayer scaling and no baseline alignment; it is laid
        // out directly in the 93% by 80 dp box.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.93F)
                .height(bannerHeight.dp)
                .clip(shape = RoundedCornerShape(10))
                .background(color = bannerBackgroundColor),
            contentAlignment = Alignment.Center
        ) {
            BannerRow(R.drawable.banner_xphone)
        }
    }
}
