/*
 * Builds the bell player on an IO coroutine and publishes it into the single shared field under
 * the object's lock. startPlaying, stopPlaying and release take the same lock, so a swap never
 * interleaves with them. After a stop, the player is prepared again so that the next startPlaying
 * can ring without a rebuild.
 */
package com.zenvavo.android.data.service.player

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import com.zenvavo.android.R
import com.zenvavo.android.data.dataStore.setting.SettingDataStore
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Looping bell of an incoming call. The ringtone setting picks the sound: "System" (the default)
 * plays the device's ringtone, any other choice the app's own bell. init runs again when the
 * setting changes, and replaces the player.
 */
object IncomingCallBellSoundPlayer {

    private var mediaPlayer: MediaPlayer? = null

    fun init(context: Context, settingDataStore: SettingDataStore) {
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
            Log.e("CallManager", exception.stackTraceToString())
        }).launch {
            val appContext = context.applicationContext
            // A null setting counts as "System", so the device ringtone plays until the user picks
            // another sound.
            val uri = if ((settingDataStore.fetchRingtone().first() ?: "System") == "System") {
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            } else {
                Uri.parse("android.resource://${appContext.packageName}/${R.raw.xphone_bell_1}")
            }
            // The new player is built on the side and only stored once its source is set, so a
            // failed build leaves the current player in place.
            val mediaPlayerTmp = MediaPlayer()
            mediaPlayerTmp.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            mediaPlayerTmp.isLooping = true
            try {
                mediaPlayerTmp.setDataSource(appContext, uri)
                // Preparation finishes asynchronously, possibly after the swap below.
                mediaPlayerTmp.prepareAsync()
            } catch (ex: IOException) {
                Log.e("CallManager", "failed to prepare the bell, $ex")
                // The failed player was never stored, so it is released here or it would leak.
                mediaPlayerTmp.release()
                return@launch
            }
            synchronized(this@IncomingCallBellSoundPlayer) {
                // The old player is released before the new one is stored; release takes the same
                // lock again, which a reentrant monitor allows.
                release()
                mediaPlayer = mediaPlayerTmp
            }
        }
    }

    @Synchronized
    fun startPlaying() {
        mediaPlayer?.start()
    }

    @Synchronized
    fun stopPlaying() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
            // A stopped MediaPlayer cannot start again until it is prepared, so this readies it
            // for the next ring.
            mediaPlayer?.prepareAsync()
        }
    }

    @Synchronized
    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
