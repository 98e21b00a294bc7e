/*
 * Marks a popUpTo as inclusive, so the target entry is popped too.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.PopUpToBuilder

object MainNavPopUpToInclusive: (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
