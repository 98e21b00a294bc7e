// Stand-ins for the AWS speech (Transcribe streaming) and translation (Translate) engines that the
// call's speech-to-text uses, as HTTP clients of the AWS SDK, so the SDK's own request building,
// signing and event-stream framing run unchanged and nothing leaves the process. Select them with
// the SDK's settings (StandIns does):
//   software.amazon.awssdk.http.async.service.impl = com.zenvavo.stubs.aws.TranscribeStandIn
//   software.amazon.awssdk.http.service.impl       = com.zenvavo.stubs.aws.TranslateStandIn
// There is no speech recognition or translation here: an audio event whose bytes read as printable
// UTF-8 text comes back as the final transcript of that text (silence and real speech give no
// result), and a translation returns its text unchanged. Each request is logged.
package com.zenvavo.stubs.aws

import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import java.util.UUID
import java.util.concurrent.CompletableFuture
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import software.amazon.awssdk.http.AbortableInputStream
import software.amazon.awssdk.http.ExecutableHttpRequest
import software.amazon.awssdk.http.HttpExecuteRequest
import software.amazon.awssdk.http.HttpExecuteResponse
import software.amazon.awssdk.http.SdkHttpClient
import software.amazon.awssdk.http.SdkHttpResponse
import software.amazon.awssdk.http.SdkHttpService
import software.amazon.awssdk.http.async.AsyncExecuteRequest
import software.amazon.awssdk.http.async.SdkAsyncHttpClient
import software.amazon.awssdk.http.async.SdkAsyncHttpService
import software.amazon.awssdk.utils.AttributeMap
import software.amazon.eventstream.HeaderValue
import software.amazon.eventstream.Message
import software.amazon.eventstream.MessageDecoder

class TranscribeStandIn : SdkAsyncHttpService {
    class Builder : SdkAsyncHttpClient.Builder<Builder> {
        override fun buildWithDefaults(serviceDefaults: AttributeMap): SdkAsyncHttpClient = Client()
    }

    override fun createAsyncHttpClientFactory() = Builder()

    private class Client : SdkAsyncHttpClient {
        override fun execute(request: AsyncExecuteRequest): CompletableFuture<Void> {
            println("[aws] transcribe ${request.request().method()} ${request.request().encodedPath()}")
            val done = CompletableFuture<Void>()
            val events = EventPublisher()
            request.responseHandler().onHeaders(
                SdkHttpResponse.builder().statusCode(200)
                    .putHeader("x-amzn-request-id", UUID.randomUUID().toString())
                    .putHeader("x-amzn-transcribe-session-id", UUID.randomUUID().toString())
                    .putHeader("content-type", "application/vnd.amazon.eventstream").build()
            )
            request.responseHandler().onStream(events)
            // each request frame is a signed envelope around one audio event
            val decoder = MessageDecoder { signed ->
                if (signed.payload.isEmpty()) return@MessageDecoder
                // The signed envelope's signature is never checked here, unlike Transcribe, which
                // verifies each frame's chained signature and rejects the stream when one does not
                // match; the inner audio event is simply decoded and read.
                val event = Message.decode(ByteBuffer.wrap(signed.payload))
                if (event.headers[":event-type"]?.string != "AudioEvent") return@MessageDecoder
                text(event.payload)?.let {
                    println("[aws] transcript: $it")
                    events.send(transcript(it))
                }
            }
            request.requestContentPublisher().subscribe(object : Subscriber<ByteBuffer> {
                override fun onSubscribe(s: Subscription) = s.request(Long.MAX_VALUE)
                override fun onNext(buffer: ByteBuffer) { decoder.feed(buffer) }
                override fun onError(t: Throwable) {
                    events.end()
                    done.completeExceptionally(t)
                }
                override fun onComplete() {
                    events.end()
                    done.complete(null)
                }
            })
            return done
        }

        override fun close() {}
    }

    /** The response body: event-stream frames handed out as the SDK asks for them. */
    private class EventPublisher : Publisher<ByteBuffer> {
        private val queue = ArrayDeque<ByteBuffer>()
        private var subscriber: Subscriber<in ByteBuffer>? = null
        private var demand = 0L
        private var ended = false

        override fun subscribe(s: Subscriber<in ByteBuffer>) {
            synchronized(this) { subscriber = s }
            s.onSubscribe(object : Subscription {
                override fun request(n: Long) {
                    synchronized(this@EventPublisher) { demand += n }
                    drain()
                }
                override fun cancel() = end()
            })
        }

        fun send(frame: ByteBuffer) {
            synchronized(this) { queue.addLast(frame) }
            drain()
        }

        fun end() {
            synchronized(this) { ended = true }
            drain()
        }

        private fun drain() {
            while (true) {
                val (s, next, complete) = synchronized(this) {
                    val s = subscriber ?: return
                    when {
                        demand > 0 && queue.isNotEmpty() -> { demand--; Triple(s, queue.removeFirst(), false) }
                        queue.isEmpty() && ended -> { subscriber = null; Triple(s, null, true) }
                        else -> return
                    }
                }
                if (complete) s.onComplete() else s.onNext(next!!)
            }
        }
    }

    companion object {
        /** The audio's bytes as text, when they are printable UTF-8. */
        fun text(audio: ByteArray): String? {
            val decoder = Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
            val text = try { decoder.decode(ByteBuffer.wrap(audio)).toString() } catch (e: CharacterCodingException) { return null }
            return text.trim().takeIf { it.isNotEmpty() && it.none { c -> Character.isISOControl(c) && !c.isWhitespace() } }
        }

        private fun transcript(text: String): ByteBuffer {
            // The result always has an empty Items list, StartTime 0, EndTime 1 and channel ch_0,
            // whatever audio came before it, whereas Transcribe lists each recognised word with
            // its timing and gives offsets that place the result within the stream.
            val json = """{"Transcript":{"Results":[{"Alternatives":[{"Items":[],"Transcript":${Gson().toJson(text)}}],""" +
                """"ChannelId":"ch_0","EndTime":1.0,"IsPartial":false,"ResultId":"${UUID.randomUUID()}","StartTime":0.0}]}}"""
            val headers = linkedMapOf(
                ":message-type" to HeaderValue.fromString("event"),
                ":event-type" to HeaderValue.fromString("TranscriptEvent"),
                ":content-type" to HeaderValue.fromString("application/json"),
            )
            return Message(headers, json.toByteArray()).toByteBuffer()
        }
    }
}

class TranslateStandIn : SdkHttpService {
    class Builder : SdkHttpClient.Builder<Builder> {
        override fun buildWithDefaults(serviceDefaults: AttributeMap): SdkHttpClient = object : SdkHttpClient {
            override fun prepareRequest(request: HttpExecuteRequest) = object : ExecutableHttpRequest {
                override fun call(): HttpExecuteResponse {
                    val body = request.contentStreamProvider().map { it.newStream().readBytes() }.orElse(ByteArray(0))
                    val req = strings(body)
                    println("[aws] translate ${request.httpRequest().headers()["smithy-protocol"]} $req")
                    // SourceLanguageCode is echoed exactly as sent, so a request with auto gets
                    // auto back, whereas Translate answers with the language it detected. Request
                    // options that are not plain text entries, such as settings, are never
                    // applied. The request's signature is not checked before this answer is given.
                    val answer = cbor(mapOf("TranslatedText" to req["Text"].orEmpty(), "SourceLanguageCode" to req["SourceLanguageCode"].orEmpty(),
                        "TargetLanguageCode" to req["TargetLanguageCode"].orEmpty()))
                    return HttpExecuteResponse.builder()
                        .response(SdkHttpResponse.builder().statusCode(200).putHeader("Content-Type", "application/cbor")
                            .putHeader("smithy-protocol", "rpc-v2-cbor").putHeader("x-amzn-RequestId", UUID.randomUUID().toString()).build())
                        .responseBody(AbortableInputStream.create(ByteArrayInputStream(answer)))
                        .build()
                }

                override fun abort() {}
            }

            override fun close() {}
        }
    }

    override fun createHttpClientBuilder() = Builder()

    companion object {
        /** The text entries of a CBOR map (the SDK's rpc-v2-cbor request body). */
        fun strings(b: ByteArray): Map<String, String> {
            var i = 0
            fun size(info: Int): Int = when (info) {
                in 0..23 -> info
                24 -> b[i++].toInt() and 0xff
                25 -> ((b[i++].toInt() and 0xff) shl 8) or (b[i++].toInt() and 0xff)
                else -> error("unsupported CBOR length $info")
            }
            fun text(): String? {
                val head = b[i++].toInt() and 0xff
                val n = size(head and 31)
                return if (head shr 5 == 3) String(b, i, n).also { i += n } else null
            }
            val map = mutableMapOf<String, String>()
            if (b.isEmpty()) return map
            val head = b[i++].toInt() and 0xff
            var left = if (head == 0xBF) Int.MAX_VALUE else size(head and 31)
            while (left-- > 0 && i < b.size && (b[i].toInt() and 0xff) != 0xFF) {
                val key = text() ?: break
                text()?.let { map[key] = it } ?: break
            }
            return map
        }

        fun cbor(map: Map<String, String>): ByteArray {
            val out = java.io.ByteArrayOutputStream()
            fun head(major: Int, n: Int) = when {
                n < 24 -> out.write((major shl 5) or n)
                n < 256 -> { out.write((major shl 5) or 24); out.write(n) }
                else -> { out.write((major shl 5) or 25); out.write(n shr 8); out.write(n and 0xff) }
            }
            head(5, map.size)
            for ((key, value) in map) for (s in listOf(key, value)) s.toByteArray().let { head(3, it.size); out.write(it) }
            return out.toByteArray()
        }
    }
}
