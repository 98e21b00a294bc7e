/*
 * Checks PermissionChecker's blocking and suspending self-checks against Robolectric's shadow
 * application. Permissions are granted one at a time, so the checker moves from none granted, to
 * some, to all.
 */
package com.renmebex.utils.common.permission

import android.Manifest
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.AppTestBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The permission check the splash and home screens gate on holds only once every permission is granted. */
class PermissionCheckerTest : AppTestBase() {
    @Test
    fun selfCheckHoldsOnlyWhenAllAreGranted() {
        val permissions = listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val checker = PermissionChecker()
        assertFalse(checker.checkSelfPermissions(permissions))
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // With only RECORD_AUDIO granted, the suspending variant must still report false, so a
        // partial grant never passes. Grants made through the shadow application change what every
        // later check in this test sees.
        assertFalse(runBlocking { checker.suspendCheckSelfPermissions(permissions) })
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(checker.checkSelfPermissions(permissions))
        assertTrue(checker.checkSelfPostNotificationPermission())
    }
}
