/*
 * Runs both paths a selected-song deletion can take. A song scanned through the media provider is
 * left undeleted: exactly one system delete request goes to the sender, and the selection is kept
 * for its result. A song known only by a file path sends nothing, clears the selection and sets
 * the file-access toast.
 */
package unnamed

import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeleteRequestTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun songsLeftUndeletedGoToTheSystemsDeleteRequestAndPlainFilesGetTheToast() {
        // The media directory points at the temporary folder, where the WAV below is written,
        // before the provider serving "media" is registered and the scan runs.
        System.setProperty("watchmusic.media.dir", folder.root.path)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        wav(folder.root, "Music/a.wav", 21, 22050, 2, "A", "B", "C")
        val context = RuntimeEnvironment.getApplication()
        val vm = PlayerViewModel(context, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined))
        val a = runBlocking { TaggedHolder(context, 21).loadLocalSongs() }.single()
        val sent = mutableListOf<IntentRequest>()
        vm.selectedSongs.value = listOf(a)
        // The RequestSender adds each outgoing request to sent instead of launching it, so the
        // test can inspect and count them.
        DeleteSongsContinuation(vm, SnapshotState(listOf(a)), context, RequestSender { sent += it }, null, 2).invoke(null, null)
        assertNotNull(sent.single().intentSender)
        assertEquals(listOf(a), vm.selectedSongs.value)
        val plain = WatchSong("x", null, "X", "Y", localPath = "/sdcard/x.mp3")
        DeleteSongsContinuation(vm, SnapshotState(listOf(plain)), context, RequestSender { sent += it }, null, 2).invoke(null, null)
        // The count is still one, so the path-only song produced no request of its own.
        assertEquals(1, sent.size)
        assertEquals(emptyList<WatchSong>(), vm.selectedSongs.value)
        assertEquals("删不掉,请到设置里开启文件访问权限", vm.toastMessage.value)
    }
}
