/*
 * Wraps TedPermission's coroutine API and Android settings intents to request runtime permissions,
 * notification permission and exemption from battery optimization. Request outcomes go to the
 * granted and denied callbacks stored by setListeners, so setListeners must run before
 * checkPermissions or checkPostNotificationPermission, or the outcome is dropped. The self-check
 * methods only query the current grant state and return a Boolean. Settings screens are opened
 * through a launcher the caller supplies.
 */
package com.renmebex.utils.common.permission

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import com.gun0912.tedpermission.TedPermissionUtil.isGranted as hasPermissions
import com.gun0912.tedpermission.coroutine.TedPermission

class PermissionChecker {

    /**
     * Null until setListeners runs; callers invoke these with ?. so results are silently ignored
     * while unset.
     */
    private var grantedListener: (() -> Unit)? = null
    private var deniedListener: ((permissions: ArrayList<String>) -> Unit)? = null


    /**
     * Suspends until the user answers; the check runs on the IO dispatcher, and the listener then
     * fires in the caller's coroutine context once withContext returns.
     */
    suspend fun checkPermissions(permissions: List<String>, deniedMessage: String, gotoSettingsButtonText: String) {
        Log.e("permission list",permissions.toString())
        val result = withContext(Dispatchers.IO) {
            TedPermission.create().setPermissions(*permissions.toTypedArray()).setDeniedMessage(deniedMessage)
                .setGotoSettingButton(true).setGotoSettingButtonText(gotoSettingsButtonText).check()
        }
        when {
            // The denied list is copied into a new ArrayList to match the listener's parameter
            // type.
            result.isGranted -> grantedListener?.invoke()
            else -> deniedListener?.invoke(ArrayList(result.deniedPermissions))
        }
    }

    fun checkSelfPermissions(permissions: List<String>) : Boolean{
        return hasPermissions(*permissions.toTypedArray())
    }

    suspend fun suspendCheckSelfPermissions(permissions: List<String>) : Boolean = withContext(Dispatchers.IO) {
        hasPermissions(*permissions.toTypedArray())
    }


    /**
     * Returns before the user answers, because the request runs in a new coroutine.
     */
    fun checkPostNotificationPermission(gotoSettingsButtonText: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // This scope is not tied to any lifecycle, so the request and its callback outlive
            // whatever screen started it.
            CoroutineScope(Dispatchers.IO).launch {
                val result = TedPermission.create().setPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
                    .setGotoSettingButton(true).setGotoSettingButtonText(gotoSettingsButtonText).check()
                // Listeners are notified on the main thread
                CoroutineScope(Dispatchers.Main).launch {
                    when {
                        result.isGranted -> {
                            grantedListener?.invoke()
                        }
                        else -> {
                            deniedListener?.invoke(ArrayList(result.deniedPermissions))
                        }
                    }
                }
            }
        } else {
            // Before Android 13 (TIRAMISU) notifications need no runtime grant, so the granted
            // listener fires at once on the calling thread.
            grantedListener?.invoke()
        }
    }

    fun checkSelfPostNotificationPermission() : Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Devices older than Android 13 always report true here.
            true
        }
    }

    /**
     * Replaces any earlier pair; the same pair serves every request method.
     */
    fun setListeners(grantedListener: () -> Unit, deniedListener: (permissions: ArrayList<String>) -> Unit) {
        this.grantedListener = grantedListener
        this.deniedListener = deniedListener
    }


    /**
     * Opens the per-app notification settings for packageName; any result comes back through the
     * caller's launcher.
     */
    fun startNotificationSettingsActivity(packageName: String, activityResult: ActivityResultLauncher<Intent>) {
        val intent= Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }
        activityResult.launch(intent)
    }

    @SuppressLint("BatteryLife")
    fun checkAndRequestIgnoreBatterOptimizations(context: Context, launcher: (Intent?) -> Unit) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName = context.packageName

        if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
            val intent = Intent().apply {
                action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                data = Uri.parse("package:$packageName")
                // NEW_TASK lets this intent start from a non-Activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launcher(intent)
        } else {
            // If the app is already exempt, the launcher gets null so the caller can continue
            // without opening a screen.
            launcher(null)
        }
    }


}
