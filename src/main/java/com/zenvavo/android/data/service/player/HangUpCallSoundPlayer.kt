/*
 * Plays a looping disconnect tone for calls through one shared MediaPlayer kept in a singleton.
 * init builds the player on an IO coroutine, prepares it asynchronously and publishes it at the
 * end. startPlaying and stopPlaying share the isPrepared and startWhenPrepared flags under the
 * object's lock, so a start requested before preparation finishes is carried out by the prepared
 * listener. stopPlaying prepares the player again so it can be restarted. playEndCallSound plays
 * the tone for about one second, and release drops the player and resets both flags.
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object HangUpCallSoundPlayer {

    /**
     * Logs uncaught failures from playEndCallSound's coroutine under the "CallManager" tag.
     */
    val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Log.e("CallManager", exception.stackTraceToString())
        }

    private var mediaPlayer: MediaPlayer? = null
    private var appContext: Context? = null
    private var isPrepared = false
    private var startWhenPrepared = false

    /**
     * Throws until init's coroutine has assigned mediaPlayer, and again after release.
     */
    @Throws(Exception::class)
    fun getInstance(): MediaPlayer {
        return mediaPlayer ?: throw Exception("no mediaplayer object")
    }

    fun init(context: Context) {
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
            Log.e("CallManager", exception.stackTraceToString())
        }).launch {
            // The application context is kept rather than the passed one, so the singleton does
            // not hold a shorter-lived context.
            appContext = context.applicationContext
            val mediaPlayerTmp = MediaPlayer()
            val uri = Uri.parse(
                "android.resource://${appContext?.packageName}/${R.raw.disconnect}"
            )
            mediaPlayerTmp.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            // Looping keeps the tone going until stopPlaying, which is what gives playEndCallSound
            // its one-second window.
            mediaPlayerTmp.isLooping = true
            mediaPlayerTmp.setDataSource(
                appContext!!,
                uri
            )
            // Fires after every asynchronous prepare, including the one in stopPlaying, and uses
            // up a pending start request only once.
            mediaPlayerTmp.setOnPreparedListener { player ->
                synchronized(this@HangUpCallSoundPlayer) {
                    isPrepared = true
                    if (startWhenPrepared) {
                        startWhenPrepared = false
                        player.start()
                    }
                }
            }
            try {
                mediaPlayerTmp.prepareAsync()
            } catch (ex: IOException) {
                Log.e("CallManager", "${ex.printStackTrace()}")
            }
            // Assigned only after prepareAsync was called, so a startPlaying call before this
            // point returns without doing anything.
            mediaPlayer = mediaPlayerTmp
        }
    }

    fun startPlaying() {
        synchronized(this) {
            val player = mediaPlayer ?: return
            // For example, a call made right after init, before preparation completes, sets
            // startWhenPrepared, and the listener then starts playback.
            if (isPrepared) player.start() else startWhenPrepared = true
        }
    }

    fun stopPlaying() {
        synchronized(this) {
            // Clearing the request first cancels a start that is still waiting on preparation.
            startWhenPrepared = false
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
                // A stopped player must be prepared again before start works. Stops only when
                // playing.
                isPrepared = false
                mediaPlayer?.prepareAsync()
            }
        }
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        isPrepared = false
        startWhenPrepared = false
    }

    /**
     * Starts the tone, waits 1000 ms and stops it, without blocking the caller. The catch also
     * stops the tone if startPlaying throws or the delay is cancelled.
     */
    fun playEndCallSound() {
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            try {
                startPlaying()
                delay(1000)
                stopPlaying()
            } catch (ex: Exception) {
                stopPlaying()
            }
        }
    }
}
