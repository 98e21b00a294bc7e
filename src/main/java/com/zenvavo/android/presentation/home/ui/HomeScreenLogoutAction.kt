/*
 * Wraps a logout callback as a (User) -> Unit object, forwarding each user unchanged.
 */
package com.zenvavo.android.presentation.home.ui

import com.zenvavo.android.data.model.user.response.User

internal class HomeScreenLogoutAction(
    private val onLogoutClick: (User) -> Unit
) : (User) -> Unit {
    override fun invoke(user: User) {
        onLogoutClick(user)
    }
}
