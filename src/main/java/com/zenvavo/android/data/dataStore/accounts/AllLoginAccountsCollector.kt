/*
 * Reads the stored JSON list of accounts from each preferences snapshot, decodes it and emits it
 * downstream.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import com.zenvavo.android.data.model.user.response.User
import kotlinx.coroutines.flow.FlowCollector

internal class AllLoginAccountsCollector(
    private val flow: FlowCollector<List<User>>,
) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        // A missing key is read as an empty JSON array.
        val jsonString = preferences[AccountsDataStoreImpl.AccountsPreferencesKeys.keyAllUserAccounts] ?: "[]"
        val data = try {
            json.decodeFromString<List<User>>(jsonString)
        } catch (e: Exception) {
            // Malformed JSON also gives an empty list, so the flow keeps running.
            emptyList()
        }
        flow.emit(data)
    }

}
