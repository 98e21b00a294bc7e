/*
 * Deletes the per-email selected-org key; the collector calls it inside an edit block when the
 * user has no orgs.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.MutablePreferences
import com.zenvavo.android.data.model.user.response.User

fun MutablePreferences.removeSelectedOrgInfoByEmail(user: User) {
    this.remove(AccountsDataStoreImpl.AccountsPreferencesKeys.keySelectedOrgInfo(user.email))
}
