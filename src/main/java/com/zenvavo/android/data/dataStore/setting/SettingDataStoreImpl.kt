/*
 * Keeps six user settings as string preferences in the settingDataStore file. Every fetch maps the
 * store's data Flow to one key, swaps an IOException on read for empty preferences so the key's
 * default is emitted, and rethrows any other error. Every store runs an edit that overwrites one
 * key. Reads and writes share nothing but the keys in SettingKeys.
 */
package com.zenvavo.android.data.dataStore.setting

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenvavo.android.data.dataStore.ext.settingDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

val json = Json {
  ignoreUnknownKeys = true
}

class SettingDataStoreImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : SettingDataStore {

    /**
     * Key names are persisted, so renaming one makes existing values unreadable and fetches fall
     * back to their defaults.
     */
    object SettingKeys {
        val keyCallOption = stringPreferencesKey("call_option")
        val keyRegionNetwork = stringPreferencesKey("region_network")
        val keyTransLang = stringPreferencesKey("trans_lang")
        val keyTheme = stringPreferencesKey("theme")
        val keyRingtone = stringPreferencesKey("ringtone")
        val keyCallMeTitle = stringPreferencesKey("callme")
    }

    /**
     * Emits the stored title, or an empty string when none is set or the file cannot be read. It
     * emits again after every edit of the store, not only edits of this key.
     */
    override suspend fun fetchCallMeTitle(): Flow<String> {
        return context.settingDataStore.data.catch { ex ->
            if (ex is IOException) {
                // Emitting empty preferences turns a read error into one default value followed by
                // completion, instead of an exception in the collector.
                emit(emptyPreferences())
            } else {
                // Any non-IO failure reaches the collector unchanged.
                throw ex
            }
        }.map { pref -> pref[SettingKeys.keyCallMeTitle]?: ""}
    }

    override suspend fun fetchCallReceivingOption(): Flow<String> {
        return context.settingDataStore.data.catch { ex ->
            if (ex is IOException) {
                emit(emptyPreferences())
            } else {
                throw ex
            }
        }.map { pref -> pref[SettingKeys.keyCallOption]?: ""}
    }

    /**
     * An unset region defaults to "Auto". The ringtone and theme fetches below default to
     * "System", translation language defaults to "en", and the two fetches above default to an
     * empty string.
     */
    override suspend fun fetchRegionNetwork(): Flow<String> {
        return context.settingDataStore.data.catch { ex ->
            if (ex is IOException) {
                emit(emptyPreferences())
            } else {
                throw ex
            }
        }.map { pref -> pref[SettingKeys.keyRegionNetwork]?: "Auto"}
    }

    override suspend fun fetchRingtone(): Flow<String> {
        return context.settingDataStore.data.catch { ex ->
            if (ex is IOException) {
                emit(emptyPreferences())
            } else {
                throw ex
            }
        }.map { pref -> pref[SettingKeys.keyRingtone]?: "System"}
    }

    override suspend fun fetchTheme(): Flow<String> {
        return context.settingDataStore.data.catch { ex ->
            if (ex is IOException) {
                emit(emptyPreferences())
            } else {
                throw ex
            }
        }.map { pref -> pref[SettingKeys.keyTheme]?: "System"}
    }

    override suspend fun fetchTransLang(): Flow<String> {
        return context.settingDataStore.data.catch { ex ->
            if (ex is IOException) {
                emit(emptyPreferences())
            } else {
                throw ex
            }
        }.map { pref -> pref[SettingKeys.keyTransLang]?: "en"}
    }

    /**
     * edit applies the change atomically and suspends until it is written, so a fetch collected
     * afterwards sees the new value.
     */
    override suspend fun storeCallMeTitle(option: String) {
        context.settingDataStore.edit { pref ->
            pref[SettingKeys.keyCallMeTitle] = option
        }
    }

    override suspend fun storeCallReceivingOption(option: String) {
        context.settingDataStore.edit { pref ->
            pref[SettingKeys.keyCallOption] = option
        }
    }

    override suspend fun storeRegionNetwork(option: String) {
        context.settingDataStore.edit { pref ->
            pref[SettingKeys.keyRegionNetwork] = option
        }
    }

    override suspend fun storeRingtone(option: String) {
        context.settingDataStore.edit { pref ->
            pref[SettingKeys.keyRingtone] = option
        }
    }

    override suspend fun storeTheme(option: String) {
        context.settingDataStore.edit { pref ->
            pref[SettingKeys.keyTheme] = option
        }
    }

    override suspend fun storeTransLang(option: String) {
        context.settingDataStore.edit { pref ->
            pref[SettingKeys.keyTransLang] = option
        }
    }

}
