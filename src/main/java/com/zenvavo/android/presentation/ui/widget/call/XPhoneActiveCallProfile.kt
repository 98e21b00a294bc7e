/*
 * Renders the centered profile block of an active call screen: a 100dp circular avatar, a one-line
 * primary text with an optional group marker, and a secondary text below. The avatar is an image
 * loaded from profileImageUrl when that is non-blank; otherwise it is a colored circle holding one
 * initial, drawn with 50 percent corners on a 100dp square so it matches the clipped image.
 * Whether primaryText is blank drives three choices: where the initial comes from, and the color
 * and the style of the secondary text.
 */
package com.zenvavo.android.presentation.ui.widget.call

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.group
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ProfileAvatar
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.utils.AutoResizeText
import androidx.compose.material3.Text
import androidx.compose.material3.Icon

/**
 * primaryText and isSavedAsGroupContact are required; the URL and the secondary text default to
 * empty, which selects the initial avatar and an empty second line.
 */
@Composable
fun XPhoneActiveCallProfile(
    modifier: Modifier = Modifier,
    primaryText: String,
    isSavedAsGroupContact: Boolean,
    profileImageUrl: String = "",
    secondaryText: String = "",
) {
    val theme = XPhoneTheme

    // PROFILE AVATAR
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // isNotBlank sends a URL made only of spaces, such as "  ", to the initial branch, so it
        // never reaches the image loader.
        if (profileImageUrl.isNotBlank()) {
            // The profile avatar vector is shown while the image loads and again if loading fails.
            AsyncImage(
                model = profileImageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape),
                error = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                contentScale = ContentScale.Crop
            )
        } else {
            // Initial of the primary text, or of the secondary text when there is none
            Column(
                modifier = Modifier
                    .background(theme.colors.profile, RoundedCornerShape(50))
                    .size(100.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A blank primaryText falls through to secondaryText; when that is empty too, the
                // circle is left without an initial.
                Text(
                    text = (if (primaryText.isNotBlank())
                        primaryText.first() else secondaryText.firstOrNull())?.toString() ?: "",
                    color = theme.colors.white,
                    style = theme.typography.bodySmall.copy(fontSize = 58.sp),
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        // PRIMARY TEXT
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A long primary text is cut to one line with an ellipsis; when primaryText is blank
            // this row still renders, holding only that blank text.
            Text(
                text = primaryText,
                color = theme.colors.textPrimary,
                style = theme.typography.headingSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The group icon is drawn only for contacts saved as a group, tinted with the disabled
            // icon color.
            if (isSavedAsGroupContact) {
                Icon(
                    imageVector = XphoneIcon.group,
                    contentDescription = "",
                    tint = theme.colors.iconDisabled
                )
            }
        }

        Spacer(modifier = Modifier.height(4.dp))
        // Worked case: primaryText = "" and secondaryText = "xyz" give the initial "x", an empty
        // first row, and "xyz" here in textPrimary with headingSmall, the same look as a primary
        // text; a non-blank primaryText switches this line to textInfo and bodyXSmall. It allows
        // two lines and ends in an ellipsis beyond that, with minFontSize = 20.sp passed to
        // AutoResizeText.
        AutoResizeText(
            text = secondaryText,
            modifier = Modifier.padding(horizontal = 16.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = if (primaryText.isNotBlank()) theme.colors.textInfo else theme.colors.textPrimary,
            style = if (primaryText.isNotBlank()) theme.typography.bodyXSmall else theme.typography.headingSmall,
            minFontSize = 20.sp
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@XPhonePreview
@Composable
private fun XPhoneActiveCallProfilePreview() {
    XPhoneTheme {

    }
}
