/*
 * Reads the user's current access token once from the token store and saves it as that user's
 * calling token.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log
import kotlinx.coroutines.flow.first

internal suspend fun storeCallingTokenAsync(userEmail: String) {
    val accessToken = CallManager.tokenDataStore.fetchAccessToken(userEmail).first()
    Log.d("CallManager", "+storeCallingToken, userEmail: $userEmail")
    CallManager.tokenDataStore.storeCallingAccessToken(userEmail, accessToken.orEmpty())
}
