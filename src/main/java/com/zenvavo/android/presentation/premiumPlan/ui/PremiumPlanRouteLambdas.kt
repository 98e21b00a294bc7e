package com.zenvavo.android.presentation.premiumPlan.ui

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.components.icon.call
import com.zenvavo.android.presentation.components.icon.checkFill
import com.zenvavo.android.presentation.components.icon.delete

internal val premiumPlanScreenSample: @Composable () -> Unit =
  @Composable {
    // Both callbacks are empty lambdas, so interactions in this sample do nothing.
    PremiumPlanScreen({  }, {  })
  }

internal val premiumPlanGuideSample: @Composable () -> Unit =
  @Composable {
    // Sample lists are uneven: one checkFill icon, a hundred delete icons.
    PremiumPlanGuide("text", call, List(1) { checkFill }, List(100) { delete }, index = 0)
  }
