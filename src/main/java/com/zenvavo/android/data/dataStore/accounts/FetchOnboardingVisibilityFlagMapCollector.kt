/*
 * Acts as the per-snapshot step of FetchOnboardingVisibilityFlagMap and emits one Boolean for
 * every upstream preferences value.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Maps each preferences snapshot to the onboarding flag, defaulting to true. */
internal class FetchOnboardingVisibilityFlagMapCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields null, which becomes true; a stored false is emitted unchanged as
        // false.
        return downstream.emit(
            value =
            value[AccountsDataStoreImpl.AccountsPreferencesKeys.keyIsOnboardingShown]
                .run {
                    (this as Boolean?) ?: true
                } as T
        )
    }
}
