package com.zenvavo.android.presentation.navigation

import androidx.navigation.PopUpToBuilder

/**
 * This is a stateless object, so one instance serves every caller.
 */
object InclusivePopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // also remove the target route itself
        popUpTo.inclusive = true
    }
}
