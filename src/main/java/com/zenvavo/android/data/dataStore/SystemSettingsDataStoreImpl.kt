/*
 * Stores system settings in the Preferences DataStore reached through
 * context.systemSettingsDataStore: a test-server flag and an AWS STT key and secret pair. Reads
 * return Flows that emit again whenever the store changes, and writes are suspend edits. Both read
 * flows turn an IOException into empty preferences so that defaults apply, and rethrow any other
 * error.
 */
package com.zenvavo.android.data.dataStore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenvavo.android.data.dataStore.ext.systemSettingsDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException
import javax.inject.Inject

class SystemSettingsDataStoreImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
) : SystemSettingsDataStore {

    override suspend fun getAwsSttInformation(): Flow<Pair<String, String>> {
        return context.systemSettingsDataStore.data
            .catch {
                if (it is IOException) {
                    // After a read IOException both lookups below miss, so collectors get ("", "")
                    // rather than an exception.
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }.map {
                val appId = it[SettingsPreferencesKeys.keyAwsSttKey] ?: ""
                val appSecret = it[SettingsPreferencesKeys.keyAwsSttSecret] ?: ""
                Pair(appId, appSecret)
            }
    }

    override suspend fun isTestServer(): Flow<Boolean> {
        return context.systemSettingsDataStore.data.catch {
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                throw it
            }
        }.map {
            // A missing key yields true, so a fresh install or a failed read reports the test
            // server.
            it[SettingsPreferencesKeys.keyTestServer] ?: true
        }
    }

    override suspend fun setAwsSttInformation(key: String, secret: String) {
        // Both values are written in one edit transaction, so readers never see a new key paired
        // with an old secret.
        context.systemSettingsDataStore.edit {
            it[SettingsPreferencesKeys.keyAwsSttKey] = key
            it[SettingsPreferencesKeys.keyAwsSttSecret] = secret
        }
    }

    override suspend fun setTestServer(isTestServer: Boolean) {
        context.systemSettingsDataStore.edit {
            it[SettingsPreferencesKeys.keyTestServer] = isTestServer
        }
    }


    /**
     * These names are the stored identifiers, so renaming one leaves the previously saved value
     * unread.
     */
    object SettingsPreferencesKeys {
        val keyTestServer = booleanPreferencesKey("test_server")
        val keyAwsSttKey = stringPreferencesKey("aws_stt_key")
        val keyAwsSttSecret = stringPreferencesKey("aws_stt_secret")
    }
}
