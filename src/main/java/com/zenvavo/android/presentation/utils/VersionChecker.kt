/*
 * Decides whether a dotted version string from the server is newer than the app's built-in
 * version, and returns HAS_UPDATE_REQUIRED only when it is.
 */
package com.zenvavo.android.presentation.utils

import com.zenvavo.android.data.model.enumerator.opening.AppUpdateState

fun versionDiff(serverVersion: String): AppUpdateState {
    val appVersion = "2.5.4".split(".").map { it.toInt() }
    // A part that is not a number, such as "2.5.x", makes toInt throw NumberFormatException here.
    val serverVersion = serverVersion.split(".").map { it.toInt() }

    // Compare major, minor and patch in order; a higher earlier part decides
    if (appVersion.size == 3 && serverVersion.size == 3) {
        if (appVersion[0] < serverVersion[0]) return AppUpdateState.HAS_UPDATE_REQUIRED
        if (appVersion[0] > serverVersion[0]) return AppUpdateState.LATEST_VERSION
        if (appVersion[1] < serverVersion[1]) return AppUpdateState.HAS_UPDATE_REQUIRED
        if (appVersion[1] > serverVersion[1]) return AppUpdateState.LATEST_VERSION
        if (appVersion[2] < serverVersion[2]) return AppUpdateState.HAS_UPDATE_REQUIRED
    }
    // Equal versions, and any count of parts other than three, fall through to here: "3.0" gives
    // LATEST_VERSION, while "2.6.0" returns earlier because 5 < 6.
    return AppUpdateState.LATEST_VERSION
}
