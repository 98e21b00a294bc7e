/*
 * Holds two stored composable lambdas that both reach CustomCheckBox with an always-true lambda
 * and a no-op lambda, the first one through CheckedCustomCheckBox.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable

object ComposableSingletonsCheckBoxKt {

    internal val lambda_1: @Composable () -> Unit = {
        CheckedCustomCheckBox()
    }

    internal val lambda_2: @Composable () -> Unit = {
        CustomCheckBox(
            { true },
            {}
        )
    }

}
