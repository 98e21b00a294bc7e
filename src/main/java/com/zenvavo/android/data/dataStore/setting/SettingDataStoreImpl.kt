package com.zenvavo.android.data.dataStore.setting

import kotlinx.serialization.json.Json

/**
 * Unknown keys in decoded JSON are skipped instead of failing the decode.
 */
val json = Json {
  ignoreUnknownKeys = true
}
