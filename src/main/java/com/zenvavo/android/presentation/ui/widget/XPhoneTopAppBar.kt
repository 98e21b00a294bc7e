/*
 * Three composables build centered top app bars on Material 3's CenterAlignedTopAppBar, which
 * needs the experimental opt-in above. Each one wraps the bar in a horizontally centered Column so
 * that extra content can stack beneath it. Colors and text styles default to XPhoneTheme values.
 * The caption variants add a centered caption line under the bar only when the caption is
 * non-blank. The third variant swaps the navigation and action slots for an optional text "add"
 * action.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Bottom-sheet variant with no caption and no width or line limit on the title, so a long title
 * can wrap instead of being cut. The Column holds only the bar.
 */
@Composable
fun XPhoneBottomSheetCenterTopAppBar(
    title: String,
    // 使用 Theme 颜色
    backgroundColor: Color = XPhoneTheme.colors.background,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The single positional argument to topAppBarColors fills its first parameter, the
        // container color. The other bar colors keep their Material defaults.
        CenterAlignedTopAppBar(
            navigationIcon = navigationIcon,
            actions = actions,
            title = {
                Text(
                    text = title,
                    // 使用 Theme 颜色
                    color = XPhoneTheme.colors.textPrimary,
                    // 使用 Theme 字体
                    style = XPhoneTheme.typography.titleMedium
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(backgroundColor),
        )
    }
}

/**
 * Same bar as the bottom-sheet variant, but the title is capped at 200.dp wide and one line, with
 * an ellipsis. For example, a long name is truncated to "Very long na…" rather than pushing into
 * the navigation icon or actions.
 */
@Composable
fun XPhoneCenterTopAppBar(
    title: String,
    // 使用 Theme 颜色
    backgroundColor: Color = XPhoneTheme.colors.background,
    caption: String = "",
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CenterAlignedTopAppBar(
            navigationIcon = navigationIcon,
            actions = actions,
            title = {
                Text(
                    text = title,
                    modifier = Modifier.widthIn(max = 200.dp),
                    // 使用 Theme 颜色
                    color = XPhoneTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    // 使用 Theme 字体
                    style = XPhoneTheme.typography.titleMedium
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(backgroundColor),
        )
        // Both the empty default and a whitespace-only caption skip this line, so the bar alone
        // sets the height.
        if (!caption.isBlank()) {
            Text(
                text = caption,
                modifier = Modifier.fillMaxWidth(),
                // 使用 Theme 颜色
                color = XPhoneTheme.colors.textInfo,
                textAlign = TextAlign.Center,
                // 使用 Theme 字体
                style = XPhoneTheme.typography.detailSmall
            )
        }
    }
}

// 简单的 Preview 用于测试
@XPhonePreview
@Composable
private fun XPhoneCenterTopAppBarPreview() {
    // The preview wraps the bar in XPhoneTheme so the theme colors and fonts read by the defaults
    // come from this theme.
    XPhoneTheme {
        XPhoneCenterTopAppBar(
            title = "Title",
            caption = "Caption"
        )
    }
}

/**
 * Variant without a navigation icon slot, where the only action is an optional localized "add"
 * text. Title and action colors can be overridden, and the modifier applies to the outer Column,
 * not to the bar itself.
 */
@Composable
fun XPhoneTitleCenterTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    titleColor: Color = XPhoneTheme.colors.textSecondary,
    actionColor: Color = XPhoneTheme.colors.textSecondary,
    backgroundColor: Color = XPhoneTheme.colors.background,
    caption: String = "",
    isNeedAddButton: Boolean,
    onAddClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CenterAlignedTopAppBar(
            actions = {
                if (isNeedAddButton) {
                    // Padding comes before clickable, so the 3.dp end gap lies outside the
                    // clickable area. Only the text itself triggers onAddClick.
                    Text(
                        text = stringResource(R.string.add),
                        modifier = Modifier
                            .padding(end = 3.dp)
                            .clickable { onAddClick() },
                        color = actionColor,
                        style = XPhoneTheme.typography.detailMedium,
                    )
                }
            },
            title = {
                Text(
                    text = title,
                    color = titleColor,
                    style = XPhoneTheme.typography.titleMedium
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(backgroundColor),
        )
        // Same rule as the caption above: a blank caption adds nothing under the bar.
        if (!caption.isBlank()) {
            Text(
                text = caption,
                modifier = Modifier.fillMaxWidth(),
                color = XPhoneTheme.colors.textInfo,
                textAlign = TextAlign.Center,
                style = XPhoneTheme.typography.detailSmall
            )
        }
    }
}
