/*
 * Reacts each time the observed owner reaches the started state. It first runs a network check.
 * When a minimum app version is set and the version comparison reports a required update, it shows
 * a long toast with the update message and opens the app's store listing. The toast is posted to
 * the main looper. The store intent is started directly from the application context, not an
 * Activity. If no app handles the market scheme, the same listing is opened as a web page instead.
 * onStop does nothing.
 */
package com.zenvavo.android.di

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.opening.AppUpdateState
import com.zenvavo.android.presentation.utils.validateNetworkActivationWithProcessKill
import com.zenvavo.android.presentation.utils.versionDiff
import com.renmebex.utils.common.log.logException

class AppLifecycleObserver(private val application: MailringXApplication) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        validateNetworkActivationWithProcessKill()

        // The whole update path is skipped when aosMinVersion is null.
        MailringXApplication.aosMinVersion?.let { minVersion ->
            if (versionDiff(minVersion) == AppUpdateState.HAS_UPDATE_REQUIRED) {
                // Use MailringXApplication to get the string
                val updateMessage = MailringXApplication.instance.getString(R.string.dialog_update_content)
                // Posting to the main looper makes the toast run on the main thread after the
                // current callback returns.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(
                        MailringXApplication.instance, // Use the app's application context
                        updateMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.zenvavo.android")
                    )
                    // Needed because the activity is started from the application context, which
                    // has no task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    MailringXApplication.instance.startActivity(intent)
                } catch(anfe: ActivityNotFoundException) {
                    // Reached when no installed app handles the market: URI; the same listing is
                    // then opened through an https URL.
                    anfe.logException()
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.zenvavo.android")
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    MailringXApplication.instance.startActivity(intent)
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Handle when the app goes to the background if needed
    }
}
