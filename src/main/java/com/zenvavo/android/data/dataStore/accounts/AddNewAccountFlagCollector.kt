/*
 * Maps each preferences snapshot to the stored add-account flag and passes it downstream.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AddNewAccountFlagCollector(
    private val flow: FlowCollector<Boolean?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(it: Preferences) {
        // If the key is absent, this gives null, not false.
        val isForAddAccount = it[AccountsDataStoreImpl.AccountsPreferencesKeys.keyIsForAddAccount]
        flow.emit(isForAddAccount)
    }

}
