/*
 * Supplies two Compose lambdas for the real-time translation screen. The first draws the
 * unsupported-language message as a lazy-list item inside a rounded box coloured from XPhoneTheme.
 * The second is a preview that calls RealTimeTranslateScreen by position with placeholder values
 * and no-op callbacks.
 */
package com.zenvavo.android.presentation.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Composable lambdas for the real-time translation screen:
 * [unsupportedLanguageItem] is a list item showing the unsupported-language error,
 * [realTimeTranslateScreenPreview] renders [RealTimeTranslateScreen] with sample data.
 *
 * @see com.zenvavo.android.presentation.call.ui.RealTimeTranslateScreen
 */
internal object ComposableSingletonsRealTimeTranslateRouteKt {
  /**
   * The modifier order matters: background comes before padding, so the rounded fill spans the
   * full width and only the text is inset 16dp on each side. The Int passed to RoundedCornerShape
   * is a percentage of the shape size.
   */
  internal val unsupportedLanguageItem: @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier
      .background(color = XPhoneTheme.colors.backgroundElevated, shape = RoundedCornerShape(6))
      .fillMaxWidth()
      .padding(horizontal = 16.dp)) {
      Text(
        text = stringResource(R.string.error_unsupported_language),
        color = XPhoneTheme.colors.textPrimary,
        style = XPhoneTheme.typography.detailXSmall
      )
    }
  }

  internal val realTimeTranslateScreenPreview: @Composable () -> Unit = {
    Column {
      // A bare null literal infers as Nothing?, so these two values fit any nullable parameter of
      // the screen.
      val backstack = null
      val informationCall = null
      val isTranslate = true
      val countTranslate = 1000L
      val networkOnline = false
      val audioDevice = AudioState.EARPIECE
      // These callbacks infer as () -> Unit; only onCloseTranslate is typed to receive an
      // AudioState.
      val onToggleTranslate = {}
      val onToggleDevice = {}
      val onCloseTranslate: (AudioState) -> Unit = {}
      val onSelectDevice = {}
      // All arguments are positional, so this order must track the screen's parameter order; the
      // third argument, an empty list, has no local name.
      RealTimeTranslateScreen(backstack, informationCall, emptyList(), isTranslate, countTranslate, networkOnline, audioDevice, onToggleTranslate, onToggleDevice, onCloseTranslate, onSelectDevice)
    }
  }
}
