/*
 * Fills Compose inspector metadata for the single-click modifier. Invoking an instance with an
 * InspectorInfo sets the entry name and records the four constructor arguments as named properties
 * for layout-inspection tools.
 */
package com.zenvavo.android.presentation.ext

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role

internal class ClickableSingleInspectorInfo(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val onClick: () -> Unit,
) : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        with(info) {
            name = "clickableSingle"
            properties["enabled"] = enabled
            properties["onClickLabel"] = onClickLabel
            properties["role"] = role
            properties["onClick"] = onClick
        }
    }
}
