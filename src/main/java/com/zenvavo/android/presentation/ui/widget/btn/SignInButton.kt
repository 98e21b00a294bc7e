/*
 * Renders a full-width, 64dp rounded row for social sign-in and passes its SocialSignType back to
 * onClick when tapped. A when over that type chooses the row's logo and label. Taps go through
 * clickableSingle, which the enabled lambda gates. The preview shows the Google variant with
 * enabled returning false.
 */
package com.zenvavo.android.presentation.ui.widget.btn

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ext.clickableSingle
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

@Composable
fun SignInButton(type: SocialSignType, enabled: () -> Boolean = { true }, onClick: (SocialSignType) -> Unit) {
    val backgroundColors = XPhoneTheme.colors.backgroundElevated

    Row(
        modifier = Modifier
            .background(backgroundColors, RoundedCornerShape(10.dp))
            .fillMaxWidth(1f)
            .height(64.dp)
            .clickableSingle(enabled = enabled()) {
                onClick.invoke(type)
            },
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the Google case adds content. spacedBy centers the logo and text horizontally with
        // 16dp between them.
        when (type) {
            SocialSignType.Google -> {
                val googleId = R.drawable.logo_google
                Image(
                    painterResource(googleId),
                    ""
                )
                Text(
                    "Continue with Google",
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.detailSmall
                )
            }
        }
    }

}

@XPhonePreview
@Composable
private fun SignInButtonPreview() {
    XPhoneTheme {
        SignInButton(type = SocialSignType.Google, enabled = { false }) { }
    }
}
