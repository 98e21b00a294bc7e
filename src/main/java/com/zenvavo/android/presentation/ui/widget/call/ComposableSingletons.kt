/*
 * Holds preview content for the call widgets as composable lambdas stored in vals of nested
 * objects, so each lambda is built once and passed around as a value. The header preview hands
 * callHeaderProfileItem to LazyColumn items, and the active-call preview stacks two
 * XPhoneActiveCallProfile entries in a Column.
 */
package com.zenvavo.android.presentation.ui.widget.call

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CallComposableSingletons {
  object XPhoneCallProfileHeaderKt {
    /**
     * The item index is ignored, so all three rows show the same fixed sample profile with an
     * empty image URL.
     */
    internal val callHeaderProfileItem: @Composable LazyItemScope.(Int) -> Unit = { it: Int ->
      XPhoneCallHeaderProfile(
        Modifier,
        profileImageUrl = "",
        name = "Alice",
        email = "alice@mail.example"
      )
    }

    internal val callHeaderProfileListPreview: @Composable () -> Unit = { ->
      LazyColumn {
        items(3, itemContent = CallComposableSingletons.XPhoneCallProfileHeaderKt.callHeaderProfileItem)
      }
    }
  }

  object XPhoneActiveCallProfileKt {
    /**
     * The two sample profiles differ in their boolean argument and their text, so both values of
     * that flag appear side by side.
     */
    internal val activeCallProfilesPreview: @Composable () -> Unit = { ->
      Column(
        content = { ->
          XPhoneActiveCallProfile(
            Modifier,
            "Alice\u3141\u3134\uc5b4\u315c\ub77c\u3163\u3141\ub204\ub7ec\u314f\u3141\u3134\u3147\ub904\ub098\u3163\ubb50\u314f\u3163\u315d\u314f\u3163",
            true,
            "",
            "alice@mail.example\u3141\uc6b0\ub108\ub77c\u3163\u315d\ub77c\u3163\u3141\ub220\u314f\u3163\u3141\ub220\ub77c\u3163\u3141\u3134"
          )
          XPhoneActiveCallProfile(
            Modifier,
            "Alice\u3141\u3134\u3147\ub974\u314f\u3163;\u3161\u3141\u3134\u3147\ub77c\u3163;\u3141\u3134\u3147\ub9a0\u3134\u3147\u3139",
            false,
            "",
            "alice@mail.example\u315d\u314f\u3147\u3139\u3141\ub2c8\u3153\u315c\u3141\u3134\u3147\ub9ac\u315c\u3141\u3134\u3147\ub7ec\u314f\u3163\u3141\u3139\u3134\uc774"
          )
        }
      )
    }
  }
}
