/*
 * Records an email as the last active user inside a preferences edit, overwriting any earlier
 * value under that one key.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.MutablePreferences
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl.AccountsPreferencesKeys

internal suspend fun storeLastActiveUserEmailEdit(
    email: String,
    preferences: MutablePreferences
) {
    preferences[AccountsPreferencesKeys.keyUserEmail] = email
}
