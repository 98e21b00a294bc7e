/*
 * Maps each emitted region name from the settings flow onto the SDK region type and stores it in
 * the shared bridenexRegion value. Null or blank emissions are ignored, which leaves the previous
 * region in place.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log

import io.bridenex.sdk.types.PublicTypes

import kotlinx.coroutines.flow.FlowCollector

internal object RegionCollector : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null && value.isNotBlank()) {
            Log.e("echo", "getBridenexRegionFromDataStore:region = $value")
            // Matching is exact and case-sensitive, so "asia" or "Asia " passes the blank check
            // but falls to the else branch and becomes AUTO.
            when (value) {
                "North America" -> {
                    CallManager.bridenexRegion.value = PublicTypes.REGION_TYPE.NORTH_AMERICA
                }

                "South America" -> {
                    CallManager.bridenexRegion.value = PublicTypes.REGION_TYPE.SOUTH_AMERICA
                }

                "Europe" -> {
                    CallManager.bridenexRegion.value = PublicTypes.REGION_TYPE.EUROPE
                }

                "Asia" -> {
                    CallManager.bridenexRegion.value = PublicTypes.REGION_TYPE.ASIA
                }

                "Oceania" -> {
                    CallManager.bridenexRegion.value = PublicTypes.REGION_TYPE.OCEANIA
                }

                "Africa" -> {
                    CallManager.bridenexRegion.value = PublicTypes.REGION_TYPE.AFRICA
                }

                "Auto" -> {
                    CallManager.bridenexRegion.value = PublicTypes.REGION_TYPE.AUTO
                }

                else -> {
                    // Unknown names fall back to AUTO, the same result as an explicit "Auto"
                    // setting.
                    CallManager.bridenexRegion.value = PublicTypes.REGION_TYPE.AUTO
                }
            }
        }
    }
}
