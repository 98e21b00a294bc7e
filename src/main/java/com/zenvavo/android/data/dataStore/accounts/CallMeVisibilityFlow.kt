package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * This is to check whether call-me prompt should be shown or not
 */
private class CallMeVisibilityFlow(
    private val source: Flow<Preferences>,
) : Flow<Boolean?> {
    /**
     * Emits once per preferences snapshot; the value is never null despite the nullable type.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(CallMeVisibilityCollector(collector))
    }
}
