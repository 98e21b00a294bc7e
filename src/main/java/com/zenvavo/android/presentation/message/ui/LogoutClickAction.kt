/*
 * Wraps a logout callback as a function object that passes the chosen User account straight
 * through.
 */
package com.zenvavo.android.presentation.message.ui

import com.zenvavo.android.data.model.user.response.User

class LogoutClickAction(
    private val onLogoutClick: (User) -> Unit
) : (User) -> Unit {
    override fun invoke(account: User) = onLogoutClick(account)
}
