package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Overwrites one shared flag that is not keyed by user email.
 */
fun MutablePreferences.storeAddNewAccountFlag(isForAddAccount: Boolean) {
    val accountsPreferencesKeys = AccountsDataStoreImpl.AccountsPreferencesKeys
    val keyIsForAddAccount = accountsPreferencesKeys.keyIsForAddAccount
    this[keyIsForAddAccount] = isForAddAccount
}
