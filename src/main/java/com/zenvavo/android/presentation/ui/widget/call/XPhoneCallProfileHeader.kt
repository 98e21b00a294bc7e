/*
 * Lays out a compact call header row: a 40dp circular avatar loaded from profileImageUrl, then a
 * column with the name above the email. The row is padded on the start, top and bottom but not the
 * end.
 */
package com.zenvavo.android.presentation.ui.widget.call

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ProfileAvatar
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import androidx.compose.material3.Text

/**
 * name and email are required and shown exactly as given; only the image URL has a default.
 */
@Composable
fun XPhoneCallHeaderProfile(
    modifier: Modifier = Modifier,
    profileImageUrl: String = "",
    name: String,
    email: String
    ) {
    val theme = XPhoneTheme
    Row(
        modifier = modifier
            .padding(start = 16.dp, top = 4.dp, bottom = 4.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The URL has no blank check here, so the default "" goes to the image loader as is; the
        // avatar vector is shown while loading and if the load fails.
        AsyncImage(
            model = profileImageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
            error = rememberVectorPainter(XphoneIcon.ProfileAvatar),
            placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Neither Text sets maxLines or overflow, so a long name or email wraps onto further lines
        // and makes the row taller.
        Column {
            Text(
                text = name,
                color = theme.colors.textPrimary,
                style = theme.typography.detailSmall,
            )
            Text(
                text = email,
                color = theme.colors.textSecondary,
                style = theme.typography.labelLarge,
            )
        }
    }

}

@XPhonePreview
@Composable
private fun XPhoneCallProfileHeaderPreview() {
    XPhoneTheme {

    }
}
