/*
 * Calls CustomCheckBox with a lambda that always returns true and a no-op lambda.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable

@Composable
internal fun CheckedCustomCheckBox() {
    CustomCheckBox(
        { true },
        {}
    )
}
