/*
 * Private function object that forwards the given User, unchanged, to the wrapped logout callback.
 */
package com.zenvavo.android.presentation.recents.ui

import com.zenvavo.android.data.model.user.response.User

private class RecentScreenLogoutClick(private val onLogoutClick: (User) -> Unit) : (User) -> Unit {
    override fun invoke(it: User) {
        onLogoutClick(it)
    }
}
