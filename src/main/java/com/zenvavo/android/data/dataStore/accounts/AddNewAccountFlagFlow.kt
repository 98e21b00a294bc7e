package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored add-account flag, or `null` when it is not set.
 */
private class AddNewAccountFlagFlow(
    private val source: Flow<Preferences>,
) : Flow<Boolean?> {
    /**
     * Each preferences snapshot from source becomes one flag emission; duplicates are not filtered
     * here.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(AddNewAccountFlagCollector(collector))
    }
}
