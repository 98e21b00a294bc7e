/*
 * Picks the API and link base URLs: a zenvavo.api.url system property wins, else a test host or
 * the region's domain.
 */
package com.zenvavo.android.data.model

import com.zenvavo.android.data.ext.getRegionType
import com.zenvavo.android.data.model.enumerator.initialize.RegionType
import java.util.Locale

var isTestServer = false

// 只读，不可更改此域名
val apiBaseUrl = System.getProperty("zenvavo.api.url") ?: (if (isTestServer) "https://api-dev.app.example" else getCurrentRegion().domain)

val linkBaseUrl = if (isTestServer) "https://dev.app.example" else "https://www.app.example"

/**
 * 获取当前所在地区
 */
fun getCurrentRegion(): RegionType {
    if (isTestServer) return RegionType.ASIA
    return Locale.getDefault().getRegionType()
}
