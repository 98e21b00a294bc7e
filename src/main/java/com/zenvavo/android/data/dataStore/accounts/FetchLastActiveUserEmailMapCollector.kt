/*
 * Acts as the per-snapshot step of FetchLastActiveUserEmailMap and emits exactly one downstream
 * value for each upstream snapshot.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Maps each preferences snapshot to the stored user e-mail. */
internal class FetchLastActiveUserEmailMapCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // If the key is absent, the lookup yields null and null is forwarded, because the
        // unchecked cast to T converts nothing.
        return downstream.emit(value[AccountsDataStoreImpl.AccountsPreferencesKeys.keyUserEmail] as T)
    }
}
