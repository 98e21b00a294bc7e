/*
 * Launches one coroutine that calls syncOrgMemberList for each of the user's org IDs in list
 * order; with no IDs, nothing is called.
 */
package com.zenvavo.android.presentation.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenvavo.android.data.model.user.response.User
import kotlinx.coroutines.launch

fun HomeViewModel.syncAllOrgMembers(user: User) = viewModelScope.launch {
    user.orgIds.forEach { orgId ->
        syncOrgMemberList(user, orgId)
    }
}
