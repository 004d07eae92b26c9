package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The app's one shared OkHttp client and its text/JSON helpers. When the system property
 * [SERVER_PROPERTY] names a server (e.g. http://127.0.0.1:8080), every request is sent there
 * instead, keeping its path and query; the host it was meant for goes in [ORIGINAL_HOST].
 */
object HttpClientHolder {
    const val SERVER_PROPERTY = "watchmusic.server"
    const val ORIGINAL_HOST = "X-Original-Host"

    @JvmField
    val json = Json { ignoreUnknownKeys = true; isLenient = true }

    private val shared: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .hostnameVerifier(CertificateHostnameVerifier.INSTANCE)
            .addInterceptor { chain ->
                val request = chain.request()
                val server = System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()
                if (server == null) chain.proceed(request) else chain.proceed(
                    request.newBuilder()
                        .url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build())
                        .header(ORIGINAL_HOST, request.url.host)
                        .build()
                )
            }
            .build()
    }

    @JvmStatic
    fun client(): OkHttpClient = shared

    /** GET returning the body text (SongTask kind 7); a non-2xx answer throws. */
    suspend fun getText(url: String, headers: Map<String, String>, timeoutMs: Long? = null): String =
        withContext(Dispatchers.IO) { SongTask(url, headers, timeoutMs, null).invoke(this, null) as String }

    suspend fun fetchText(url: String, headers: Map<String, String>, timeoutMs: Long? = null): String =
        getText(url, headers, timeoutMs)

    suspend fun get(url: String, headers: Map<String, String>, timeoutMs: Long? = null): String =
        getText(url, headers, timeoutMs)

    suspend fun fetch(url: String, headers: Map<String, String>, timeoutMs: Long? = null): String =
        getText(url, headers, timeoutMs)

    suspend fun request(url: String, headers: Map<String, String>, timeoutMs: Long? = null): String =
        getText(url, headers, timeoutMs)

    fun parseJson(text: String): JsonElement = json.parseToJsonElement(text)

    fun parse(text: String): JsonElement = json.parseToJsonElement(text)

    /** Whether [url] answers a HEAD request with a 2xx code; network errors count as no. */
    suspend fun isReachable(url: String): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            shared.newCall(Request.Builder().url(url).head().build()).execute().use { it.isSuccessful }
        }.getOrDefault(false)
    }

    /** Body text, tried up to 3 times with a short pause between failures. */
    suspend fun bytesWithRetry(url: String, headers: Map<String, String>, timeoutMs: Long): String {
        var last: Throwable? = null
        repeat(3) { attempt ->
            try {
                return getText(url, headers, timeoutMs)
            } catch (t: IOException) {
                last = t
                if (attempt < 2) delay(500L * (attempt + 1))
            }
        }
        throw last ?: IOException("no attempt")
    }

    /** Streams [url] into [file], reporting (bytes done, total) with total -1 when unknown. */
    fun downloadToFile(url: String, headers: Map<String, String>, file: File, progress: (Long, Long) -> Unit) {
        shared.newCall(build(url, headers)).execute().use { rsp ->
            if (!rsp.isSuccessful) throw IOException("HTTP ${rsp.code}")
            val body = rsp.body ?: throw IOException("empty body")
            val total = body.contentLength()
            var done = 0L
            body.byteStream().use { input ->
                file.outputStream().use { out ->
                    val buf = ByteArray(16 * 1024)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        progress(done, total)
                    }
                }
            }
        }
    }

    private fun build(url: String, headers: Map<String, String>): Request =
        Request.Builder().url(url).apply { headers.forEach { (k, v) -> header(k, v) } }.build()
}

/** Parses JSON text (the name the MV play-URL lookup uses). */
fun Json.parse(text: String): JsonElement = parseToJsonElement(text)

typealias NeteaseApi = HttpClientHolder
typealias HttpFetcher = HttpClientHolder
