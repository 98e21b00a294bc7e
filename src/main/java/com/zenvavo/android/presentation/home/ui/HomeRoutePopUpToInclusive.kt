/*
 * Option block that marks a popUpTo inclusive, so its target destination is popped too.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.navigation.PopUpToBuilder

internal object HomeRoutePopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
