/*
 * Gives three composable lambdas that take no parameters and draw LoadingDialog, OneButtonDialog
 * and TwoRowButtonDialog with placeholder text and empty click handlers, so each dialog can be
 * drawn without state from a caller.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDialogKt {

    internal val loadingDialogPreview: @Composable () -> Unit = {
        LoadingDialog()
    }

    internal val oneButtonDialogPreview: @Composable () -> Unit = {
        OneButtonDialog(
            title = "title",
            message = "messsage",
            buttonText = "button",
            onClick = {}
        )
    }

    /**
     * Both buttons carry the same text, so only their position tells them apart.
     */
    internal val twoRowButtonDialogPreview: @Composable () -> Unit = {
        TwoRowButtonDialog(
            title = "title",
            message = "message",
            leftButtonText = "button",
            rightButtonText = "button",
            onLeftButtonClick = {},
            onRightButtonClick = {}
        )
    }
}
