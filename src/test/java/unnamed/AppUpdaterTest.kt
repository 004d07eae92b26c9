/*
 * Exercises AppUpdater's check, download, install and dialog against the release manifest and
 * package that MusicServiceStub serves. installedVersion rewrites the version code that
 * Robolectric's package manager reports. Each download test first runs checkUpdate at version 0 to
 * obtain a real manifest. Outcomes are matched by the Chinese message prefixes that AppUpdater
 * returns. Signing checks are decided by the signingInfo set on the installed package and by the
 * archive info registered for the download's target path.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import com.raltarex.watchmusic.data.update.UpdateManifest
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.MusicServiceStub
import java.io.File

/** The update jobs through AppUpdater against the stand-in server's release manifest and APK. */
@RunWith(RobolectricTestRunner::class)
class AppUpdaterTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startStub() {
        MusicServiceStub.start()
    }

    private fun installedVersion(code: Long) {
        // Edits the installed package info in place: at 0 the served release counts as newer,
        // while at 2 and at the untouched default checkUpdate reports UpToDate.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = code
    }

    @Test
    fun anOlderAppSeesTheMirrorsReleaseAndUnreachableMirrorsGiveAnError() = runBlocking {
        installedVersion(0)
        val found = AppUpdater.checkUpdate(app, true) as UpdateAvailable
        assertEquals("1.0", found.info.manifest.versionName)
        assertTrue(found.info.manifest.notes.startsWith("修复下载转码"))
        // Saved so that the finally block puts it back even if the assertion fails, since the
        // other tests still need the server.
        val server = System.getProperty(HttpClientHolder.SERVER_PROPERTY)
        System.setProperty(HttpClientHolder.SERVER_PROPERTY, "http://127.0.0.1:9")
        try {
            // With every route unreachable, checkUpdate returns an ErrorResult instead of
            // throwing.
            assertTrue((AppUpdater.checkUpdate(app, false) as ErrorResult).message.startsWith("所有更新线路都不通"))
        } finally {
            System.setProperty(HttpClientHolder.SERVER_PROPERTY, server)
        }
    }

    @Test
    fun theSameOrANewerInstalledVersionIsUpToDate() = runBlocking {
        assertEquals(UpToDate, AppUpdater.checkUpdate(app, false))
        installedVersion(2)
        assertEquals(UpToDate, AppUpdater.checkUpdate(app, false))
    }

    @Test
    fun theApkDownloadsWithProgressAndOnlyTheSameSignerAndPackagePass() = runBlocking {
        val manifest = (run { installedVersion(0); AppUpdater.checkUpdate(app, false) } as UpdateAvailable).info.manifest
        val progress = mutableListOf<Long>()
        // The stand-in serves the app's unsigned resource package: the signing check refuses it.
        val refused = AppUpdater.downloadApk(app, manifest) { done, _ -> progress += done }
        assertTrue(refused.exceptionOrNull()!!.message!!.startsWith("这个安装包不是同一个签名"))
        // Progress reports bytes done, and its last value equals the served file's full length, so
        // the whole package was read before the signing check refused it.
        assertEquals(File("target/resources.ap_").length(), progress.last())
        // Signed by the installed app's certificate and named as the app, it passes.
        val file = File(app.cacheDir, "update/app-1.0.apk")
        val signer = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("c0ffee"))) }
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signer
        // The archive info is keyed by the download's path, so the next download is judged by this
        // package name and signer.
        shadowOf(app.packageManager).setPackageArchiveInfo(file.absolutePath, PackageInfo().apply { packageName = "other.app"; signingInfo = signer })
        assertTrue(AppUpdater.downloadApk(app, manifest, null).exceptionOrNull()!!.message!!.contains("包名 other.app"))
        shadowOf(app.packageManager).setPackageArchiveInfo(file.absolutePath, PackageInfo().apply { packageName = app.packageName; signingInfo = signer })
        // With the same package name and signer, the success value is the downloaded file itself.
        assertEquals(file, AppUpdater.downloadApk(app, manifest, null).getOrThrow())
    }

    @Test
    fun aPackageWhoseSha256DiffersFromTheManifestFailsEveryRoute() = runBlocking {
        val served = (run { installedVersion(0); AppUpdater.checkUpdate(app, false) } as UpdateAvailable).info.manifest
        // Replaces the digest's first two hex digits with 00 and uppercases the rest; since case
        // is ignored, only the leading pair differs.
        val wrong = UpdateManifest(served.versionCode, served.versionName, served.apkUrl, "00" + served.sha256.drop(2).uppercase(), "")
        // A digest mismatch counts as a failed route, so the message reports every route down,
        // with sha256 as the cause.
        assertEquals("安装包下载失败(所有线路都不通):sha256 不匹配", AppUpdater.downloadApk(app, wrong, null).exceptionOrNull()!!.message)
        // Colons and case do not matter.
        val colons = UpdateManifest(1, "1.0", served.apkUrl, served.sha256.uppercase().chunked(2).joinToString(":"), "")
        // Uppercase pairs joined by colons still match, so this download gets past the digest and
        // stops at the signing check.
        assertTrue(AppUpdater.downloadApk(app, colons, null).exceptionOrNull()!!.message!!.startsWith("这个安装包不是同一个签名"))
    }

    @Test
    fun aDownloadCancelledByItsCallerCancelsInsteadOfReturningAFailure() = runBlocking {
        val manifest = (run { installedVersion(0); AppUpdater.checkUpdate(app, false) } as UpdateAvailable).info.manifest
        var outcome: Any? = null
        // cancel() inside the callback cancels the launched job, and join() then returns with
        // outcome unset, so downloadApk must let cancellation propagate rather than wrap it in a
        // failed Result.
        launch { outcome = AppUpdater.downloadApk(app, manifest) { _, _ -> cancel() } }.join()
        assertNull(outcome)
    }

    @Test
    fun installHandsTheApkToTheInstallerThroughTheFileProvider() {
        val file = File(app.cacheDir, "update/app-1.0.apk").apply { parentFile!!.mkdirs(); writeText("apk") }
        AppUpdater.installApk(app, file)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The file under cacheDir/update is exposed through the app's FileProvider authority, with
        // its path kept below the update segment.
        assertEquals("content://com.raltarex.watchmusic.fileprovider/update/app-1.0.apk", intent.data.toString())
        assertEquals("application/vnd.android.package-archive", intent.type)
        // Without the read grant the installer could not open the content URI.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading back through the content resolver shows that the URI resolves to the file just
        // written.
        assertEquals("apk", app.contentResolver.openInputStream(intent.data!!)!!.reader().readText())
    }

    @Test
    fun theDialogShowsBothVersionsAndNotesThenTheButtonsOrTheProgress() {
        val info = UpdateInfo(UpdateManifest(2, "1.1", "", "", "修复下载"), "1.0")
        val taps = mutableListOf<String>()
        // Each call renders one dialog state in a fresh activity, and every tap appends to the
        // shared list, so the order of taps across hosts can be checked.
        fun show(downloading: Boolean, progress: Int?): ComposeHost {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val host = ComposeHost(activity)
            val dialog = UpdateDialogContent(info, downloading, progress, { taps += "cancel" }, { taps += "install" }, { taps += "later" })
            host.setContent(ComposableBlock(0, false, { composer: Any?, _: Any? -> dialog.invoke(object : LayoutScope {}, composer, 0) }))
            activity.setContentView(host)
            return host
        }
        val offer = show(false, null)
        listOf("有新版本 1.1", "当前 1.0", "修复下载", "下载并安装", "以后再说").forEach { assertTrue(it, offer.dump().contains(it)) }
        offer.tap("下载并安装")
        offer.tap("以后再说")
        val downloading = show(true, 45).dump()
        assertTrue(downloading, downloading.contains("正在下载 45%") && downloading.contains("ProgressBar \"45%\""))
        // A progress of -1 shows the text without a percentage and with no progress bar.
        show(true, -1).apply { assertTrue(dump().contains("正在下载…") && !dump().contains("ProgressBar")) }.tap("取消下载")
        // The taps across the three hosts must arrive as install, later, then cancel.
        assertEquals(listOf("install", "later", "cancel"), taps)
    }
}
