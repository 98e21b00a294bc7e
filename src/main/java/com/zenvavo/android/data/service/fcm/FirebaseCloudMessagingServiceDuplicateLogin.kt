/*
 * Removes the account with the given email from the signed-in list. If that account is also the
 * active one, it is deleted as active, the first other signed-in account becomes active, and a
 * duplicate-login logout follows.
 */
package com.zenvavo.android.data.service.fcm

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.presentation.activity.FCMLogoutManager
import kotlinx.coroutines.flow.first

internal suspend fun handleDuplicateLogin(accountsDataStore: AccountsDataStore, targetEmail: String) {
    val signedInAccountList = accountsDataStore.fetchAllLoginAccounts().first()
    val targetAccount = signedInAccountList.filter { it.email == targetEmail }
    if (targetAccount.isNotEmpty()) {
        accountsDataStore.deleteSignedAccount(targetAccount.first())
    }

    val activeAccount = accountsDataStore.fetchActiveAccount().first()
    // If no account is active, or the active account is a different one, the function ends here
    // and there is no logout.
    if (activeAccount == null || activeAccount.email != targetEmail) return
    accountsDataStore.deleteActiveAccount(activeAccount)

    // The list was read before the deletion, so the target is filtered out again here. For
    // example, with [a, b] and target a, b becomes active.
    val remainingAccounts = signedInAccountList.filter { it.email != targetEmail }
    if (remainingAccounts.isNotEmpty()) {
        accountsDataStore.storeCurrentActiveAccount(remainingAccounts.first())
    }

    FCMLogoutManager.logoutByDuplicateLogin()
}
