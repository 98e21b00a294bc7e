/*
 * Maps each preferences snapshot to whether the call-me prompt is shown and passes it downstream.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class CallMeVisibilityCollector(
    private val flow: FlowCollector<Boolean?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(it: Preferences) {
        // Defaults to true when the key is unset.
        val isCallMeShown = it[AccountsDataStoreImpl.AccountsPreferencesKeys.keyIsCallMeShown] ?: true
        flow.emit(isCallMeShown)
    }

}
