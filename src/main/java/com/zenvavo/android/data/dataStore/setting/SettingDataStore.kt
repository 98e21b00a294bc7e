/*
 * Contract for the user's setting strings: each setting pairs a fetch, returning a Flow that
 * follows stored changes, with a suspend store that writes one value. SettingDataStoreImpl
 * implements it.
 */
package com.zenvavo.android.data.dataStore.setting

import kotlinx.coroutines.flow.Flow

interface SettingDataStore {

  suspend fun fetchRingtone(): Flow<String?>

  suspend fun storeRingtone(option: String)

  suspend fun fetchCallMeTitle(): Flow<String?>

  suspend fun storeCallMeTitle(option: String)

  suspend fun fetchCallReceivingOption(): Flow<String?>

  suspend fun storeCallReceivingOption(option: String)

  suspend fun fetchTheme(): Flow<String?>

  suspend fun storeTheme(option: String)

  suspend fun fetchTransLang(): Flow<String?>

  suspend fun storeTransLang(option: String)

  suspend fun fetchRegionNetwork(): Flow<String?>

  suspend fun storeRegionNetwork(option: String)
}
