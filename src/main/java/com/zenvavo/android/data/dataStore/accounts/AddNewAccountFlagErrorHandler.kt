/*
 * An IOException in a preferences flow becomes one empty snapshot, so readers see their defaults;
 * any other throwable is rethrown.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Preferences>.addNewAccountFlagErrorHandler(e: Throwable) {
    return if (e is IOException) emit(emptyPreferences()) else throw e
}
