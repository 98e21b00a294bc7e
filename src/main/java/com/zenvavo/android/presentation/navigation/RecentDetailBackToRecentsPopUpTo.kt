/*
 * Marks popUpTo as inclusive, so the target route's own entry is popped too.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.PopUpToBuilder

fun RecentDetailBackToRecentsPopUpTo(): PopUpToBuilder.() -> Unit =
    { inclusive = true }
