package com.raltarex.watchmusic.player

import android.app.Activity
import android.os.Looper
import com.raltarex.watchmusic.data.model.WatchSong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContent
import unnamed.ComposableBlock
import unnamed.ComposeHost
import unnamed.ModifierCompanion
import unnamed.PlayerPanelContent
import unnamed.PlayerViewModel
import unnamed.PlaylistActionCallback
import unnamed.SongListItemsLambda
import unnamed.ItemScope
import unnamed.MediaStoreProvider
import unnamed.NavState
import unnamed.Screen
import unnamed.SnapshotState
import unnamed.UiComposer
import unnamed.ComposableLambdas
import unnamed.j90
import unnamed.PagerStateKt
import unnamed.rz0
import unnamed.startApp
import unnamed.tt1
import unnamed.until
import unnamed.wav
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlayerPageTest {
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val folder = TemporaryFolder()

    /** The app started over local music holding 晨光 (21 s, with the .lrc text when given), 晨光 tapped in 本地音乐 and playing. */
    private fun playLocalSong(lrc: String?): Pair<PlayerViewModel, ComposeHost> {
        System.setProperty("watchmusic.media.dir", folder.root.path)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        wav(folder.root, "Music/晨光.wav", 21, 22050, 2, "晨光", "小林")
        if (lrc != null) File(folder.root, "Music/晨光.lrc").writeText(lrc)
        val (activity, host) = startApp()
        assertTrue(host.tap("本地音乐"))
        host.until { "\"晨光\"" in it }
        assertTrue(host.tap("晨光"))
        host.until { "Pager" in it && "Chip(selected) \"暂停\"" in it }
        return AppContent.playerViewModel(activity) to host
    }

    /** The player page shows the playing song and its position; its buttons pause and step; the position opens the progress page. */
    @Test
    fun playerPageShowsTheSongAndItsButtonsAct() {
        val vm = PlayerViewModel(context, mainScope())
        val songs = (1..2).map { n ->
            val file = File(context.filesDir, "page$n.wav").apply { writeBytes(wavBytes(5)) }
            WatchSong("page$n", null, "歌$n", "歌手", durationMs = 5000L, localPath = file.path)
        }
        waitFor { vm.remotePlayer.controller != null }
        vm.playFromList(songs, songs[0])
        waitFor { vm.remotePlayer.stateFlow.value.let { it.song?.id == "page1" && it.isPlaying } }
        val songState = SnapshotState(vm.remotePlayer.stateFlow.value)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeHost(activity)
        host.setContent(ComposableBlock(0, false, { composer: Any?, _: Any? ->
            val c = composer as UiComposer
            val pager = PagerStateKt.rememberPagerState(rz0 { 2 }, c, 384)
            val page = PlayerPanelContent(vm, j90.A(c), pager, songState, SnapshotState(null), SnapshotState(null), SnapshotState(emptySet<String>()),
                SnapshotState(0), SnapshotState(Screen.Player), SnapshotState(false), SnapshotState(Screen.Local))
            tt1.a(pager, ModifierCompanion.INSTANCE, null, null, null, null, false, null, null, null, ComposableLambdas.create(-1456052417, page, c), c, 48)
            Unit
        }))
        activity.setContentView(host)
        fun refresh() { songState.value = vm.remotePlayer.stateFlow.value; shadowOf(Looper.getMainLooper()).idle() }
        refresh()
        val tree = host.dump()
        assertTrue(tree, tree.contains("\"歌1\"") && tree.contains("/ 0:05\"") && tree.contains("Chip(selected) \"暂停\""))
        assertTrue(host.tap("下一首"))
        waitFor { vm.remotePlayer.stateFlow.value.let { it.song?.id == "page2" && it.isPlaying } }
        refresh()
        assertTrue(host.dump().contains("\"歌2\""))
        assertTrue(host.tap("暂停"))
        waitFor { !vm.remotePlayer.stateFlow.value.isPlaying }
        refresh()
        assertTrue(host.dump().contains("Chip \"播放\""))
        assertTrue(host.tap("上一首"))
        waitFor { vm.remotePlayer.stateFlow.value.song?.id == "page1" }
        assertTrue(host.tap(" / 0:05"))
        waitFor { host.dump().contains("Progress") }
    }

    /** A tap on a local song plays it from the local list and opens the player, remembering the local screen. */
    @Test
    fun localRowTapPlaysAndOpensThePlayer() {
        val vm = PlayerViewModel(context, mainScope())
        val songs = (1..2).map { n ->
            val file = File(context.filesDir, "row$n.wav").apply { writeBytes(wavBytes(5)) }
            WatchSong("row$n", null, "本地$n", "歌手", durationMs = 5000L, localPath = file.path)
        }
        waitFor { vm.remotePlayer.controller != null }
        val screen = SnapshotState(Screen.Local)
        val navigation = SnapshotState(Screen.Home)
        val play = PlaylistActionCallback(vm, SnapshotState(vm.remotePlayer.stateFlow.value), SnapshotState(songs), screen, navigation)
        val rows = SongListItemsLambda(songs, null, false, NavState(), emptySet<String>(), false, { Unit }, play,
            SnapshotState(emptySet<String>()), SnapshotState(false))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeHost(activity)
        host.setContent(ComposableBlock(0, false, { composer: Any?, _: Any? ->
            for (i in songs.indices) rows.invoke(ItemScope.INSTANCE, i, composer, 0)
            Unit
        }))
        activity.setContentView(host)
        assertTrue(host.tap("本地2"))
        waitFor { vm.remotePlayer.stateFlow.value.let { it.song?.id == "row2" && it.isPlaying } }
        assertEquals(Screen.Player, screen.value)
        assertEquals(Screen.Local, navigation.value)
    }

    /**
     * The volume button shows the overlay over the pager, its ring drawn to the level; a drag on the ring sets
     * the volume and dismisses it; the mode steps 顺序播放 → 随机播放 → 单曲循环 → 顺序播放, repeat-one restarting the
     * song at its end; the title being resolved shows in the title's place.
     */
    @Test
    fun volumeOverlayPlayModeAndResolvingTitle() {
        val (vm, host) = playLocalSong(null)
        assertTrue(host.tap("Volume"))
        // At 0 the ring is its dim track alone.
        host.until { "Text \"0\"" in it && "arc 1affffff 0.0 360.0" in it && "arc ffff5a8c" !in it }
        // From the ring's right (25) to its bottom (50): the level's arc sweeps half the ring from the top.
        assertTrue(host.drag(0.95f, 0.5f, 0.5f, 0.95f))
        host.until { vm.volume.value == 50 && "Text \"0\"" !in it && "Text \"50\"" !in it && "arc ffff5a8c -90.0 180.0 " in it }
        assertTrue(host.tap("顺序播放"))
        host.until { "Chip \"随机播放\"" in it }
        assertTrue(host.tap("随机播放"))
        host.until { "Chip \"单曲循环\"" in it }
        host.until { vm.remotePlayer.stateFlow.value.positionMs > 18_000 }
        host.until { vm.remotePlayer.stateFlow.value.let { it.song?.title == "晨光" && it.isPlaying && it.positionMs < 5_000 } }
        assertTrue(host.tap("单曲循环"))
        host.until { "Chip \"顺序播放\"" in it }
        // songPlayRoutine holds an online song's title here while its stream resolves.
        vm.resolvingTitle.value = "稻香"
        host.until { "Text \"稻香\"" in it }
    }

    /**
     * The player page draws the position along its edge (an outline on this square screen) with its dot moving on, dimmer
     * once paused; the progress page draws the wave and the track filled to the position's share of the song.
     */
    @Test
    fun progressDrawingsFollowThePosition() {
        val (vm, host) = playLocalSong(null)
        val dot = Regex("circle ffff5a8c \\S+ (\\S+)")
        val start = dot.find(host.dump())!!.groupValues[1]
        host.until { "path 1affffff" in it && dot.find(it)?.groupValues?.get(1).let { at -> at != null && at != start } }
        assertTrue(host.tap("暂停"))
        host.until { "path 8cff5a8c" in it && "circle 99ff5a8c" in it }
        assertTrue(host.tap(" / 0:21"))
        host.until { "path gradient" in it && "line gradient" in it }
        val x = Regex("line 24ffffff ([\\d.]+),\\S+ ([\\d.]+),.*\n.*line gradient\\(3\\) \\S+ ([\\d.]+),").find(host.dump())!!
            .groupValues.drop(1).map { it.toFloat() }
        val state = vm.remotePlayer.stateFlow.value
        assertEquals(state.positionMs.toFloat() / state.durationMs, (x[2] - x[0]) / (x[1] - x[0]), 0.01f)
    }

    /** Past half the song, the played part of the edge outline is still the position's share of the outline. */
    @Test
    fun outlinePastHalfTheSongFollowsThePosition() {
        val (vm, host) = playLocalSong(null)
        host.until { vm.remotePlayer.stateFlow.value.positionMs > 13_000 }
        assertTrue(host.tap("暂停"))
        host.until { "path 8cff5a8c" in it }
        val len = Regex("path \\w+ len([\\d.]+)").findAll(host.dump()).map { it.groupValues[1].toFloat() }.toList()
        val state = vm.remotePlayer.stateFlow.value
        assertEquals(state.positionMs.toFloat() / state.durationMs, len[1] / len[0], 0.02f)
    }

    /** A local song's .lrc shows on the second page (the position row opens it), the line at the position marked, moving on with it. */
    @Test
    fun lyricsPageMarksTheLineAtThePosition() {
        val (_, host) = playLocalSong("[00:01.00]第一行\n[00:06.00]第二行\n")
        assertTrue(host.tap(" / 0:21"))
        host.until { "Lyric(current) \"第一行\"" in it && "Lyric \"第二行\"" in it }
        host.until { "Lyric \"第一行\"" in it && "Lyric(current) \"第二行\"" in it }
    }

    /** A local mp3's embedded picture is its cover on the player page; 晨光.wav has none. */
    @Test
    fun aLocalSongsEmbeddedPictureIsItsCover() {
        File(folder.root, "Music").mkdirs()
        ProcessBuilder(("ffmpeg -v error -f lavfi -i sine=d=21 -f lavfi -i color=red:d=1 -map 0 -map 1 -c:v mjpeg -frames:v 1 " +
            "-disposition:v attached_pic ${folder.root}/Music/封面歌.mp3").split(" ")).start().waitFor()
        val (_, host) = playLocalSong(null)
        assertTrue("Image \"封面\"" !in host.dump())
        assertTrue(host.tap("‹"))
        host.until { "\"封面歌\"" in it }
        assertTrue(host.tap("封面歌"))
        host.until { "Text \"封面歌\"" in it && "Image \"封面\"" in it }
    }
}
