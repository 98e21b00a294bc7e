package com.zenvavo.android.data.dataStore.accounts

import kotlinx.coroutines.flow.first

/**
 * Points the last active email back at the active account. An account being added stores its own
 * email before me(), so that bearer call carries its token; afterwards the token must again be the
 * active account's until the user switches.
 */
internal suspend fun AccountsDataStore.storeActiveAccountEmailAsLastActive() {
    fetchActiveAccount().first()?.let { storeLastActiveUserEmail(it.email) }
}
