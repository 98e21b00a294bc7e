/*
 * Names six regions, each holding the HTTPS base URL of its regional API host, and carries no
 * other data.
 */
package com.zenvavo.android.data.model.enumerator.initialize

enum class RegionType(val domain: String) {
    ASIA("https://api-asia.voice.example"),
    AFRICA("https://api-af.voice.example"),
    EUROPE("https://api-eu.voice.example"),
    NORTH_AMERICA("https://api-na.voice.example"),
    SOUTH_AMERICA("https://api-sa.voice.example"),
    OCEANIA("https://api-oce.voice.example")
}
