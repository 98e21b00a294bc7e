/*
 * Keeps authentication and push-notification tokens in a Preferences DataStore reached through
 * context.tokenDataStore, and builds a basic-auth header value in memory. Each fetch method reads
 * the store's data flow, turns an IOException into empty preferences and maps its one key to the
 * stored value or an empty string. Each store method writes one key in a single edit. Access
 * tokens get a separate key per email, while the calling, messaging and FCM tokens each use one
 * fixed key.
 */
package com.zenvavo.android.data.dataStore.token

import android.content.Context
import android.util.Base64
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenvavo.android.data.dataStore.ext.tokenDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class TokenDataStoreImpl @Inject constructor(@ApplicationContext private val context: Context) :
    TokenDataStore {

    /**
     * These key names are what gets persisted, so renaming one leaves values saved under the old
     * name unread.
     */
    object TokenPreferencesKeys {

        val keyFcmToken: Preferences.Key<String> = stringPreferencesKey("firebase_cloud_messaging_token")

        val keyCallingAccessToken: Preferences.Key<String> = stringPreferencesKey("calling_access_token")

        val keyMessagingAccessToken: Preferences.Key<String> = stringPreferencesKey("messaging_access_token")

        fun keyAccessToken(email: String): Preferences.Key<String> {
            return stringPreferencesKey("access_token_$email")
        }
    }

    override suspend fun fetchAccessToken(email: String): Flow<String> =
        context.tokenDataStore.data
            .catch {
                // A read failure becomes empty preferences, so collectors get an empty string
                // instead of an error; any other exception still propagates.
                if (it is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }
            .map {
                it[TokenPreferencesKeys.keyAccessToken(email)] ?: ""
            }

    /**
     * The header value is computed and emitted once each time the flow is collected.
     */
    override suspend fun fetchBasicAuthToken(): Flow<String> = flow {
        val key = basicAuthKey
        val secret = basicAuthSecret

        // NO_WRAP keeps line breaks out of the Base64 text so the header stays on one line; the
        // Basic scheme prefix comes before it.
        val basicAuthToken = "Basic " + Base64.encodeToString(
            "$key:$secret".toByteArray(),
            Base64.NO_WRAP
        )
        emit(basicAuthToken)
    }

    override suspend fun fetchCallingAccessToken(): Flow<String> = context.tokenDataStore.data
        .catch {
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .map {
            it[TokenPreferencesKeys.keyCallingAccessToken] ?: ""
        }

    override suspend fun fetchFcmToken(): Flow<String> = context.tokenDataStore.data
        .catch {
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .map {
            it[TokenPreferencesKeys.keyFcmToken] ?: ""
        }

    override suspend fun fetchMessagingAccessToken(): Flow<String> = context.tokenDataStore.data
        .catch {
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .map {
            it[TokenPreferencesKeys.keyMessagingAccessToken] ?: ""
        }

    override suspend fun storeAccessToken(email: String, accessToken: String) {
        // The block runs as one atomic read-modify-write, and the call suspends until the change
        // is persisted.
        context.tokenDataStore.edit {
            it[TokenPreferencesKeys.keyAccessToken(email)] = accessToken
        }
    }

    override suspend fun storeCallingAccessToken(email: String, accessToken: String) {
        context.tokenDataStore.edit {
            it[TokenPreferencesKeys.keyCallingAccessToken] = accessToken
        }
    }

    override suspend fun storeFcmToken(token: String) {
        context.tokenDataStore.edit {
            it[TokenPreferencesKeys.keyFcmToken] = token
        }
    }

    override suspend fun storeMessagingAccessToken(email: String, accessToken: String) {
        context.tokenDataStore.edit {
            it[TokenPreferencesKeys.keyMessagingAccessToken] = accessToken
        }
    }

    private val basicAuthKey = "YOUR_BASIC_AUTH_KEY"

    private val basicAuthSecret = "YOUR_BASIC_AUTH_SECRET"
}
