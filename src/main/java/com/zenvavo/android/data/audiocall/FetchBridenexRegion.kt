/*
 * Feeds the stored region setting flow into RegionCollector until that flow completes.
 */
package com.zenvavo.android.data.audiocall

import com.zenvavo.android.data.audiocall.CallManager.Companion.settingDataStore

internal suspend fun fetchBridenexRegion() {
    settingDataStore.fetchRegionNetwork().collect(RegionCollector)
}
