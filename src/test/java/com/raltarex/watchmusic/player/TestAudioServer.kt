package com.raltarex.watchmusic.player

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A local HTTP server for the playback tests: /song.wav is a silent WAV of [seconds] s, /denied
 * answers 403. While it runs the shared client's redirect to the stand-in server is off.
 */
class TestAudioServer(seconds: Int = 10) : AutoCloseable {
    private val redirect: String? = System.clearProperty("watchmusic.server")
    val requests = CopyOnWriteArrayList<Map<String, String>>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val wav = wavBytes(seconds)

    init {
        server.createContext("/") { exchange ->
            requests += exchange.requestHeaders.mapValues { it.value.first() } + ("path" to exchange.requestURI.path)
            val body = if (exchange.requestURI.path == "/song.wav") wav else null
            exchange.sendResponseHeaders(if (body != null) 200 else 403, body?.size?.toLong() ?: -1L)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    override fun close() {
        server.stop(0)
        redirect?.let { System.setProperty("watchmusic.server", it) }
    }
}

/** A silent 8 kHz 8-bit mono WAV of [seconds] s. */
fun wavBytes(seconds: Int): ByteArray {
    val data = 8000 * seconds
    val out = ByteArrayOutputStream()
    val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
    header.put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
    header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
    header.put("data".toByteArray()).putInt(data)
    out.write(header.array())
    out.write(ByteArray(data) { 0x80.toByte() })
    return out.toByteArray()
}
