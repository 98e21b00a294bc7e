/*
 * Upserts a user into the stored JSON list of all accounts, leaving the active account and the
 * last active email untouched. A missing list is read as an empty JSON array. Unparsable stored
 * data is discarded, so the list then holds only this user. A user whose email is already stored
 * replaces that entry at the same position; otherwise it goes at the end.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.MutablePreferences
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl.AccountsPreferencesKeys
import com.zenvavo.android.data.model.user.response.User
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun storeUserAccountWithoutActiveAccountEdit(user: User, preferences: MutablePreferences) {
    val jsonUserStr = preferences[AccountsPreferencesKeys.keyAllUserAccounts] ?: "[]"
    val allUserAccounts: List<User> =
        try {
            json.decodeFromString(
                ListSerializer(User.serializer()),
                jsonUserStr
            )
        } catch (e: Exception) {
            emptyList()
        }

    // Replace the stored account with the same email, or append it
    val updatedList = allUserAccounts.toMutableList()
    val index = allUserAccounts.indexOfFirst { it.email == user.email }
    if (index == -1) {
        updatedList.add(user)
    } else {
        updatedList[index] = user
    }

    preferences[AccountsPreferencesKeys.keyAllUserAccounts] =
        json.encodeToString(
            ListSerializer(User.serializer()),
            updatedList
        )
}
