/*
 * Jetpack Compose buttons styled from XPhoneTheme, each placing an icon and a text label in a
 * centered row inside a Material3 Button. XPhoneMediumButton draws its own rounded shadow and
 * border on the button, and lets the caller replace its colors and text style.
 * XPhoneWorkspaceButton puts a transparent button inside a fixed-size box that draws the
 * background and border. Neither keeps state; each only forwards clicks to the caller's onClick.
 */
package com.zenvavo.android.presentation.ui.widget.btn

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * The default colors and style are read from XPhoneTheme where the button is called. A caller who
 * passes its own colors replaces all four enabled and disabled values at once.
 */
@Composable
fun XPhoneMediumButton(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    icon: ImageVector,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = XPhoneTheme.colors.backgroundElevated,
        contentColor = XPhoneTheme.colors.textSecondary,
        disabledContainerColor = XPhoneTheme.colors.background,
        disabledContentColor = XPhoneTheme.colors.textDisabled
    ),
    style: TextStyle = XPhoneTheme.typography.labelLarge,
    onClick: () -> Unit
) {

    // The shadow clips to the same 16dp rounded shape used by the border and by the Button shape,
    // so the three outlines line up. The ambient shadow color is gray60 at 7% alpha.
    Button(
        onClick = { onClick() },
        modifier = modifier
            .height(52.dp)
            .shadow(
                2.dp,
                RoundedCornerShape(16.dp),
                clip = true,
                ambientColor = XPhoneTheme.colors.gray60.copy(0.07f)
            )
            .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(16.dp)),
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = colors
    ) {
        // 아이콘 + 텍스트 구성
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The weights split the row width left after the 4dp spacer into one part for the icon
            // and two parts for the text. For example, with 304dp of content width, the icon gets
            // 100dp and the text 200dp. The 32dp size sets the icon's height, while its width
            // comes from the weight.
            Icon(
                modifier = Modifier
                    .size(32.dp)
                    .weight(1F),
                imageVector = icon,
                contentDescription = "IconButton",
            )
            Spacer(Modifier.width(4.dp))
            Text(
                modifier = Modifier.weight(2f),
                text = text,
                style = style,
                textAlign = TextAlign.Center
            )
        }
    }
}

@XPhonePreview
@Composable
fun XPhoneMediumButtonPreview() {
    XPhoneTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
        }
    }
}

@Composable
fun XPhoneWorkspaceButton(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    icon: ImageVector,
    onClick: () -> Unit
) {
    // The box draws the background and border; the button fills it with transparent containers.
    Box(
        modifier = modifier
            .width(104.dp)
            .height(30.dp)
            .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(4.6.dp))
            .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(4.6.dp))
    ) {
        // Zero content padding and fillMaxSize make the button cover the whole 104 by 30dp box,
        // which leaves room for the 22dp icon. The containers are transparent in both states so
        // the box background shows through.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(4.6.dp),
            enabled = enabled,
            contentPadding = PaddingValues(0.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = XPhoneTheme.colors.textSecondary,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = XPhoneTheme.colors.textDisabled
            ),
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier
                        .size(22.dp),
                    imageVector = icon,
                    contentDescription = "IconButton"
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The text color is set directly to textSecondary, so it does not switch to
                // disabledContentColor when enabled is false. Only the icon takes the button's
                // content color.
                Text(
                    text = text,
                    color = XPhoneTheme.colors.textSecondary,
                    style = XPhoneTheme.typography.labelSmall
                )
            }
        }
    }
}
