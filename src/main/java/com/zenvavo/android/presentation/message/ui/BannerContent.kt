/*
 * Fills a row with an 80 dp high, 93% wide rounded slot on the theme background, showing a live
 * AdMob banner when visible is true and the static banner image otherwise.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.common.AdmobBanner
import com.zenvavo.android.presentation.common.BannerRow
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.google.android.gms.ads.AdSize

/**
 * 실제 배너가 표현되는 컨테이너
 */
@Composable
fun RowScope.BannerContent(
    screenWidth: Float,
    visible: Boolean
) {
    // Both branches start from this modifier, so the slot keeps one size whichever content it
    // shows. The ad branch scales the standard 320×50 banner to fit: with a screenWidth of 360,
    // scaleX is 360 × 0.93 / 320 ≈ 1.05 and scaleY is 80 / 50 = 1.6.
    val modifier = Modifier
        .fillMaxWidth(0.93f)
        .height(80.dp)
        .clip(shape = RoundedCornerShape(10.dp))
        .background(XPhoneTheme.colors.background)

    // 광고 표시를 할때만 광고 라이브러리를 불러와서 보여줍니다.
    if (visible) Box(
        modifier = modifier
            .alignByBaseline()
            // 배너 광고 크기를 컨테이너 크기에 맞춰 확대/축소합니다.
            .graphicsLayer(
                scaleX = screenWidth * 0.93f / AdSize.BANNER.width,
                scaleY = 80f / AdSize.BANNER.height
            )
    ) { AdmobBanner() }
    else Box(modifier = modifier) { BannerRow(imageUrl = R.drawable.banner_xphone) }

}
