/*
 * Gives composable lambdas that draw the drawer's button components with fixed inputs and empty
 * callbacks. The account lambda goes through a private wrapper declared in the same object, which
 * passes its four values straight on to the package-level AccountButton.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.components.icon.Plus
import com.zenvavo.android.presentation.components.icon.Setting

internal object ComposableSingletonsDrawerKt {

    /**
     * The two 32.dp values are given by position between named arguments, so they bind to
     * CardButton's third and fourth parameters in that order.
     */
    internal val cardButtonPreview: @Composable () -> Unit = {
        CardButton(
            onClick = {},
            icon = Setting,
            32.dp,
            32.dp,
            text = stringResource(R.string.workspace_setting)
        )
    }

    /**
     * This call resolves to the private wrapper below, not the package-level function, because
     * Kotlin's name lookup picks a member of the enclosing object first. The User gets sixteen
     * positional values, so each one lands on the constructor parameter at the same position.
     */
    internal val accountButtonPreview: @Composable () -> Unit = {
        AccountButton(
            isOwner = false,
            onClick = {},
            onLongClick = {},
            user = User(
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
                "https://www.google.com/url?sa=i&url=https%3A%2F%2Fnamu.wiki%2Fw%2F%25ED%258F%25AC%25EC%258B%25A4%25ED%2595%2591&psig=AOvVaw0o274di0uNEn3RceFZmmil&ust=1742282143375000&source=images&cd=vfe&opi=89978449&ved=0CBIQjRxqFwoTCMCZtfPIkIwDFQAAAAAdAAAAABAE.jpg",
                listOf()
            )
        )
    }

    // This preview names AccountButton's values by role: the owner's row is the active account, a
    // click switches to it and a long click opens the account menu.
    @Composable
    private fun AccountButton(isOwner: Boolean, onClick: () -> Unit, onLongClick: () -> Unit, user: User) =
        com.zenvavo.android.presentation.components.AccountButton(isOwner, onClick, onLongClick, user)

    internal val addAccountButtonPreview: @Composable () -> Unit = {
        AddAccountButton(
            icon = Plus,
            onClick = {}
        )
    }
}
