package com.zenvavo.android.data.audiocall

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore

/**
 * The chat side's counterpart of CallManager: given the accounts store once, at application start.
 * Later calls keep the first store, as CallManager.init does.
 */
object MessageManager {
    lateinit var accountsDataStore: AccountsDataStore
        private set

    fun init(dataStore: AccountsDataStore) {
        if (!::accountsDataStore.isInitialized) {
            accountsDataStore = dataStore
        }
    }
}
