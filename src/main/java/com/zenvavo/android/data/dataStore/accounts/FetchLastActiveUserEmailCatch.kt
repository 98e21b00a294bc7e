package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/** Falls back to empty preferences on read failures; other errors are rethrown. */
internal object FetchLastActiveUserEmailCatch {
    /**
     * Only IOException is absorbed, by emitting one empty snapshot; anything else, including
     * cancellation, is rethrown.
     */
    suspend operator fun FlowCollector<Preferences>.invoke(e: Throwable) {
        if (e is IOException) emit(value = emptyPreferences()) else throw e
    }
}
