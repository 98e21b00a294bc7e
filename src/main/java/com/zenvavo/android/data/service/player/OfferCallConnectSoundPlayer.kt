/*
 * Plays the looping v2_ringback raw resource through one MediaPlayer kept in a singleton. init
 * creates the player on a Default-dispatcher coroutine, starts asynchronous preparation and
 * publishes the player at the end. startPlaying and stopPlaying act on whatever player is
 * currently set, and release frees it.
 */
package com.zenvavo.android.data.service.player

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import com.zenvavo.android.R
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object OfferCallConnectSoundPlayer {

    /**
     * Null until init's coroutine finishes and again after release. Every method uses safe calls,
     * so each one does nothing while it is null.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var appContext: Context? = null

    fun init(context: Context) {
        CoroutineScope(Dispatchers.Default + CoroutineExceptionHandler { _, exception ->
            Log.e("CallManager", exception.stackTraceToString())
        }).launch {
            appContext = context.applicationContext
            val mediaPlayerTmp = MediaPlayer()
            val uri = Uri.parse(
                "android.resource://${appContext?.packageName}/${R.raw.v2_ringback}"
            )
            mediaPlayerTmp.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            // Looping keeps the ringback going until stopPlaying is called.
            mediaPlayerTmp.isLooping = true
            mediaPlayerTmp.setDataSource(
                appContext!!,
                uri
            )
            try {
                mediaPlayerTmp.prepareAsync()
            } catch (ex: IOException) {
                Log.e("CallManager", "${ex.printStackTrace()}")
            }
            // Assigned only after prepareAsync was called, so an earlier startPlaying call is
            // skipped.
            mediaPlayer = mediaPlayerTmp
        }
    }

    fun startPlaying() {
        mediaPlayer?.start()
    }

    fun stopPlaying() {
        // Stops only while playing, then prepares again so a later startPlaying can restart the
        // tone.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
            mediaPlayer?.prepareAsync()
        }
    }

    fun release() {
        // Clearing the field after release makes later calls no-ops until init runs again.
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
