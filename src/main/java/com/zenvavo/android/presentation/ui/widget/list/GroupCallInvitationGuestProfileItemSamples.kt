/*
 * Stores a composable lambda in an internal object, so module code can render two invitation guest
 * rows by invoking it.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object GroupCallInvitationGuestProfileItemSamples {
  // Two sample invitation guest rows stacked in a column
  val groupCallInvitationGuestProfileItemsPreview: @Composable () -> Unit = {
      Column {
          XPhoneGroupCallInvitationGuestProfileItem(Modifier, "", "Alice", "alice@mail.example", true)
          // Passes false where the first row passes true, so both values of that last flag are
          // shown.
          XPhoneGroupCallInvitationGuestProfileItem(Modifier, "", "Bob", "bob@mail.example", false)
      }
  }
}
