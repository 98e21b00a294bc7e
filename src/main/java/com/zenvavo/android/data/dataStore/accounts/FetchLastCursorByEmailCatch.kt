package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/** Falls back to empty preferences on read failures; other errors are rethrown. */
internal object FetchLastCursorByEmailCatch {
    /**
     * Turns a read IOException into a single empty snapshot so readers see defaults; other
     * throwables propagate unchanged.
     */
    suspend operator fun FlowCollector<Preferences>.invoke(e: Throwable) {
        if (e is IOException) emit(value = emptyPreferences()) else throw e
    }
}
