/*
 * The started AudioRecord is published in a volatile field that read checks on each call.
 * stopRecording clears that field before it stops and releases the recorder, so reads on another
 * thread end without a lock. Reads made before startRecording also return -1.
 */
package com.zenvavo.android.data.audiocall.lib

import android.annotation.SuppressLint
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.IOException
import java.io.InputStream

/**
 * The microphone as an InputStream of PCM, with AudioRecord's sample rate, channel and encoding
 * arguments. Reads block until audio is there; after stopRecording they return -1, which ends a
 * stream that reads it.
 */
class AndroidAudioInputStream(
    private val sampleRate: Int,
    private val channelConfig: Int,
    private val audioFormat: Int,
) : InputStream() {
    @Volatile
    private var audioRecord: AudioRecord? = null

    @SuppressLint("MissingPermission")
    @Throws(IOException::class)
    fun startRecording() {
        val bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
        if (bufferSize <= 0) throw IOException("unsupported audio format, $bufferSize")
        // The recorder buffer is twice the platform minimum, e.g. 2 × 1280 = 2560 bytes for a
        // 1280-byte minimum.
        val record = AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, sampleRate, channelConfig, audioFormat, bufferSize * 2)
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            throw IOException("microphone is not available")
        }
        record.startRecording()
        audioRecord = record
    }

    fun stopRecording() {
        val current = audioRecord
        audioRecord = null
        current?.run {
            stop()
            release()
        }
    }

    override fun read(): Int {
        val one = ByteArray(1)
        // Masks the signed byte to 0..255, so a sample byte such as -1 is never taken for end of
        // stream.
        return if (read(one, 0, 1) <= 0) -1 else one[0].toInt() and 0xff
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val record = audioRecord ?: return -1
        val read = record.read(b, off, len)
        if (read < 0) {
            // A failed read after stopRecording swapped the field counts as end of stream. It
            // throws only while this recorder is still current.
            if (audioRecord !== record) return -1
            throw IOException("failed to read the microphone, $read")
        }
        return read
    }
}
