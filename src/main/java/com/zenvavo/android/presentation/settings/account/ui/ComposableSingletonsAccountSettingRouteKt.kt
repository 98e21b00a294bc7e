/*
 * Holds two private composable lambdas that draw account settings views with fixed sample data.
 * Every callback is an empty lambda, so nothing happens when a button is pressed.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.components.icon.Diamond
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * The long email string puts the screen's handling of overlong text to use.
 */
private val accountSettingScreenPreview: @Composable () -> Unit = {
  AccountSettingScreen(
      "Alice",
      "alicehasdfjklshajkfaslhdjklfhaslkjf@sample.example",
      "",
      {},
      {},
      {},
      {},
      {},
  )
}

/**
 * XPhoneTheme.colors is read inside the lambda body, so colors resolve only when this lambda is
 * composed under the theme.
 */
private val accountSettingButtonPreview: @Composable () -> Unit = {
  AccountSettingButton(
      text = "text",
      onClick = {},
      icon = Diamond,
      backgroundColor = XPhoneTheme.colors.white,
      iconColor = XPhoneTheme.colors.white,
      textColor = XPhoneTheme.colors.primary100,
  )
}
