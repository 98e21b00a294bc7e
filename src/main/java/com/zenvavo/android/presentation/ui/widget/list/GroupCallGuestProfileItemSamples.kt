/*
 * Stores a composable lambda in an internal object that renders two guest rows from
 * makeGroupCallParticipantData results.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.utils.makeGroupCallParticipantData

internal object GroupCallGuestProfileItemSamples {
  // Two sample group call guest rows stacked in a column
  val groupCallGuestProfileItemsPreview: @Composable () -> Unit = {
      Column {
          // Each row calls makeGroupCallParticipantData on its own, and every argument is
          // positional, so the three trailing empty lambdas must keep the callee's parameter
          // order.
          XPhoneGroupCallGuestProfileItem(
              Modifier,
              makeGroupCallParticipantData(),
              true,
              "parti@mail.example",
              true,
              {},
              {},
              {}
          )
          // Among the literal arguments, only the address and the fifth argument, now false,
          // differ from the first row.
          XPhoneGroupCallGuestProfileItem(
              Modifier,
              makeGroupCallParticipantData(),
              true,
              "parti2@mail.example",
              false,
              {},
              {},
              {}
          )
      }
  }
}
