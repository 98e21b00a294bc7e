package com.zenvavo.android

import com.zenvavo.stubs.api.ApiServer
import com.zenvavo.stubs.signal.SignalServer

/**
 * Starts the stand-in servers of stubs/servers in this process, once, and points the app at them
 * through the settings (system properties) the app reads its hosts from.
 * A server is started when its class is on the class path: constructor(port), start(), getPort().
 * To add one, add its class, its setting and the URL form of that setting below.
 */
object StandIns {
    private class Server(val className: String, val settings: Map<String, String>)

    private val servers = listOf(
        Server("com.zenvavo.stubs.api.ApiServer", mapOf("zenvavo.api.url" to "http://127.0.0.1:%d/", "zenvavo.storage.url" to "http://127.0.0.1:%d/")),
        Server("com.zenvavo.stubs.signal.SignalServer", mapOf("zenvavo.lbs.url" to "ws://127.0.0.1:%d/ws")),
        Server("com.zenvavo.stubs.msg.MsgServer", mapOf("zenvavo.msg.url" to "ws://127.0.0.1:%d/ws")),
    )

    /** The running stand-ins by class name. */
    val running: Map<String, Any> by lazy {
        servers.mapNotNull { s ->
            val type = runCatching { Class.forName(s.className) }.getOrNull() ?: return@mapNotNull null.also { println("stand-in ${s.className}: not in the build") }
            val server = type.getConstructor(Int::class.javaPrimitiveType).newInstance(0).also { type.getMethod("start").invoke(it) }
            val port = type.getMethod("getPort").invoke(server) as Int
            s.settings.forEach { (name, url) -> System.setProperty(name, url.format(port)).also { println("$name=${url.format(port)}") } }
            s.className to server
        }.toMap().also {
            // as a backend hears from its media server, the API stand-in hears of finished recordings and emptied rooms
            val api = it.getValue("com.zenvavo.stubs.api.ApiServer") as ApiServer
            (it.getValue("com.zenvavo.stubs.signal.SignalServer") as SignalServer).apply { onRecorded = api::addRecording; onEmptied = api::endGroupCall }
        }
    }

    fun start() = running.also {
        // the AWS speech and translation engines: stand-in HTTP clients of the AWS SDK (stubs/servers/.../aws)
        System.setProperty("software.amazon.awssdk.http.async.service.impl", "com.zenvavo.stubs.aws.TranscribeStandIn")
        System.setProperty("software.amazon.awssdk.http.service.impl", "com.zenvavo.stubs.aws.TranslateStandIn")
    }
}
