/*
 * Function object that, when invoked, asks the home view model to make the captured account
 * active.
 */
package com.zenvavo.android.presentation.workspace.ui

import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel

class XPhoneDrawerChangeAccountAction(
    private val homeViewModel: HomeViewModel,
    private val account: User
) : () -> Unit {
    override fun invoke() {
        homeViewModel.changeActiveAccount(account)
    }
}
