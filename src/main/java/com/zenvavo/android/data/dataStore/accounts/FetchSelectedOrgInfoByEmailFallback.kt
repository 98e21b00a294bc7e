package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

// Read failures fall back to empty preferences; any other error is rethrown
suspend fun FlowCollector<Preferences>.fetchSelectedOrgInfoByEmailFallback(
    exception: Throwable,
) {
    // An empty snapshot sends the collector down its no-stored-selection path.
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        throw exception
    }
}
