/*
 * Keeps check-box lambdas as shared instances: a checked box and constant callbacks for an
 * unchecked state that ignores changes.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object CheckBoxSingletons {
    @JvmField
    val checkedCustomCheckBox = composableLambdaInstance(1511969578, false) @Composable {
        // The checked supplier always returns true, and the change handler ignores its input.
        CustomCheckBox(
            { true },
            {},
        )
    }

    @JvmField
    val checkBoxFalseChecked: () -> Boolean = { false }

    @JvmField
    val checkBoxNoChange: (Boolean) -> Unit = {}
}
