package com.zenvavo.android.presentation.navigation

import k2.U_2

/**
 * This is a stateless object, so one instance serves every caller.
 */
object InclusivePopUpTo : (U_2) -> Unit {
    override fun invoke(popUpTo: U_2) {
        // also remove the target route itself
        popUpTo.a = true
    }
}
