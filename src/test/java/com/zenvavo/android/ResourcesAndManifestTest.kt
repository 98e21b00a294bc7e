/*
 * Checks two things that Robolectric loads from the build. The first is that the AppResources
 * constants match R's generated ids and resource entry names. The second is that the merged
 * manifest declares the launcher activity, the deep link filters, the messaging and telecom
 * components, the foreground service types and the requested permissions.
 */
package com.zenvavo.android

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.net.Uri
import com.zenvavo.android.data.model.necessaryPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ResourcesAndManifestTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun everyAppResourcesIdIsRsIdForTheSameName() {
        var count = 0
        // Each nested class of AppResources is matched by its simple name to R's nested class of
        // the same name, and Class.forName throws if R has no such kind.
        for (kind in AppResources::class.java.declaredClasses) {
            val r = Class.forName("com.zenvavo.android.R$" + kind.simpleName)
            for (field in kind.declaredFields) {
                val id = field.getInt(null)
                assertEquals(field.name, r.getField(field.name).getInt(null), id)
                val name = context.resources.getResourceEntryName(id)
                // Style entry names can hold dots, which field names cannot, so for the style kind
                // the dots become underscores before comparing. Every other kind must match
                // exactly.
                assertEquals(field.name, if (kind.simpleName == "style") name.replace('.', '_') else name)
                count++
            }
        }
        // The total of checked fields is pinned, so adding or removing any AppResources constant
        // fails here until this count changes too.
        assertEquals(1489, count)
    }

    @Test
    fun manifestDeclaresLauncherDeepLinksAndCallComponents() {
        val pm = context.packageManager
        fun activity(intent: Intent) = pm.resolveActivity(intent, 0)?.activityInfo?.name
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        assertEquals("com.zenvavo.android.presentation.activity.MainActivity", activity(launcher))
        val deepLink = "com.zenvavo.android.data.service.deeplink.DeepLinkActivity"
        // Both URL forms must resolve, with the browsable category, to the deep link activity. The
        // URL is the assertion message, so a failure names the one that did not.
        for (url in listOf("https://www.app.example/deeplink?targetEmail=a%40b.c", "https://dev.app.example/deeplink-launch")) {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.packageName)
            assertEquals(url, deepLink, activity(view))
        }
        // A path outside the deep link filters must resolve to no activity in this package.
        assertEquals(null, activity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/landing")).setPackage(context.packageName)))

        val messaging = pm.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)
        assertEquals("com.zenvavo.android.data.service.fcm.FirebaseCloudMessagingService", messaging?.serviceInfo?.name)
        val telecom = pm.resolveService(Intent("android.telecom.ConnectionService").setPackage(context.packageName), 0)!!.serviceInfo
        assertEquals("com.zenvavo.android.data.service.telecom.XPhoneConnectionService", telecom.name)
        assertEquals("android.permission.BIND_TELECOM_CONNECTION_SERVICE", telecom.permission)
        val phoneState = pm.queryBroadcastReceivers(Intent("android.intent.action.PHONE_STATE").setPackage(context.packageName), 0)
        assertEquals(listOf("com.zenvavo.android.data.service.telecom.XPhoneStateReceiver"), phoneState.map { it.activityInfo.name })
        for (service in listOf("data.service.telecom.OnCallService", "data.service.fcm.IncomingCallForeGroundService")) {
            val info = pm.getServiceInfo(ComponentName(context, "com.zenvavo.android.$service"), 0)
            assertEquals(service, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL, info.foregroundServiceType)
        }
        // The requested set must hold every necessary permission plus the camera. The !! fails the
        // test if the package requests no permissions at all.
        val requested = pm.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toSet()
        assertTrue(requested.toString(), requested.containsAll(necessaryPermissions + "android.permission.CAMERA"))
    }
}
