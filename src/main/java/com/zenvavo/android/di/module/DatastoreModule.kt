/*
 * Binds four DataStore interfaces to their implementation classes in the singleton component.
 * Injecting an interface hands out the implementation that Hilt builds from its own constructor.
 * @Binds only forwards the request. Whether one instance is shared depends on scope annotations on
 * the implementation classes, which this module does not set.
 */
package com.zenvavo.android.di.module

import com.zenvavo.android.data.dataStore.SystemSettingsDataStore
import com.zenvavo.android.data.dataStore.SystemSettingsDataStoreImpl
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl
import com.zenvavo.android.data.dataStore.setting.SettingDataStore
import com.zenvavo.android.data.dataStore.setting.SettingDataStoreImpl
import com.zenvavo.android.data.dataStore.token.TokenDataStore
import com.zenvavo.android.data.dataStore.token.TokenDataStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module for providing dependencies related to the DataStore package.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DatastoreModule {

    /**
     * SystemSettingsDataStore and SettingDataStore are separate types with separate bindings,
     * despite their similar names.
     */
    @Binds
    abstract fun bindSettingsDataStore(impl: SystemSettingsDataStoreImpl): SystemSettingsDataStore

    @Binds
    abstract fun bindSettingDataStore(impl: SettingDataStoreImpl): SettingDataStore

    @Binds
    abstract fun bindAccountsDataStore(impl: AccountsDataStoreImpl): AccountsDataStore

    @Binds
    abstract fun bindTokenDataStore(impl: TokenDataStoreImpl): TokenDataStore

}
