package com.zenvavo.android.presentation.accounts.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

internal object ComposableSingletonsSignUpSocialScreenKt {
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable { }

    /**
     * The RowScope receiver lets this empty content fill a row-scoped slot. lambda-1 is its plain
     * counterpart.
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit =
        @Composable { }

    internal val `lambda-3`: @Composable () -> Unit =
        @Composable {
            // lambda-4 passes this icon as SignUpSocialLogin's navigationIcon.
            Icon(XphoneIcon.ChevronBack,
                contentDescription = "",
                tint = XPhoneTheme.colors.textSecondary)
        }

    internal val `lambda-4`: @Composable () -> Unit =
        @Composable {
            // Fixed sample text, with lambda-3 as the left icon and a no-op social login click.
            SignUpSocialLogin(
                title = "Sign Up",
                signUpEmail = "email@mailbox.example",
                caption = "If you join, you can make calls for free!",
                navigationIcon = `lambda-3`,
                onDoneClick = {}
            )
        }
}
