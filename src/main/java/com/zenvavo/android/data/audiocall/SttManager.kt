/*
 * Captures microphone audio as 16 kHz mono 16-bit PCM, passes it to a transcription client, and
 * relays recognized speech to call peers as JSON messages sent through the SDK from CallManager.
 * At construction it checks the record-audio permission and then builds the transcriber on an IO
 * coroutine using credentials read from the settings store, so transcriberAndTranslator can still
 * be null when startRecording runs. Recording starts only when both permission flags are true or
 * in AI-chatbot mode. In chatbot mode recognized text becomes an AI question; otherwise it becomes
 * a speech notification that is also handed to the listener.
 */
package com.zenvavo.android.data.audiocall

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.util.Log
import androidx.core.content.ContextCompat
import com.zenvavo.android.data.audiocall.lib.AndroidAudioInputStream
import com.zenvavo.android.data.audiocall.lib.AwsTranscribeAndTranslate
import com.zenvavo.android.di.MailringXApplication
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class SttManager(email: String, locale: String?, private val isAiChatbot: Boolean) {
    val tag = "STT"

    /**
     * Assigned in init and sent as the sender in every outgoing notification.
     */
    private val myEmail: String
    /**
     * Fixed to Korean; only its language part is put into speech notifications.
     */
    private val myLocale = "ko-KR"

    private var listener: SttManagerEventListener? = null
    /**
     * Set to true only when RECORD_AUDIO is granted at construction; nothing here sets it back to
     * false.
     */
    internal var mySttIsAllowed = false
    /**
     * Nothing in this class sets it, so non-chatbot recording stays off until module code makes it
     * true.
     */
    internal var othersSttIsAllowed = false
    /**
     * Makes start and stop idempotent, and in chatbot mode drops transcripts that arrive while not
     * recording.
     */
    private var isRecording = false
    /**
     * Only suppresses non-chatbot speech notifications; audio capture continues while muted.
     */
    private var isMuted = false

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others; uncaught exceptions are
     * only logged.
     */
    private val ioScopeCoroutine = CoroutineScope(
        SupervisorJob() + Dispatchers.IO +
            CoroutineExceptionHandler { _, throwable ->
                Log.e(
                    tag,
                    throwable.stackTraceToString()
                )
            }
    )

    private val audioInputStream = AndroidAudioInputStream(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
    /**
     * Null until the coroutine in transcribeInit has read the credentials; while null,
     * startRecording captures audio but feeds no frames.
     */
    private var transcriberAndTranslator: AwsTranscribeAndTranslate? = null

    /**
     * Placed after the property initializers so that ioScopeCoroutine already exists when
     * transcribeInit launches on it.
     */
    init {
        myEmail = email
        transcribeInit()
    }

    private fun getLocaleFromTransLang(lang: String): String {
        return when (lang) {
            "ko" -> "ko-KR"
            "ja" -> "ja-JP"
            "de" -> "de-DE"
            "zh" -> "zh-CN"
            else -> "en-US"
        }
    }

    private fun transcribeInit() {
        // mic access allowed check
        if (ContextCompat.checkSelfPermission(
                MailringXApplication.instance,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mySttIsAllowed = true
        }

        // aws transcribe manager initialization
        ioScopeCoroutine.launch {
            val systemSettingsDataStore = MailringXApplication.instance.systemSettingsDataStore
            // first() suspends until the settings flow emits once, then uses that pair as access
            // key and secret key.
            val awsSettings = systemSettingsDataStore.getAwsSttInformation().first()
            val accessKey = awsSettings.first
            val secretKey = awsSettings.second

            Log.d(tag, "transcribeInit")
            transcriberAndTranslator = AwsTranscribeAndTranslate(
                accessKey,
                secretKey,
                myLocale,
                object : AwsTranscribeAndTranslate.TranslationListener {
                    override fun onTranscribe(originalText: String) {
                        Log.d(tag, "onTranscribe, $originalText")
                        // The chatbot path ignores isMuted.
                        if (isAiChatbot) {
                            val bridenexSdk = CallManager.getBridenexSdk()
                            // Drops empty or one-character results such as "a", and anything
                            // arriving after stopRecording.
                            if (!isRecording || originalText.length <= 1) {
                                return
                            }

                            ioScopeCoroutine.launch {
                                try {
                                    bridenexSdk.sendAiQuestion(originalText)
                                } catch (e: Exception) {
                                    Log.e("OMNI", "failed to send ai question message, " + e.message)
                                }
                            }
                        } else {
                            if (isMuted) {
                                return
                            }

                            val bridenexSdk = CallManager.getBridenexSdk()
                            // "ko-KR" splits into ["ko", "KR"], so the message carries "ko".
                            val locale = myLocale.split("-")
                            val sttReuslt = SttResultMsg(
                                "SYSTEM",
                                "SPEECH_NOTI",
                                myEmail,
                                originalText,
                                locale[0]
                            )
                            val msg = Json.encodeToString(SttResultMsg.serializer(), sttReuslt)
                            ioScopeCoroutine.launch {
                                try {
                                    Log.d(tag, "send my speech, $sttReuslt")
                                    bridenexSdk.sendMessage(msg)
                                } catch (e: Exception) {
                                    Log.e(
                                        "OMNI",
                                        "failed to send permission noti message, " + e.message
                                    )
                                }
                            }

                            // Called right away on the callback thread, before and regardless of
                            // whether the send succeeds.
                            listener?.onResult(sttReuslt)
                        }
                    }

                    override fun onTranslation(translatedText: String) {
                        Log.d(tag, "onTranslation, $translatedText")
                    }

                    override fun onComplete() {
                    }

                    override fun onError(error: Throwable) {
                        Log.e(tag, "onError: ${error.stackTraceToString()}")
                        error.printStackTrace()
                        // A transcription error ends capture; startRecording must be called again
                        // to resume.
                        stopRecording()
                    }
                }
            )
        }
    }

    /**
     * Tells peers whether this device can record, using the flag as it stands now.
     */
    fun sendMySttPermission() {
        Log.d(tag, "sendMySttPermission: $mySttIsAllowed")
        val bridenexSdk = CallManager.getBridenexSdk()
        val permissionNotiMsg = SttPermissionMsg("SYSTEM", "PERMISSION_NOTI", myEmail, mySttIsAllowed)
        val msg = Json.encodeToString(SttPermissionMsg.serializer(), permissionNotiMsg)
        ioScopeCoroutine.launch {
            try {
                bridenexSdk.sendMessage(msg)
            } catch (e: Exception) {
                Log.e("OMNI", "failed to send permission noti message, " + e.message)
            }
        }
    }

    fun setMute(flag: Boolean) {
        isMuted = flag
    }

    fun setSttManagerEventListener(eventListener: SttManagerEventListener) {
        listener = eventListener
    }

    fun startRecording() {
        if (isRecording) {
            return
        }

        // && binds tighter than ||, so with isAiChatbot = true recording starts even if both flags
        // are false.
        if (mySttIsAllowed && othersSttIsAllowed || isAiChatbot) {
            try {
                // start recording
                isRecording = true
                audioInputStream.startRecording()

                // process audio frame
                transcriberAndTranslator?.processAudioFrame(audioInputStream)
                val bridenexSdk = CallManager.getBridenexSdk()
                val msg = SttStartMsg("SYSTEM", "STT_START_NOTI", myEmail)
                val startNotiMessage = Json.encodeToString(SttStartMsg.serializer(), msg)
                ioScopeCoroutine.launch {
                    try {
                        bridenexSdk.sendMessage(startNotiMessage)
                    } catch (e: Exception) {
                        Log.e("OMNI", "failed to send permission noti message, " + e.message)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                isRecording = false
            }
        }
    }

    internal fun stopRecording() {
        if (!isRecording) {
            return
        }

        // stop recording
        audioInputStream.stopRecording()
        transcriberAndTranslator?.stopTranscription()
        isRecording = false
    }
}
