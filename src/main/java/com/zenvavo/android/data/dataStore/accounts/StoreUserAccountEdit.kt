/*
 * Upserts a user into the stored JSON list of all accounts and makes that user the active account,
 * within one preferences edit. It also asks the store to record the user's email as the last
 * active one.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.MutablePreferences
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl.AccountsPreferencesKeys
import com.zenvavo.android.data.model.user.response.User
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun AccountsDataStoreImpl.storeUserAccountEdit(user: User, preferences: MutablePreferences) {
    // If the key is absent, toString gives the text null, which fails to parse as a list and falls
    // back to empty; any unparsable list is likewise dropped, leaving only this user.
    val jsonUserStr = preferences[AccountsPreferencesKeys.keyAllUserAccounts].toString()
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
    // Matching is by email: with stored [a@x, b@x], saving b@x replaces index 1, while c@x is
    // appended as index 2.
    val index = allUserAccounts.indexOfFirst { it.email == user.email }
    if (index == -1) {
        updatedList.add(user)
    } else {
        updatedList[index] = user
    }

    storeLastActiveUserEmail(user.email)

    preferences[AccountsPreferencesKeys.keyAllUserAccounts] =
        json.encodeToString(
            ListSerializer(User.serializer()),
            updatedList
        )

    preferences[AccountsPreferencesKeys.keyActiveUserAccount] =
        json.encodeToString(User.serializer(), user)
}
