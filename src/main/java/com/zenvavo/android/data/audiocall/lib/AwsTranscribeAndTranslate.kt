/*
 * Sends an InputStream of 16 kHz PCM into a retrying Transcribe stream. Each final non-blank
 * transcript is reported, then translated to English away from the stream's thread.
 * processAudioFrame creates a publisher, keeps it in audioStream and starts the stream.
 * stopTranscription stops that publisher, which ends the stream at its next chunk. Listener
 * callbacks come from several threads: the SDK's handler, the reader and async tasks.
 */
package com.zenvavo.android.data.audiocall.lib

import java.io.InputStream
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import software.amazon.awssdk.auth.credentials.AwsBasicCredentials
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider
import software.amazon.awssdk.core.SdkBytes
import software.amazon.awssdk.regions.Region
import software.amazon.awssdk.services.transcribestreaming.model.AudioEvent
import software.amazon.awssdk.services.transcribestreaming.model.AudioStream
import software.amazon.awssdk.services.transcribestreaming.model.MediaEncoding
import software.amazon.awssdk.services.transcribestreaming.model.StartStreamTranscriptionRequest
import software.amazon.awssdk.services.transcribestreaming.model.StartStreamTranscriptionResponseHandler
import software.amazon.awssdk.services.transcribestreaming.model.TranscriptEvent
import software.amazon.awssdk.services.translate.TranslateClient

/**
 * Streams the microphone to AWS Transcribe in the given locale and hands each final transcript to
 * the listener, then its English translation from AWS Translate (not for English speech). The keys
 * are those the app gets from the server's initialization.
 */
class AwsTranscribeAndTranslate(
    accessKey: String,
    secretKey: String,
    private val locale: String,
    private val listener: TranslationListener,
) {
    /**
     * Transcripts arrive on the stream handler's thread, while translations and their failures
     * arrive on an async task's thread.
     */
    interface TranslationListener {
        fun onTranscribe(originalText: String)
        fun onTranslation(translatedText: String)
        fun onComplete()
        fun onError(error: Throwable)
    }

    private val credentials = StaticCredentialsProvider.create(AwsBasicCredentials.create(accessKey, secretKey))
    private val transcribeClient = TranscribeStreamingRetryClient(credentials, REGION)
    private val translateClient = TranslateClient.builder().credentialsProvider(credentials).region(REGION).build()
    /**
     * Holds the publisher from the latest processAudioFrame call; stopTranscription stops it.
     */
    private var audioStream: AudioStreamPublisher? = null

    /**
     * Starts a transcription stream that reads the input until it ends or stopTranscription is
     * called.
     */
    fun processAudioFrame(inputStream: InputStream) {
        val publisher = AudioStreamPublisher(inputStream).also { audioStream = it }
        val request = StartStreamTranscriptionRequest.builder()
            .languageCode(locale)
            .mediaEncoding(MediaEncoding.PCM)
            .mediaSampleRateHertz(SAMPLE_RATE)
            .build()
        // Partial hypotheses are dropped. For each final result, only the first alternative's
        // transcript goes on to onTranscript, and only if it is not blank.
        val handler = StartStreamTranscriptionResponseHandler.builder()
            .onError { listener.onError(it) }
            .onComplete { listener.onComplete() }
            .subscriber { event ->
                (event as? TranscriptEvent)?.transcript()?.results()?.filter { !it.isPartial }?.forEach { result ->
                    result.alternatives().firstOrNull()?.transcript()?.takeIf { it.isNotBlank() }?.let(::onTranscript)
                }
            }
            .build()
        transcribeClient.startStreamTranscription(request, publisher, handler)
    }

    private fun onTranscript(text: String) {
        listener.onTranscribe(text)
        // The language is the part of the locale before the dash. "ko-KR" gives "ko"; "en-US"
        // gives "en", which returns without translating.
        val source = locale.substringBefore('-')
        if (source == TARGET_LANGUAGE) return
        // TranslateClient blocks, so it runs as an async task. Its failures go to onError instead
        // of being thrown into the transcript callback.
        CompletableFuture.runAsync {
            try {
                val translated = translateClient.translateText {
                    it.sourceLanguageCode(source).targetLanguageCode(TARGET_LANGUAGE).text(text)
                }.translatedText()
                listener.onTranslation(translated)
            } catch (e: Exception) {
                listener.onError(e)
            }
        }
    }

    fun stopTranscription() {
        // Makes the publisher's next request end the stream. It does nothing if no stream was
        // started.
        audioStream?.stop()
        audioStream = null
    }

    /**
     * Audio events of CHUNK_SIZE bytes read from the input on a thread of its own, as many as the
     * stream asks for. The stream ends when the input does or stop is called.
     */
    private class AudioStreamPublisher(private val input: InputStream) : Publisher<AudioStream> {
        @Volatile
        private var stopped = false
        /**
         * One thread runs the request tasks one after another, which keeps the chunks in read
         * order.
         */
        private val reader = Executors.newSingleThreadExecutor()

        fun stop() {
            stopped = true
            reader.shutdown()
        }

        override fun subscribe(subscriber: Subscriber<in AudioStream>) {
            subscriber.onSubscribe(object : Subscription {
                @Volatile
                private var cancelled = false

                override fun request(n: Long) {
                    // No task can be queued after shutdown. If stop caused the shutdown, the
                    // subscriber is completed here; otherwise the reader task has already
                    // completed it at end of input.
                    if (reader.isShutdown) {
                        if (stopped) subscriber.onComplete()
                        return
                    }
                    reader.execute {
                        var left = n
                        // Sends up to n chunks. For example, request(3) reads until three
                        // non-empty chunks are sent, unless cancel or end of input stops it first.
                        while (left > 0 && !cancelled) {
                            val buffer = ByteArray(CHUNK_SIZE)
                            // Once stopped, the input is no longer read and the loop ends as it
                            // does at end of input.
                            val read = if (stopped) -1 else input.read(buffer)
                            if (read < 0) {
                                subscriber.onComplete()
                                reader.shutdown()
                                return@execute
                            }
                            if (read == 0) continue
                            // copyOf(read) trims the chunk to the bytes actually read; a read of
                            // 1600 into the 3200 buffer gives a 1600-byte event.
                            subscriber.onNext(AudioEvent.builder().audioChunk(SdkBytes.fromByteArray(buffer.copyOf(read))).build())
                            left--
                        }
                    }
                }

                override fun cancel() {
                    cancelled = true
                }
            })
        }
    }

    private companion object {
        val REGION: Region = Region.AP_NORTHEAST_2
        /**
         * Declared in the request as the audio's rate, and nothing here resamples, so the input
         * must already use it.
         */
        const val SAMPLE_RATE = 16000
        const val CHUNK_SIZE = 3200 // 100 ms of 16 kHz 16-bit mono
        const val TARGET_LANGUAGE = "en"
    }
}
