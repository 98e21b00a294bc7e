/*
 * Holds two composable preview lambdas that draw sample rows of CheckBoxWithDescription using
 * XPhoneTheme colors and typography. Each lambda stacks its samples in a Column. Every
 * onCheckedChange is empty, so the checked state shown is fixed and tapping changes nothing.
 */
package com.zenvavo.android.presentation.ui.widget.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

object ComposableSingletonsXPhoneCheckBoxKt {
  /**
   * Unchecked samples of both checkbox styles.
   */
  @JvmField
  internal val uncheckedCheckBoxesPreview: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement =
        Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
      // The highlight text is a substring of the full text, so only that part takes the primary100
      // color.
      CheckBoxWithDescription(
          modifier = Modifier,
          isChecked = false,
          fullText = "Agree to the Terms of Use and Policy(*)",
          highLightText = "Terms of Use and Policy",
          highLightTextColor = XPhoneTheme.colors.primary100,
          onCheckedChange = {})

      // No highlight text is passed here, and both styles are bodyXSmall, so the whole label reads
      // as one uniform line.
      CheckBoxWithDescription(
          modifier = Modifier,
          isChecked = false,
          fullText = "Pin as Announcement",
          fullTextStyle = XPhoneTheme.typography.bodyXSmall,
          highLightTextStyle = XPhoneTheme.typography.bodyXSmall,
          fullTextColor = XPhoneTheme.colors.textPrimary,
          onCheckedChange = {},
      )
    }
  }

  /**
   * Checked and unchecked samples of both checkbox styles.
   */
  @JvmField
  internal val checkBoxesPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // Each style is drawn twice, checked and then unchecked, so both states sit next to each
      // other.
      CheckBoxWithDescription(Modifier, true, "Agree to the Terms of Use and Policy(*)",
          highLightText = "Terms of Use and Policy",
          highLightTextColor = XPhoneTheme.colors.primary100, onCheckedChange = {
          })
      CheckBoxWithDescription(Modifier, false, "Agree to the Terms of Use and Policy(*)",
          highLightText = "Terms of Use and Policy",
          highLightTextColor = XPhoneTheme.colors.primary100, onCheckedChange = {
          })

      // Same plain label as the second unchecked sample, shown checked for comparison.
      CheckBoxWithDescription(Modifier, true, "Pin as Announcement",
          fullTextStyle = XPhoneTheme.typography.bodyXSmall,
          highLightTextStyle = XPhoneTheme.typography.bodyXSmall,
          fullTextColor = XPhoneTheme.colors.textPrimary, onCheckedChange = {
          })
      CheckBoxWithDescription(Modifier, false, "Pin as Announcement",
          fullTextStyle = XPhoneTheme.typography.bodyXSmall,
          highLightTextStyle = XPhoneTheme.typography.bodyXSmall,
          fullTextColor = XPhoneTheme.colors.textPrimary, onCheckedChange = {
          })
    }
  }
}
