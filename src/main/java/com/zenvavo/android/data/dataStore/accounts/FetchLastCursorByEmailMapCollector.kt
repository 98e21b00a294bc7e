package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Maps each preferences snapshot to the last cursor stored for [email], defaulting to 0. */
internal class FetchLastCursorByEmailMapCollector<T>(
    private val downstream: FlowCollector<T>,
    private val email: String
) : FlowCollector<Preferences> {
    /**
     * A missing key emits 0L; a stored non-Long value under this key throws ClassCastException at
     * the Long? cast.
     */
    override suspend fun emit(value: Preferences) {
        return downstream.emit(
            value =
            value[AccountsDataStoreImpl.AccountsPreferencesKeys.keyLastCursor(email)]
                .run {
                    (this as Long?) ?: 0L
                } as T
        )
    }
}
