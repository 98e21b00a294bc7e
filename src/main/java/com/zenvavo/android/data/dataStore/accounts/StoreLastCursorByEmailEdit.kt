/*
 * Saves the last cursor for one email inside a preferences edit, under a key built from that
 * email, so each email has its own cursor entry.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.MutablePreferences
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl.AccountsPreferencesKeys

internal suspend fun storeLastCursorByEmailEdit(
    email: String,
    lastCursor: Long,
    preferences: MutablePreferences
) {
    preferences[AccountsPreferencesKeys.keyLastCursor(email)] = lastCursor
}
