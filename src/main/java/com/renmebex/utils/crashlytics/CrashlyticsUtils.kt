package com.renmebex.utils.crashlytics

import com.renmebex.info.device.DeviceInformation

/**
 * Crash reporting helper handed to the view models by CrashlyticsModule; reports carry the device's
 * information.
 */
interface CrashlyticsUtils

class CrashlyticsUtilsImpl(val deviceInformation: DeviceInformation) : CrashlyticsUtils
