/*
 * Turns a preferences flow into a flow of stored user accounts: each collection wraps the caller's
 * collector in AllLoginAccountsCollector, which decodes every snapshot.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import com.zenvavo.android.data.model.user.response.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class AllLoginAccountsFlow(
    private val source: Flow<Preferences>,
) : Flow<List<User?>> {
    override suspend fun collect(collector: FlowCollector<List<User?>>) {
        source.collect(AllLoginAccountsCollector(collector))
    }
}
