/*
 * Turns a flow of preference snapshots into a flow of the user's selected org, emitting one value
 * per snapshot.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchSelectedOrgInfoByEmailMap(
    private val upstream: Flow<Preferences>,
    private val user: User,
    private val store: AccountsDataStoreImpl,
) : Flow<OrgId?> {
    override suspend fun collect(collector: FlowCollector<OrgId?>) {
        // Each collect starts its own upstream collection and wraps the caller's collector, so the
        // selection logic runs on every snapshot.
        upstream.collect(
            FetchSelectedOrgInfoByEmailCollector(
                downstream = collector,
                user = user,
                store = store
            )
        )
    }
}
