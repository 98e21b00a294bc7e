/*
 * Forwards each User emitted by a collected flow into the view model's active-account state,
 * replacing whatever value it held before.
 */
package com.zenvavo.android.presentation.call.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import com.zenvavo.android.data.model.user.response.User

class ActiveAccountCollector(
    private val viewModel: CallViewModel
): FlowCollector<User> {
    override suspend fun emit(value: User) {
        viewModel._activeAccount.value = value
    }
}
