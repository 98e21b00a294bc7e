/*
 * Holds two composable sample lambdas that render the premium plan screen and the premium plan
 * guide with fixed arguments.
 */
package com.zenvavo.android.presentation.premiumPlan.ui

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.components.icon.Call
import com.zenvavo.android.presentation.components.icon.CheckFill
import com.zenvavo.android.presentation.components.icon.Delete

internal val premiumPlanScreenSample: @Composable () -> Unit =
  @Composable {
    // All callbacks are empty lambdas, so interactions in this sample do nothing.
    PremiumPlanScreen({  }, {  }, {  })
  }

internal val premiumPlanGuideSample: @Composable () -> Unit =
  @Composable {
    // Renders the guide with one CheckFill item, one hundred Delete items and tab index 0
    // selected.
    PremiumPlanGuide("text", Call, List(1) { CheckFill }, List(100) { Delete }, selectedTab = 0)
  }
