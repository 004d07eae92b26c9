/*
 * Confirms a download while no folder is set. The view model's dialog state and the handler share
 * one DownloadingState, built from a real search and resolve against MusicServiceStub. Confirming
 * has to end with the toast asking for a folder and the state back at DownloadIdle.
 */
package unnamed

import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.SourceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.MusicServiceStub

@RunWith(RobolectricTestRunner::class)
class DownloadConfirmTest {
    @Test
    fun confirmingADownloadWithoutAFolderOnlyAsksForOne() = runBlocking {
        MusicServiceStub.start()
        val app = RuntimeEnvironment.getApplication()
        val vm = PlayerViewModel(app, CoroutineScope(SupervisorJob() + Dispatchers.IO))
        val song = MusicSourceProvider.search("十年 陈奕迅", 1).single()
        val dialog = SnapshotState(DownloadingState(song, MusicResolver.resolve(SourceId.NETEASE, song, false, false), AudioFormat.MP3, AudioFormat.WAV))
        vm.downloadState.value = dialog.value as DownloadDialogState
        val store = LibraryRepository(app, 4)
        // An empty path and label store the tree URI as an empty string. This differs from null,
        // which LibraryRepositoryTest shows falling back to the Music folder.
        store.resolvePath("", "")
        // Settings reach the view model asynchronously on its IO scope, so the handler only runs
        // once the empty URI is visible there; after 10 s the test fails instead.
        withTimeout(10_000) { vm.settings.first { it.downloadTreeUri == "" } }
        PlaylistActionHandler(vm, dialog, 1).invoke(true, false, "", "")
        assertEquals("请先到设置里选择下载文件夹", vm.toastMessage.value)
        assertEquals(DownloadIdle, vm.downloadState.value)
    }
}
