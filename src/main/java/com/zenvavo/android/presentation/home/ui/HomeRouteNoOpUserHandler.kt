/*
 * Accepts a User and discards it, producing no side effect.
 */
package com.zenvavo.android.presentation.home.ui

import com.zenvavo.android.data.model.user.response.User

internal object HomeRouteNoOpUserHandler : (User) -> Unit {
    override fun invoke(user: User) = Unit
}
