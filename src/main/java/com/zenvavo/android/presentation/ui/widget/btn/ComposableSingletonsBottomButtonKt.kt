package com.zenvavo.android.presentation.ui.widget.btn

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:no-consecutive-comments")
object ComposableSingletonsBottomButtonKt {
    /**
     * Sample BottomButton labelled "Click Me" with a no-op click handler.
     */
    internal val bottomButtonPreview: @Composable (() -> Unit) =
        {
            BottomButton(buttonText = "Click Me") {}
        }
}
