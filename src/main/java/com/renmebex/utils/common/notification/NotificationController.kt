/*
 * Singleton that holds a context weakly and uses it to check whether the app may post
 * notifications and, when it may not, to open the system notification settings for the app.
 */
package com.renmebex.utils.common.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

import java.lang.ref.WeakReference

object NotificationController {
	private lateinit var weakContext: WeakReference<Context>
	
	/**
	 * Must run before the other methods, which read the lateinit field and would throw otherwise;
	 * returns the object so calls can chain.
	 */
	operator fun invoke(context: Context): NotificationController {
		this.weakContext = WeakReference(context)
		return this
	}
	
	fun areNotificationsEnabled(): Boolean = weakContext.get()?.let {
		NotificationManagerCompat.from(it).areNotificationsEnabled()
	} ?: false
	
	fun openNotificationSettingsForApp() {
		val noNullContexts = weakContext.get() ?: return
		val enabled = areNotificationsEnabled()
		if (!enabled) {
			val intent = Intent()
			val uri = Uri.fromParts("package", noNullContexts.packageName, null)
			intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
			intent.putExtra(Settings.EXTRA_APP_PACKAGE, noNullContexts.packageName)
			noNullContexts.startActivity(intent)
		}
	}
}
