/*
 * Drops a restricted account by email: it is removed from the signed-in list and its database is
 * cleared. If it was the active account, it is deleted as active, the first other signed-in
 * account takes its place, and the logout runs through the restriction path.
 */
package com.zenvavo.android.data.service.fcm

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.persistence.DatabaseManager
import com.zenvavo.android.presentation.activity.FCMLogoutManager
import kotlinx.coroutines.flow.first

internal suspend fun handleRestriction(accountsDataStore: AccountsDataStore, targetEmail: String) {
    val signedInAccountList = accountsDataStore.fetchAllLoginAccounts().first()
    val targetAccount = signedInAccountList.filter { it.email == targetEmail }
    if (targetAccount.isNotEmpty()) {
        accountsDataStore.deleteSignedAccount(targetAccount.first())
        // Clearing happens only when the email is in the signed-in list, so an unknown email
        // leaves its data untouched.
        DatabaseManager.clearDatabase(targetEmail)
    }

    val activeAccount = accountsDataStore.fetchActiveAccount().first()
    if (activeAccount == null || activeAccount.email != targetEmail) return
    accountsDataStore.deleteActiveAccount(activeAccount)

    val remainingAccounts = signedInAccountList.filter { it.email != targetEmail }
    if (remainingAccounts.isNotEmpty()) {
        accountsDataStore.storeCurrentActiveAccount(remainingAccounts.first())
    }

    FCMLogoutManager.logoutByRestriction()
}
