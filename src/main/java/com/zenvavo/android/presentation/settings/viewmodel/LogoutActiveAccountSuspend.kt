/*
 * Deletes the active account from the signed and active stores when its email equals
 * withDrawalEmail. It then makes another stored login active if one exists. Every path through the
 * function ends by reducing the state to success.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import kotlinx.coroutines.flow.first

suspend fun SettingViewModel.logoutActiveAccountSuspend(intent: Syntax<SettingState, SettingSideEffect>) {

    with(accountsDataStore) {

        val activeAccount = fetchActiveAccount().first()

        // If there is no active account or the email differs, all deletion is skipped but success
        // is still reported.
        if (activeAccount != null && withDrawalEmail == activeAccount.email) {

            // SignedAccounts 삭제
            deleteSignedAccount(activeAccount)

            // 현재 ActiveAccount 삭제
            deleteActiveAccount(activeAccount)

            val allAccounts = fetchAllLoginAccounts().first()

            Log.e("userList 디버깅", "userList: $allAccounts")

            if (allAccounts.isNotEmpty()) {
                // Filtering by email keeps the removed account from being chosen even if it is
                // still in the list. For example, with logins A and B where A is active, B becomes
                // active.
                val anotherActiveAccount = allAccounts.firstOrNull { it.email != activeAccount.email }
                anotherActiveAccount?.let { storeCurrentActiveAccount(it) }
                Log.e("robin", "robin====================")
            }
        }

        // Apply the reducer to the screen state
        intent.reduce(LogoutActiveAccountSuccessReducer)
    }
}
