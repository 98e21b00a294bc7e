/*
 * Forwards the User it receives straight to the wrapped onLogoutClick callback, unchanged.
 */
package com.zenvavo.android.presentation.group.ui

import com.zenvavo.android.data.model.user.response.User

private class GroupScreenLogoutClick(
    private val onLogoutClick: (User) -> Unit
) : (User) -> Unit {
    override fun invoke(it: User) {
        onLogoutClick(it)
    }
}
