/*
 * Declares storage for system settings: a test-server flag and a pair of STT strings, both read
 * back as flows.
 */
package com.zenvavo.android.data.dataStore

import kotlinx.coroutines.flow.Flow

interface SystemSettingsDataStore {
    suspend fun isTestServer(): Flow<Boolean>

    suspend fun setTestServer(isTestServer: Boolean)

    suspend fun getAwsSttInformation(): Flow<Pair<String, String>>

    suspend fun setAwsSttInformation(key: String, secret: String)
}
