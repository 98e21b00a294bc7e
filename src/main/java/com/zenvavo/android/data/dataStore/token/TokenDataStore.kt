/*
 * Contract for kept tokens: the access token is read and stored by email, while the FCM,
 * messaging, calling and basic-auth tokens are read without one, each as a Flow.
 */
package com.zenvavo.android.data.dataStore.token

import kotlinx.coroutines.flow.Flow

interface TokenDataStore {

  suspend fun fetchAccessToken(email: String): Flow<String>

  suspend fun storeAccessToken(email: String, accessToken: String)

  suspend fun fetchFcmToken(): Flow<String>

  suspend fun storeFcmToken(token: String)

  suspend fun fetchMessagingAccessToken(): Flow<String>

  suspend fun storeMessagingAccessToken(email: String, accessToken: String)

  suspend fun fetchCallingAccessToken(): Flow<String>

  suspend fun storeCallingAccessToken(email: String, accessToken: String)

  suspend fun fetchBasicAuthToken(): Flow<String>
}
