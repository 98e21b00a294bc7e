package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object AccountProfileItemSamples {
  // Two sample account rows stacked in a column, the first with an overlong address
  val accountProfileItemsPreview: @Composable () -> Unit = {
      Column {
          // The overlong address puts text wider than the row on screen; Bob's short address gives
          // a normal case beside it.
          XPhoneAccountProfileItem(
              Modifier,
              "",
              "Alice",
              "alicedasfhjklasdhjfklashjfklasdhjkfhasjkldfashjkloasdfhjkl@mail.example",
              {}
          )
          XPhoneAccountProfileItem(Modifier, "", "Bob", "bob@mail.example", {})
      }
  }
}
