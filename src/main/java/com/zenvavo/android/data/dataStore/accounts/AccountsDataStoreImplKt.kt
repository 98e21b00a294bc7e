/*
 * Holds one shared Json instance that skips unknown keys when decoding.
 */
@file:JvmName("AccountsDataStoreImplKt")

package com.zenvavo.android.data.dataStore.accounts

import kotlinx.serialization.json.Json

val json = Json {
    ignoreUnknownKeys = true
}
