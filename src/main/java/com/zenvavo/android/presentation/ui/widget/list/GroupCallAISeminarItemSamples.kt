/*
 * Stores a composable lambda in an internal object for module-internal rendering of two seminar
 * rows.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object GroupCallAISeminarItemSamples {
  // Two sample AI seminar rows stacked in a column
  val groupCallAISeminarItemsPreview: @Composable () -> Unit = {
      Column {
          // Dates are passed as preformatted strings, and the trailing empty lambda does nothing
          // when invoked.
          XPhoneGroupCallAISeminarItem(Modifier, "", "May Seminar", "2024-05-10 (AM 11:00)", {})
          XPhoneGroupCallAISeminarItem(Modifier, "", "Kick off meeting", "2024-04-30 (PM 03:47)", {})
      }
  }
}
