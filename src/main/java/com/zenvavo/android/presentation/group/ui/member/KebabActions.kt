/*
 * Shows a kebab icon with a dropdown menu anchored in the same top-start box. The expanded flag is
 * state owned by the caller: tapping the icon sets it true and the menu's dismiss callback sets it
 * false.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.kebab
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.CustomDropdownMenu

@Composable
internal fun RowScope.KebabActions(
    kebabBtn: List<Pair<String, () -> Unit>>,
    isGroupKebabExpanded: MutableState<Boolean>
) {
    Box(contentAlignment = Alignment.TopStart) {
        Icon(
            imageVector = XphoneIcon.kebab,
            contentDescription = "More Options",
            modifier = Modifier.clickable { isGroupKebabExpanded.value = true },
            tint = XPhoneTheme.colors.iconDefault
        )

        // Reading isGroupKebabExpanded.value here makes the menu follow the flag on each
        // recomposition, and kebabBtn is passed through as is.
        CustomDropdownMenu(
            isGroupKebabExpanded.value,
            { isGroupKebabExpanded.value = false },
            kebabBtn
        )
    }
}
