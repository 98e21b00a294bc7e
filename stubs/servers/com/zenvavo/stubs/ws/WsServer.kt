// Stand-in websocket server base for the signalling and messaging stand-ins: RFC 6455 text frames
// over a plain ServerSocket on 127.0.0.1, one thread per connection. Every frame in and out is
// logged with the server's name.
package com.zenvavo.stubs.ws

import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import kotlin.concurrent.thread

abstract class WsServer(port: Int, private val name: String) : AutoCloseable {
    private val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    val port: Int get() = server.localPort
    val url: String get() = "ws://127.0.0.1:$port/ws"
    private val conns = java.util.concurrent.CopyOnWriteArrayList<Conn>()

    inner class Conn(private val socket: Socket) {
        private val out: OutputStream = socket.getOutputStream()
        @Volatile var open = true

        fun send(text: String) {
            log("-> $text")
            frame(0x1, text.toByteArray())
        }

        @Synchronized fun frame(opcode: Int, payload: ByteArray) {
            if (!open && opcode != 0x8) return
            try {
                out.write(0x80 or opcode)
                when {
                    payload.size < 126 -> out.write(payload.size)
                    payload.size < 65536 -> { out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xff) }
                    else -> { out.write(127); for (i in 7 downTo 0) out.write((payload.size.toLong() shr (8 * i)).toInt() and 0xff) }
                }
                out.write(payload)
                out.flush()
            } catch (e: Exception) {
                open = false
            }
        }

        fun close() {
            frame(0x8, byteArrayOf(0x03, 0xE9.toByte()))
            open = false
            socket.close()
        }

        /** Ends the connection at the end of its stream, without a close frame (which the sdk leaves unanswered). */
        fun drop() {
            open = false
            runCatching { socket.shutdownOutput() }
        }

        internal fun run() {
            val input = DataInputStream(socket.getInputStream())
            try {
                if (!handshake(input)) return
                conns += this
                onOpen(this)
                val message = java.io.ByteArrayOutputStream()
                while (open) {
                    val b0 = input.readUnsignedByte()
                    val b1 = input.readUnsignedByte()
                    var len = (b1 and 0x7f).toLong()
                    if (len == 126L) len = input.readUnsignedShort().toLong() else if (len == 127L) len = input.readLong()
                    // Frames from the client are taken whether or not they are masked, whereas RFC
                    // 6455 has a server close the connection on an unmasked client frame.
                    val mask = ByteArray(4).also { if (b1 and 0x80 != 0) input.readFully(it) }
                    val payload = ByteArray(len.toInt()).also { input.readFully(it) }
                    if (b1 and 0x80 != 0) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                    // Binary frames (opcode 0x2) are read and silently dropped, and any
                    // continuation frame is appended to the pending text, with no check that a
                    // message is in progress.
                    when (b0 and 0x0f) {
                        0x8 -> { frame(0x8, payload); break }
                        0x9 -> frame(0xA, payload)
                        0x0, 0x1 -> {
                            message.write(payload)
                            if (b0 and 0x80 != 0) {
                                val text = message.toString(Charsets.UTF_8.name()).also { message.reset() }
                                log("<- $text")
                                try {
                                    onText(this, text)
                                } catch (e: Exception) {
                                    log("failed on $text: ${e.stackTraceToString()}")
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // the peer went away
            } finally {
                open = false
                conns -= this
                runCatching { socket.close() }
                onClose(this)
            }
        }

        private fun handshake(input: DataInputStream): Boolean {
            val head = StringBuilder()
            while (!head.endsWith("\r\n\r\n")) head.append(input.readUnsignedByte().toChar())
            // Any request carrying a Sec-WebSocket-Key line is upgraded; unlike RFC 6455, the
            // method, Upgrade, Connection and Sec-WebSocket-Version headers go unchecked and no
            // subprotocol or extension is negotiated.
            val key = head.lines().firstOrNull { it.startsWith("Sec-WebSocket-Key:", true) }?.substringAfter(':')?.trim() ?: return false
            val accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
            )
            out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
            out.flush()
            return true
        }
    }

    fun start(): WsServer {
        thread(isDaemon = true, name = "$name-accept") {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true, name = "$name-conn") { Conn(socket).run() }
            }
        }
        log("listening on $url")
        return this
    }

    override fun close() {
        server.close()
        conns.forEach { it.close() }
    }

    protected fun log(line: String) = println("[$name] $line")

    protected abstract fun onOpen(conn: Conn)
    protected abstract fun onText(conn: Conn, text: String)
    protected abstract fun onClose(conn: Conn)
}
