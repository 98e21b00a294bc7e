package com.renmebex.info.device

/**
 * The device and app version that crash reports carry.
 */
data class DeviceInformation(val manufacturer: String, val model: String, val sdkInt: Int, val appVersion: String)
