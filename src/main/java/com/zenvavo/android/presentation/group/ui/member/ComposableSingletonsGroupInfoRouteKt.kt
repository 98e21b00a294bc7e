/*
 * Stores one composable lambda that emits an empty Column with no children.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

// Preview content for the group-info screen
object ComposableSingletonsGroupInfoRouteKt {
    internal val emptyColumn: @Composable () -> Unit = {
        Column {
        }
    }
}
