/*
 * Checks a remote release manifest, downloads the matching APK and hands it to the system
 * installer. checkUpdate requests the manifest from every URL at once and keeps the parsed copy
 * with the highest versionCode. If none parse, it falls back to fetchRemoteVersion, then compares
 * the result with the installed version code. downloadApk tries the URLs from buildDownloadUrls in
 * order, writing each attempt to one cache file and checking the optional sha256 after it. Before
 * returning the file, it requires the APK's signature and package name to match the installed app.
 * installApk takes that returned file, and the object keeps no mutable state between calls.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Base64
import android.util.Log
import androidx.core.content.FileProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.Result
import com.raltarex.watchmusic.data.update.UpdateManifest

/**
 * 检查更新 + 下载 APK + 安装。
 *
 * - manifest 从多条线路并发拉取,全部失败时用 GitHub contents API 兜底。
 * - APK 按代理 → jsDelivr → 直连的顺序逐条尝试。
 * - sha256(有则校验)、APK 签名和包名都通过才返回安装包。
 */
object AppUpdater {

    // 读取 version.json 的各条线路(直连 + CDN + 代理)
    val UPDATE_URLS: List<String> = listOf(
        "https://raw.githubusercontent.com/example-owner/example-releases/main/version.json",
        "https://fastly.jsdelivr.net/gh/example-owner/example-releases@main/version.json",
        "https://gcore.jsdelivr.net/gh/example-owner/example-releases@main/version.json",
        "https://cdn.jsdelivr.net/gh/example-owner/example-releases@main/version.json",
        "https://ghproxy.net/https://raw.githubusercontent.com/example-owner/example-releases/main/version.json",
        "https://ghfast.top/https://raw.githubusercontent.com/example-owner/example-releases/main/version.json",
        "https://gh-proxy.com/https://raw.githubusercontent.com/example-owner/example-releases/main/version.json",
    )

    /**
     * Unknown manifest keys are skipped instead of failing the decode, so the manifest can gain
     * fields without breaking this parser.
     */
    private val JSON = Json { ignoreUnknownKeys = true }

    /** 在 manifest 地址后加时间戳参数,绕开各级缓存。 */
    private fun buildVersionUrl(): String {
        val base = "https://raw.githubusercontent.com/example-owner/example-releases/main/version.json"
        // The base has no query, so this appends "?t=" plus the current milliseconds, giving each
        // call a distinct URL.
        val sep = if (base.contains("?")) "&" else "?"
        return "$base${sep}t=${System.currentTimeMillis()}"
    }

    /** 检查更新:所有线路并发拉取 manifest,取版本号最高的一份;都拿不到时走 GitHub contents API。 */
    suspend fun checkUpdate(context: Context, allowAutoDownload: Boolean): UpdateCheckResult {
        if ("https://raw.githubusercontent.com/example-owner/example-releases/main/version.json".isBlank()) return ErrorResult("还没有配置更新地址")
        // Every URL is fetched concurrently, so order only decides ties: maxByOrNull keeps the
        // first manifest with the top versionCode.
        val urls = if (allowAutoDownload) {
            listOf(buildVersionUrl(), "https://raw.githubusercontent.com/example-owner/example-releases/main/version.json") + UPDATE_URLS.shuffled()
        } else listOf(buildVersionUrl()) + UPDATE_URLS
        val mirrorResults = mutableListOf<UpdateManifest>()
        var mirrorWhy = "网络不通"
        // 所有线路同时发请求,拉不到或解析失败的记为 null
        val raced = coroutineScope {
            urls.map { url ->
                async {
                    url to runCatching {
                        JSON.decodeFromString(
                            UpdateManifest.serializer(),
                            HttpClientHolder.bytesWithRetry(url, mapOf("Accept" to "application/json"), 8000L)
                        )
                    }.getOrNull()
                }
            }.awaitAll()
        }
        raced.forEach { (u, o) ->
            if (o != null) {
                mirrorResults += o
            } else {
                Log.w("AppUpdate", "更新线路不通(已忽略): $u")
            }
        }
        if (mirrorResults.isEmpty()) mirrorWhy = "所有镜像都不通"
        // Empty list gives null; for parsed codes 41, 42, 42 the first 42 wins.
        var best = mirrorResults.maxByOrNull { it.versionCode }
        // 镜像全部失败时用 contents API 兜底
        if (best == null) {
            best = fetchRemoteVersion()
        }
        if (best == null) return ErrorResult("所有更新线路都不通($mirrorWhy)—— 可在 QQ 群里获取最新安装包")

        val remote = best
        if (remote.apkUrl.isBlank()) return ErrorResult("版本信息里没有安装包地址")

        // If the installed package info can't be read, code falls back to 0 and name to "", so any
        // remote versionCode above 0 counts as an update.
        val (code, name) = try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            // On API 28+ longVersionCode is read; older releases only expose the int versionCode.
            val c = if (Build.VERSION.SDK_INT >= 28) pi.longVersionCode else @Suppress("DEPRECATION") pi.versionCode.toLong()
            c to (pi.versionName ?: "")
        } catch (e: Throwable) { 0L to "" }
        // Installed 42 against remote 42 gives UpToDate; remote 43 gives UpdateAvailable carrying
        // the installed version name.
        return if (remote.versionCode <= code) UpToDate else UpdateAvailable(UpdateInfo(remote, name))
    }

    /** 走 GitHub contents API 兜底抓 manifest(给「version.json 在仓库根目录」的情况用)。 */
    suspend fun fetchRemoteVersion(): UpdateManifest? {
        return try {
            val raw = HttpClientHolder.bytesWithRetry(
                "https://api.github.com/repos/example-owner/example-releases/contents/version.json",
                mapOf("Accept" to "application/vnd.github+json"),
                8000L
            )
            // The contents API wraps the file as base64 in the "content" field, broken across
            // lines, so newlines are stripped before decoding. A missing field returns null, and
            // any other failure is caught as null.
            val contentB64 = JSON.parseToJsonElement(raw).jsonObject["content"]?.jsonPrimitive?.content ?: return null
            val decoded = Base64.decode(contentB64.replace("\n", ""), Base64.DEFAULT).toString(Charsets.UTF_8)
            JSON.decodeFromString(UpdateManifest.serializer(), decoded)
        } catch (e: Throwable) { null }
    }

    /**
     * 下载 APK 到 cacheDir/update,校验 sha256 + APK 签名 + 包名,通过后返回 File。
     * onProgress(downloaded, total),total=-1 表示未知。
     */
    suspend fun downloadApk(context: Context, info: UpdateManifest, onProgress: ((Long, Long) -> Unit)?): Result<File> = runCatching {
        val dir = File(context.cacheDir, "update").apply { mkdirs() }
        val file = File(dir, "app-${info.versionName}.apk")

        var error: String? = null
        val downloadUrls = buildDownloadUrls(info)
        // lastReported is shared across routes so the callback only fires when the byte count
        // changes; it starts at -1 so the first real 0 still gets reported.
        var lastReported = -1L
        onProgress?.invoke(0L, -1L)
        // 逐条线路尝试,成功一条即停
        var ok = false
        var index = 0
        for (url in downloadUrls) {
            val attempt = index + 1
            val result = runCatching {
                if (file.exists()) file.delete()
                Log.i("AppUpdate", "更新包线路 $attempt/${downloadUrls.size}: $url")
                val progress: (Long, Long) -> Unit = { done, total ->
                    if (done != lastReported) {
                        lastReported = done
                        onProgress?.invoke(done, total)
                    }
                }
                // The blocking download runs on the IO dispatcher.
                withContext(Dispatchers.IO) { HttpClientHolder.downloadToFile(url, emptyMap(), file, progress) }

                // 有 sha256 时校验
                if (!info.sha256.isBlank()) {
                    val got = sha256Of(file)
                    // Colons are stripped and case is ignored, so an expected "AB:CD…" matches a
                    // computed "abcd…".
                    val expected = info.sha256.replace(":", "")
                    require(got.equals(expected, true)) { "sha256 不匹配" }
                }
            }
            if (result.isFailure) {
                // Cancellation is no route failure: it ends the download.
                (result.exceptionOrNull() as? CancellationException)?.let { throw it }
                error = result.exceptionOrNull()?.message
                Log.w("AppUpdate", "更新包线路失败,换下一条: $url", result.exceptionOrNull())
                // index only feeds the attempt number shown in the log line.
                index = attempt
                continue
            }
            ok = true
            break
        }

        require(ok) { "安装包下载失败(所有线路都不通):" + (error ?: "未知错误") }

        // 新 APK 的签名必须和当前安装的一致
        val installedSig = getApkSignature(context, null)
        // The downloaded APK is only read when the installed signature exists; if either is null,
        // sigOk is false.
        val downloadedSig = if (installedSig != null) getApkSignature(context, file.absolutePath) else null
        // contentEquals compares the certificate bytes, not array identity.
        val sigOk = installedSig != null && downloadedSig != null && installedSig.contentEquals(downloadedSig)
        require(sigOk) { "这个安装包不是同一个签名,装不上 —— 请从官方渠道重新下载" }

        // 包名也必须是本应用
        val pkg = context.packageManager.getPackageArchiveInfo(file.absolutePath, 0)?.packageName
        // A file that isn't a parseable APK yields pkg null, which also fails this check.
        require(pkg == context.packageName) { "这个安装包不是本应用(包名 $pkg),已拒绝安装" }

        // Success path; the trailing onFailure rethrows cancellation rather than returning it
        // inside a failed Result.
        file
    }.onFailure { if (it is CancellationException) throw it }

    /** 通过 FileProvider 把 APK 交给系统安装器。 */
    fun installApk(context: Context, file: File) {
        // getUriForFile throws if no FileProvider with this authority covers the cache "update"
        // directory.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI; NEW_TASK is required when
            // context is not an Activity.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 取 APK 第一个签名证书的原始字节。
     * pkg == null 时取「当前安装应用」的签名;否则取指定路径 APK 的签名。
     * 任一环节拿不到返 null。
     */
    fun getApkSignature(context: Context, pkg: String?): ByteArray? {
        return runCatching {
            // API 28+ needs GET_SIGNING_CERTIFICATES to populate signingInfo; older releases fill
            // the signatures array.
            val flags = if (Build.VERSION.SDK_INT >= 28) android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES
                else @Suppress("DEPRECATION") android.content.pm.PackageManager.GET_SIGNATURES
            val pi = if (pkg == null) {
                context.packageManager.getPackageInfo(context.packageName, flags)
            } else {
                // getPackageArchiveInfo returns null for an unreadable archive, which ends the
                // lambda with null.
                context.packageManager.getPackageArchiveInfo(pkg, flags) ?: return@runCatching null
            }
            // Only the first signer is compared, so a multi-signer APK is judged by its first
            // certificate alone.
            if (Build.VERSION.SDK_INT >= 28) pi.signingInfo?.apkContentsSigners?.firstOrNull()?.toByteArray()
            else @Suppress("DEPRECATION") pi.signatures?.firstOrNull()?.toByteArray()
        }.getOrNull()
    }

    /** 文件算 sha256(小写十六进制),按 64KB 分块读。 */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    private fun sha256Of(file: File): String {
        val md = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buf = ByteArray(64 * 1024)
            while (true) {
                // read returns -1 at end of stream, which ends the loop; each chunk is fed to the
                // digest incrementally.
                val n = input.read(buf); if (n <= 0) break; md.update(buf, 0, n)
            }
        }
        // Each byte becomes two lowercase hex digits, giving a 64-character string.
        return md.digest().joinToString("") { "%02x".format(it) }
    }

    /** 安装包下载线路:三个代理、jsDelivr,最后是原地址。 */
    private fun buildDownloadUrls(info: UpdateManifest): List<String> {
        val direct = info.apkUrl
        // The last path segment, e.g. "app.apk", is reused as the file name under the CDN's apk
        // folder.
        val releaseName = direct.substringAfterLast('/')
        // The download loop tries routes in list order, and distinct drops repeats if apkUrl makes
        // two entries equal.
        return    listOf("https://gh-proxy.com/$direct", "https://ghfast.top/$direct", "https://ghproxy.net/$direct",
                  "https://fastly.jsdelivr.net/gh/example-owner/example-releases@main/apk/${releaseName}", direct).distinct()
    }
}
