/*
 * Turns a preferences flow into a flow of the onboarding flag by delegating each snapshot to
 * FetchOnboardingVisibilityFlagMapCollector.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchOnboardingVisibilityFlagMap(
    private val upstream: Flow<Preferences>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call starts its own upstream collection.
        return upstream.collect(
            collector =
            FetchOnboardingVisibilityFlagMapCollector(collector)
        )
    }
}
