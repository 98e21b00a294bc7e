/*
 * Declares one Preferences DataStore per storage file as extension properties on Context, each
 * built by the preferencesDataStore delegate under its own file name. Declaring them at top level
 * gives every caller, such as SettingDataStoreImpl, one shared store per file.
 */
package com.zenvavo.android.data.dataStore.ext

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * These names become the stores' file names, so renaming one points the app at a new, empty file.
 */
private const val dataStoreNameAccounts = "accounts"
private const val dataStoreNameToken = "token"

private const val dataStoreNameSystemSettings = "system_settings"

private const val dataStoreLoginAccounts = "login_accounts"

private const val dataStoreSetting = "setting"

val Context.accountsDataStore: DataStore<Preferences> by preferencesDataStore(name = dataStoreNameAccounts)

val Context.tokenDataStore: DataStore<Preferences> by preferencesDataStore(name = dataStoreNameToken)

val Context.systemSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = dataStoreNameSystemSettings)

val Context.loginAccountsDataStore: DataStore<Preferences> by preferencesDataStore(name = dataStoreLoginAccounts)

val Context.settingDataStore: DataStore<Preferences> by preferencesDataStore(name = dataStoreSetting)
