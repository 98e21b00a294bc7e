package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Each lambda is built once, when this object is first accessed, and every use shares that same
 * instance.
 */
object ComposableSingletonsXPhoneBottomSheetKt {
    /**
     * The field numbers do not follow the wrapped piece's suffix. For example, lambda_2 wraps
     * ComposableSingletonsXPhoneBottomSheetKt10, so look up the pairing here before changing one.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = { ComposableSingletonsXPhoneBottomSheetKt1() }

    internal val lambda_12: @Composable ColumnScope.() -> Unit = { with(ComposableSingletonsXPhoneBottomSheetKt4) { invoke() } }

    internal val lambda_13: @Composable RowScope.() -> Unit = { with(ComposableSingletonsXPhoneBottomSheetKt5) { invoke() } }

    internal val lambda_16: @Composable () -> Unit = { ComposableSingletonsXPhoneBottomSheetKt8() }

    internal val lambda_17: @Composable () -> Unit = { ComposableSingletonsXPhoneBottomSheetKt9() }

    internal val lambda_2: @Composable RowScope.() -> Unit = { ComposableSingletonsXPhoneBottomSheetKt10() }

    internal val lambda_3: @Composable RowScope.() -> Unit = { ComposableSingletonsXPhoneBottomSheetKt11() }

    internal val lambda_4: @Composable ColumnScope.() -> Unit = { ComposableSingletonsXPhoneBottomSheetKt12() }

    internal val lambda_5: @Composable () -> Unit = { ComposableSingletonsXPhoneBottomSheetKt13() }
}
