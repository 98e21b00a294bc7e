/*
 * Stores a composable lambda in an internal object, so code within this module can render these
 * rows by invoking it.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object CallInvitationProfileItemSamples {
  // Two sample call invitation rows stacked in a column
  val callInvitationProfileItemsPreview: @Composable () -> Unit = {
      Column {
          // Arguments are positional, so their order must follow the callee's parameter list.
          XPhoneCallInvitationProfileItem(Modifier, "", "Alice", "alice@mail.example", true)
          XPhoneCallInvitationProfileItem(Modifier, "", "Bob", "bob@mail.example", true)
      }
  }
}
