/*
 * Builds a header column: a back icon pinned to the start edge, a title centered over the full
 * width, and an optional centered subtitle below. Tapping the icon goes through clickableSingle,
 * which runs the caller's popBackStack lambda. The column sits 42dp below its top and 16dp in from
 * each side.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ext.clickableSingle
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
@XPhonePreview
private fun SignUpTopBarPreview() {
    SigningTopBar(title = "Sign Up", subtitle = "If you join, blah blah", popBackStack = {})
}

@Composable
fun SigningTopBar(title: String = "", subtitle: String = "", popBackStack: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 42.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A Box stacks the icon and the title in one layer. The title is therefore centered on the
        // full row width whatever the icon's width, whereas a Row would push it right by the
        // icon's width.
        Box(Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(id = R.drawable.icon_back),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickableSingle { popBackStack() },
            )
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center),
                style = XPhoneTheme.typography.titleMedium,
                color = XPhoneTheme.colors.textPrimary,
            )
        }
        // The 8dp spacing applies only between children, so skipping the subtitle leaves no extra
        // gap under the title row.
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                style = XPhoneTheme.typography.detailSmall,
                color = XPhoneTheme.colors.textInfo,
                textAlign = TextAlign.Center,
            )
        }
    }
}
