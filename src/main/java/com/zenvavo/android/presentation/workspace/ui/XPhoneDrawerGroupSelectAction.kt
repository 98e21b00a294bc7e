/*
 * Function object that, when invoked, sends the active account's email and the captured group to
 * the home view model to change the selected group.
 */
package com.zenvavo.android.presentation.workspace.ui

import androidx.compose.runtime.State
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel

class XPhoneDrawerGroupSelectAction(
    private val activeAccount: State<User?>,
    private val homeViewModel: HomeViewModel,
    private val group: OrgId
) : () -> Unit {
    override fun invoke() {
        // When no account is active the value is null, and the call does nothing.
        activeAccount.value?.let {
            homeViewModel.changeSelectedGroupInfo(
                it.email,
                group
            )
        }
    }
}
