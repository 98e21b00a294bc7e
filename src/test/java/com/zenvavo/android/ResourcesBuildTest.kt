package com.zenvavo.android

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The build's aapt step: the resource package that Robolectric loads holds the app's resources under R's ids. */
@RunWith(AppTestRunner::class)
class ResourcesBuildTest {
    @Test
    fun appResourcesResolveThroughR() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("MailringX", context.getString(R.string.app_name))
    }
}
