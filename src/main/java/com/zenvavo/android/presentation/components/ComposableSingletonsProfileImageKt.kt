package com.zenvavo.android.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.user.response.User

internal object ComposableSingletonsProfileImageKt {

    /**
     * Same sample User as the drawer account button except the fifteenth value is empty; drawn at
     * 90.dp.
     */
    internal val userProfileImagePreview: @Composable () -> Unit = {
        UserProfileImage(
            account = User(
                1,
                "",
                "",
                "testuser@example.com",
                "John Doe",
                "",
                "",
                "",
                "",
                "Premium",
                "",
                "",
                "",
                "",
                "",
                emptyList()
            ),
            size = 90.dp
        )
    }
}
