package com.zenvavo.android.presentation.accounts.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

internal object ComposableSingletonsSignUpSocialScreenKt {
    internal val emptyContent: @Composable () -> Unit =
        @Composable { }

    /**
     * The RowScope receiver lets this empty content fill a row-scoped slot. emptyContent is its plain
     * counterpart.
     */
    internal val emptyActions: @Composable RowScope.() -> Unit =
        @Composable { }

    internal val backIcon: @Composable () -> Unit =
        @Composable {
            // signUpSocialLoginPreview passes this icon as SignUpSocialLogin's navigationIcon.
            Icon(XphoneIcon.ChevronBack,
                contentDescription = "",
                tint = XPhoneTheme.colors.textSecondary)
        }

    internal val signUpSocialLoginPreview: @Composable () -> Unit =
        @Composable {
            // Fixed sample text, with backIcon as the left icon and a no-op social login click.
            SignUpSocialLogin(
                title = "Sign Up",
                signUpEmail = "email@mailbox.example",
                caption = "If you join, you can make calls for free!",
                navigationIcon = backIcon,
                onDoneClick = {}
            )
        }
}
