package com.zenvavo.android.presentation.utils

import com.zenvavo.android.data.model.enumerator.opening.AppUpdateState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The splash compares the app's version with the server's android_min_ver. */
class VersionCheckerTest {
    @Test
    fun updateIsRequiredOnlyWhenTheServerMinimumIsHigher() {
        assertEquals(AppUpdateState.HAS_UPDATE_REQUIRED, versionDiff("2.6.0"))
        assertEquals(AppUpdateState.HAS_UPDATE_REQUIRED, versionDiff("2.5.5"))
        assertEquals(AppUpdateState.LATEST_VERSION, versionDiff("2.5.4"))
        assertEquals(AppUpdateState.LATEST_VERSION, versionDiff("1.9.9"))
        assertEquals(AppUpdateState.LATEST_VERSION, versionDiff("3.0"))
    }
}
