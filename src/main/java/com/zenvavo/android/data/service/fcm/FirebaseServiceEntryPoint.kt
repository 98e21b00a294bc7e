/*
 * Hilt entry point on the singleton component that exposes the token store, the accounts
 * repository, the accounts data store and the selectable message repository. Code can fetch these
 * singletons through an EntryPoints lookup instead of constructor injection.
 */
package com.zenvavo.android.data.service.fcm

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.dataStore.token.TokenDataStore
import com.zenvavo.android.domain.repository.accounts.AccountsRepository
import com.zenvavo.android.domain.repository.message.MessageSelectableRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface FirebaseServiceEntryPoint {
    val tokenDataStore: TokenDataStore
    val accountsRepository: AccountsRepository
    val accountDataStore: AccountsDataStore
    val messageSelectableRepository: MessageSelectableRepository
}
