/*
 * Serializes the selected org to JSON and stores it under a key built from the user's email,
 * inside a preferences edit. If encoding or writing throws, the error is only logged, and any
 * earlier stored value stays unchanged.
 */
package com.zenvavo.android.data.dataStore.accounts

import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl.AccountsPreferencesKeys
import com.zenvavo.android.data.model.user.response.OrgId

internal suspend fun storeSelectedOrgInfoByEmailEdit(
    org: OrgId,
    email: String,
    preferences: MutablePreferences
) {
    try {
        val jsonOrg = json.encodeToString(OrgId.serializer(), org)
        Log.w("DataStore 디버깅", "storeSelectedOrgInfoByEmail email: $email, org: $org")
        preferences[AccountsPreferencesKeys.keySelectedOrgInfo(email)] =
            jsonOrg
    } catch (e: Exception) {
        Log.w("DataStore 디버깅", "failed to decode orgId, $e")
    }
}
