/*
 * Turns a preferences flow into a flow of one e-mail's last cursor; the e-mail is fixed at
 * construction.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchLastCursorByEmailMap(
    private val upstream: Flow<Preferences>,
    private val email: String
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect hands the e-mail to a fresh FetchLastCursorByEmailMapCollector, which
        // derives the per-e-mail key.
        return upstream.collect(
            collector =
            FetchLastCursorByEmailMapCollector(collector, email)
        )
    }
}
