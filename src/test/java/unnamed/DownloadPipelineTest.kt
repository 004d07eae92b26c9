/*
 * Downloads one searched song through SongDownloadCoroutine into a downloads folder under filesDir
 * and inspects the events it emits. Every request is built fresh from a search and a NETEASE
 * resolve against MusicServiceStub, started before each test. The tests cover each output format
 * checked with ffprobe, file-name templating, a flow that completes, the three failure messages,
 * and the fallback when the folder cannot be written.
 */
package unnamed

import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.SourceId
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.MusicServiceStub
import java.io.File

/** Downloads through SongDownloadCoroutine: the stand-in server's stream, ffmpeg, the folder saver. */
@RunWith(RobolectricTestRunner::class)
class DownloadPipelineTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the holder and folder are created from the application of the test that first uses
     * them.
     */
    private val holder by lazy { TaggedHolder(app, 21.toByte()) }
    private val folder by lazy { File(app.filesDir, "downloads") }

    @Before
    fun startStub() {
        MusicServiceStub.start()
    }

    /**
     * transformWhile emits each event and then stops after the first ConversionDone or Failed, so
     * the list ends with the terminal event even if the flow would go on.
     */
    private fun run(request: DownloadRequest): List<DownloadEvent> = runBlocking {
        SongDownloadCoroutine(request, holder).download()
            .transformWhile { emit(it); it !is ConversionDone && it !is DownloadEvent.Failed }.toList()
    }

    private fun request(format: AudioFormat, template: String = "{歌手} - {歌名}") = runBlocking {
        val song = MusicSourceProvider.search("十年 陈奕迅", 1).single()
        DownloadRequest(song, MusicResolver.resolve(SourceId.NETEASE, song, false, false), folder.path, format, template, true, false)
    }

    @Test
    fun aSongDownloadsConvertedToEachFormatWithItsLyricFile() {
        // The same song is downloaded once per format into the same folder, and each file name
        // differs only by its extension.
        for (format in AudioFormat.entries) {
            val events = run(request(format))
            val done = events.last() as ConversionDone
            assertEquals("陈奕迅 - 十年.${format.ext}", done.fileName)
            // Only WAV output is written without conversion; every other format reports converted.
            assertEquals(format != AudioFormat.WAV, done.converted)
            assertTrue(done.lyricSaved)
            // This needs an ffprobe binary on the PATH. It prints only the container's format_name
            // for the saved file.
            val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=format_name", "-of", "csv=p=0", File(folder, done.fileName).path)
                .start().inputStream.reader().readText()
            // An M4A file probes as an mp4 container, so its name is looked up in the map; every
            // other format is expected to contain its own extension.
            assertTrue("$format: $probe", probe.contains(mapOf(AudioFormat.M4A to "mp4").getOrDefault(format, format.ext)))
            if (done.converted) {
                val steps = events.filterIsInstance<DownloadEvent.Converting>().map { it.fraction }
                assertEquals(1f, steps.last())
                // Progress must rise strictly and reach exactly 1 only at the last step; for
                // example, 0.3, 0.7, 1 passes, while 0.5, 0.5, 1 fails.
                assertTrue(steps.dropLast(1).all { it < 1f } && steps.zipWithNext().all { (a, b) -> a < b })
            }
        }
        assertTrue(File(folder, "陈奕迅 - 十年.lrc").readText().isNotBlank())
        // After all the downloads, the cache's dl folder must hold no leftover temporary files.
        assertTrue(File(app.cacheDir, "dl").list()!!.isEmpty())
    }

    @Test
    fun theTemplateFillsEachFieldAndKeepsNamesValid() {
        // Template separators that are not valid in a name become underscores: "{音源}/{歌手}:{歌名}"
        // turns into "小云源_陈奕迅_十年", followed by the album and quality fields.
        val done = run(request(AudioFormat.WAV, "{音源}/{歌手}:{歌名} [{专辑}] {音质}")).last() as ConversionDone
        assertEquals("小云源_陈奕迅_十年 [黑白灰] ${request(AudioFormat.WAV).result!!.quality}.wav", done.fileName)
        // A blank template falls back to "{歌手} - {歌名}", a blank artist override keeps the song's
        // artist, and a "?" title override becomes "_", giving "陈奕迅 - _.wav".
        val renamed = request(AudioFormat.WAV, " ").copy(titleOverride = "?", artistOverride = " ")
        assertEquals("陈奕迅 - _.wav", (run(renamed).last() as ConversionDone).fileName)
        // A template made only of dots gives way to the bare title.
        assertEquals("十年.wav", (run(request(AudioFormat.WAV, "...")).last() as ConversionDone).fileName)
    }

    @Test
    fun aSuccessfulDownloadsFlowCompletesAfterItsLastEvent() {
        // Unlike run, this collects the whole flow with toList, so it only passes if the flow
        // completes within 30 s after its last event.
        val events = runBlocking { withTimeout(30_000) { SongDownloadCoroutine(request(AudioFormat.WAV), holder).download().toList() } }
        assertTrue(events.last() is ConversionDone)
    }

    @Test
    fun failuresEndTheDownloadWithTheirMessage() {
        val base = request(AudioFormat.MP3)
        // Swapping the path segment makes the server answer 404, and the failure message carries
        // the status and the URL.
        val missing = run(base.copy(result = base.result!!.copy(url = base.result!!.url.replace("/netease/", "/nosuch/")))).last()
        assertTrue(missing.toString(), (missing as DownloadEvent.Failed).message.matches(Regex("下载失败:HTTP 404 http://.*/nosuch/.*")))
        assertEquals(DownloadEvent.Failed("小云源暂时拿不到这首歌的直链(可能需要会员或版权受限)"), run(base.copy(result = null)).last())
        // A picture has no audio stream: ffmpeg fails and nothing is written.
        val cover = base.copy(result = base.result!!.copy(url = "https://p1.music.126.net/cover/x.png"), template = "cover")
        assertEquals(DownloadEvent.Failed("转码失败,未写入任何文件"), run(cover).last())
        assertFalse(File(folder, "cover.mp3").exists())
    }

    @Test
    fun aFolderThatCannotBeWrittenFallsBackToTheAppsMusicFolder() {
        // No file can be written under /proc, so the saver falls back to a Music folder under the
        // app's external files dir.
        val done = run(request(AudioFormat.WAV).copy(outputDir = "/proc/no-such-folder")).last() as ConversionDone
        val music = File(app.getExternalFilesDir(null), "Music")
        assertEquals(music.absolutePath, done.savedTo)
        // The expected size works out to 205 × 8000 + 44 = 1,640,044 bytes.
        assertEquals(205 * 8000L + 44, File(music, done.fileName).length())
    }
}
