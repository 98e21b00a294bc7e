/*
 * Holds nine composable lambdas for bottom sheet slots. Each one is created once, as a field of a
 * Kotlin object, so passing it as a slot argument reuses the same instance instead of building a
 * new lambda on each call.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsXPhoneBottomSheetKt {
    internal val closeBottomSheetLabel: @Composable RowScope.() -> Unit = { CloseBottomSheetLabel() }

    /**
     * This field and openModalBottomSheetText call invoke() inside with, using the named object as
     * a receiver. The other fields call a composable directly.
     */
    internal val audioDeviceSheetContent: @Composable ColumnScope.() -> Unit = { with(AudioDeviceSheetContent) { invoke() } }

    internal val openModalBottomSheetText: @Composable RowScope.() -> Unit = { with(OpenModalBottomSheetText) { invoke() } }

    internal val earpieceAudioDeviceSheet: @Composable () -> Unit = { EarpieceAudioDeviceSheet() }

    internal val emptySheetContent: @Composable () -> Unit = { EmptySheetContent() }

    internal val openBottomSheetLabel: @Composable RowScope.() -> Unit = { OpenBottomSheetLabel() }

    internal val openModalBottomSheetLabel: @Composable RowScope.() -> Unit = { OpenModalBottomSheetLabel() }

    internal val unknownProfileSheetContent: @Composable ColumnScope.() -> Unit = { UnknownProfileSheetContent() }

    /**
     * Takes no receiver scope, like earpieceAudioDeviceSheet and emptySheetContent, so it fits
     * slots typed as a plain composable.
     */
    internal val bottomSheetBottomSpacer: @Composable () -> Unit = { BottomSheetBottomSpacer() }
}
