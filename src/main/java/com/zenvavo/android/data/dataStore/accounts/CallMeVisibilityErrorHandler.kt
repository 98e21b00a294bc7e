/*
 * An IOException in a preferences flow becomes one empty snapshot, so readers get their unset-key
 * defaults; other throwables are rethrown.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Preferences>.callMeVisibilityErrorHandler(e: Throwable) {
    return if (e is IOException) emit(emptyPreferences()) else throw e
}
