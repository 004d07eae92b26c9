/*
 * Runs FileDownloadTask against throwaway local HTTP servers to pin down when a slow line is
 * dropped. Each test clears the music-service redirect property so the task fetches from the local
 * server, and restores it afterwards. The task is invoked directly with the caller's continuation
 * inside runBlocking on the IO dispatcher. Progress events reach the Promise wrapped in
 * DispatchLambda.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class FileDownloadTaskTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aLineGivingUnder150KbIn10SecondsIsAbandoned() {
        // 200 KB at 2 KB every 200 ms: about 100 KB by the tenth second.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/slow.mp3") { ex ->
                ex.sendResponseHeaders(200, 204_800)
                // Once the task abandons the line, the client side is closed and further writes
                // throw; runCatching keeps that failure inside the handler.
                runCatching { ex.responseBody.use { out -> repeat(100) { out.write(ByteArray(2048)); out.flush(); Thread.sleep(200) } } }
            }
            start()
        }
        val file = File(folder.root, "x/slow.mp3")
        val progress = mutableListOf<Any?>()
        // The stand-in server's redirect is for the music services; this line is served here.
        val server0 = System.clearProperty(HttpClientHolder.SERVER_PROPERTY)
        val failure = runCatching {
            runBlocking(Dispatchers.IO) {
                // The task gets the scope and the caller's continuation. Its return value is the
                // result unless it signals suspension, in which case runBlocking waits for the
                // continuation to resume.
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    FileDownloadTask("http://127.0.0.1:${server.address.port}/slow.mp3", mapOf("Referer" to "r"), file, DispatchLambda(Promise { progress += it }, "slow", 3), null).invoke(this, it)
                }
            }
        }.exceptionOrNull()
        server.stop(0)
        server0?.let { System.setProperty(HttpClientHolder.SERVER_PROPERTY, it) }
        assertTrue(failure is IOException)
        // The message carries the measured kilobytes for the 10 s window.
        assertTrue(failure!!.message, failure.message!!.matches(Regex("线路太慢\\(\\d+KB/10s\\),换下一条")))
        // The file is left partly written, somewhere between 1 and 149,999 bytes.
        assertTrue(file.length() in 1 until 150_000)
        // Less than 150,000 of 204,800 bytes is under 0.733, so no progress event can reach 0.75.
        assertTrue(progress.isNotEmpty() && progress.all { (it as DownloadEvent.Progress).fraction < 0.75f })
    }

    @Test
    fun aGoodLineTakingOver12SecondsDownloadsWhole() {
        // 160 KB at once, then 1 KB a second: 14 s in all.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/long.mp3") { ex ->
                ex.sendResponseHeaders(200, 178_176)
                // The first 163,840 bytes already exceed 150 KB within 10 s. The remaining 14 ×
                // 1,024 bytes bring the total to 178,176, so the slow tail after second 12 must
                // not cut the line.
                ex.responseBody.use { out -> out.write(ByteArray(163_840)); out.flush(); repeat(14) { Thread.sleep(1000); out.write(ByteArray(1024)); out.flush() } }
            }
            start()
        }
        val file = File(folder.root, "long.mp3")
        val server0 = System.clearProperty(HttpClientHolder.SERVER_PROPERTY)
        runCatching {
            runBlocking(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    FileDownloadTask("http://127.0.0.1:${server.address.port}/long.mp3", emptyMap<String, String>(), file, DispatchLambda(Promise { }, "long", 3), null).invoke(this, it)
                }
            }
        }.also { server.stop(0); server0?.let { System.setProperty(HttpClientHolder.SERVER_PROPERTY, it) } }.getOrThrow()
        assertEquals(178_176L, file.length())
    }
}
