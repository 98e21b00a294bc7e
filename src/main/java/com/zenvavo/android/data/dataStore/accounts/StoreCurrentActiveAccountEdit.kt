/*
 * Writes a user as the active account inside a preferences edit, serialized to JSON, then asks the
 * store to record that user's email as the last active one.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.MutablePreferences
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl.AccountsPreferencesKeys
import com.zenvavo.android.data.model.user.response.User

internal suspend fun storeCurrentActiveAccountEdit(
    impl: AccountsDataStoreImpl,
    user: User,
    preferences: MutablePreferences
) {
    preferences.remove(AccountsPreferencesKeys.keyActiveUserAccount)
    preferences[AccountsPreferencesKeys.keyActiveUserAccount] =
        json.encodeToString(User.serializer(), user)

    impl.storeLastActiveUserEmail(user.email)
}
