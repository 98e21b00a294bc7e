/*
 * Maps the device locale to a continent. getRegionType looks up the locale's country code in the
 * region lists and falls back to ASIA, and getBridenexRegion turns that RegionType into the SDK's
 * REGION_TYPE one to one.
 */
package com.zenvavo.android.data.ext

import com.zenvavo.android.data.model.enumerator.initialize.RegionType
import com.zenvavo.android.data.model.region.africa
import com.zenvavo.android.data.model.region.asia
import com.zenvavo.android.data.model.region.europe
import com.zenvavo.android.data.model.region.northAmerica
import com.zenvavo.android.data.model.region.oceania
import com.zenvavo.android.data.model.region.southAmerica
import io.bridenex.sdk.types.PublicTypes
import java.util.Locale

/**
 * RegionType 객체를 대응하는 REGION_TYPE으로 변환합니다.
 */
fun RegionType.getBridenexRegion(): PublicTypes.REGION_TYPE {
		// The when has no else, so adding a RegionType value fails compilation here until it is
		// mapped.
		return when(this) {
				RegionType.ASIA -> PublicTypes.REGION_TYPE.ASIA
				RegionType.AFRICA -> PublicTypes.REGION_TYPE.AFRICA
				RegionType.EUROPE -> PublicTypes.REGION_TYPE.EUROPE
				RegionType.NORTH_AMERICA -> PublicTypes.REGION_TYPE.NORTH_AMERICA
				RegionType.SOUTH_AMERICA -> PublicTypes.REGION_TYPE.SOUTH_AMERICA
				RegionType.OCEANIA -> PublicTypes.REGION_TYPE.OCEANIA
		}
}

fun Locale.getRegionType(): RegionType {
		val country = this.country
		// The first match wins, so a code present in two lists takes the earlier region, and a
		// code found in no list gives ASIA.
		return when {
				asia.contains(country) -> RegionType.ASIA
				africa.contains(country) -> RegionType.AFRICA
				europe.contains(country) -> RegionType.EUROPE
				northAmerica.contains(country) -> RegionType.NORTH_AMERICA
				southAmerica.contains(country) -> RegionType.SOUTH_AMERICA
				oceania.contains(country) -> RegionType.OCEANIA
				else -> RegionType.ASIA
		}
}
