/*
 * Suspends until the view model's active-account flow yields its first non-null User, skipping any
 * nulls before it, then returns that User and stops collecting.
 */
package com.zenvavo.android.presentation.call.viewmodel

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import com.zenvavo.android.data.model.user.response.User

class ActiveAccountLoader(
    private val viewModel: CallViewModel
) {
    suspend operator fun invoke(): User {
        return viewModel.getActiveAccount().filterNotNull().first()
    }
}
