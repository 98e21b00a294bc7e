/*
 * Builds the content lambda that AnimatedContent runs for each value of the ad flag. When the flag
 * is true, it shows an AdmobBanner scaled into a rounded 80dp slot; when false, it shows a static
 * drawable banner in a slot with the same width, height and corners. The RowScope is passed in
 * because alignByBaseline only exists inside a Row.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.google.android.gms.ads.AdSize

// 광고 배너 본문 레이아웃 (실제 배너 영역)
internal fun AdBannerContent(
    thisRow: RowScope,
    screenWidth: Float,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { showAdmob ->
    if (showAdmob) {
        // The ad view keeps its standard size, and graphicsLayer scales only its drawing, not its
        // layout. With screenWidth 360, scaleX is 360 × 0.93 / 320 ≈ 1.05 and scaleY is 80 / 50 =
        // 1.6.
        Box(
            modifier =
                with(thisRow) {
                    Modifier
                        .fillMaxWidth(0.93f)
                        .height(80.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(XPhoneTheme.colors.background)
                        .alignByBaseline()
                }
                    // 기본 배너 크기를 배너 영역 크기에 맞춰 확대/축소
                    .graphicsLayer(
                        scaleX = screenWidth * 0.93f / AdSize.BANNER.width,
                        scaleY = 80f / AdSize.BANNER.height,
                    ),
            contentAlignment = Alignment.Center,
        ) {
            AdmobBanner()
        }
    } else {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(0.93f)
                    .height(80.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(XPhoneTheme.colors.background),
            contentAlignment = Alignment.Center,
        ) {
            // This slot matches the ad branch in width fraction, height and corner radius, so the
            // size of the area stays the same whichever branch shows.
            BannerRow(R.drawable.banner_xphone)
        }
    }
}
