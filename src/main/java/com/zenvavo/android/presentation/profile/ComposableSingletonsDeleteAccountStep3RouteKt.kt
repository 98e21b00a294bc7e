/*
 * Holds two composable lambdas that render DeleteAccountStep3Screen and CustomTextFields with
 * fixed sample arguments and no-op callbacks, so each can be shown without live state.
 */
package com.zenvavo.android.presentation.profile

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.CustomTextFields

object ComposableSingletonsDeleteAccountStep3RouteKt {
  internal val deleteAccountStep3ScreenPreview: @Composable () -> Unit = {
    DeleteAccountStep3Screen("user@mail.example", true, 350000L, 3, {
    }, {
    }, {
    }, {
    }, {
    })
  }

  internal val customTextFieldsPreview: @Composable () -> Unit = {
    CustomTextFields({
    }, false, {
    })
  }
}
