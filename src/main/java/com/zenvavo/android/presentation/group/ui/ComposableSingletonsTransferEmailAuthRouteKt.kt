/*
 * Provides two previews: TransferEmailAuthScreen in its active state with a sample email, and
 * CustomTextFields with no-op callbacks and its boolean argument set to false.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.CustomTextFields

object ComposableSingletonsTransferEmailAuthRouteKt {
    /**
     * The sample values are an expiry time of 60000L and a retry count of 3, with every callback a
     * no-op.
     */
    val transferEmailAuthScreenPreview: @Composable () -> Unit = {
        TransferEmailAuthScreen(
            email = "user@mail.example",
            isActive = true,
            authCodeExpiresTime = 60000L,
            authCodeRetryCount = 3,
            onComplete = {},
            onStartClick = {},
            onSendAgainClick = {},
            onExpired = {},
            popBackStack = {}
        )
    }

    val customTextFieldsPreview: @Composable () -> Unit = {
        CustomTextFields(
            {},
            false,
            {}
        )
    }

}
