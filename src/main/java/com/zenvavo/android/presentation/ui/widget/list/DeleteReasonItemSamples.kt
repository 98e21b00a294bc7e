/*
 * Stores a composable lambda in an internal object, usable only within this module.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object DeleteReasonItemSamples {
  // Two sample delete reason rows stacked in a column
  val deleteReasonItemsPreview: @Composable () -> Unit = {
      Column {
          XPhoneDeleteReasonItem(Modifier, "", "Alice", "alice@mail.example", true)
          // Omitting the fifth argument makes this row use the callee's default value for it.
          XPhoneDeleteReasonItem(Modifier, "", "Bob", "bob@mail.example")
      }
  }
}
