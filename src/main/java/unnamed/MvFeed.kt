package unnamed

import android.content.Context
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The MV feed's own two players while its screen shows (PlayerControls): entering pauses the main
 * player (onEnter); the story shown plays its MV on one player with the next one preloaded on the
 * other (TrackPlaybackCoroutine), which records the song, its position and playing flag (onRecord);
 * leaving releases them and hands that song and position back to the main player (onLeave).
 */
object MvFeed {
    @JvmStatic
    fun players(composer: UiComposer, song: WatchSong?, positionMs: Long, stories: List<*>, shown: Int, feed: SongRepository,
                onRecord: Function3<Any?, Any?, Any?, Any?>, onShowPage: tz0, onEnter: rz0, onLeave: rz0) {
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val slot = composer.rememberedValue()
        val feedPlayers = slot as? FeedPlayers ?: FeedPlayers(context).also { composer.updateRememberedValue(it) }
        Effects.disposableEffect(feedPlayers, { _ ->
            onEnter.b()
            val dispose: () -> Any? = {
                // The story playing when the feed closes, where it got to.
                val player = feedPlayers.active.value as? ExoPlayerWrapper
                val last = feedPlayers.recorded
                if (player != null && last != null) onRecord(last, player.currentPosition.coerceAtLeast(0L), player.isPlaying)
                feedPlayers.players.forEach { it.release() }
                feedPlayers.scope.cancel()
                onLeave.b()
            }
            dispose
        }, composer)
        Effects.disposableEffect("$shown:${stories.isEmpty()}", { _ ->
            TrackPlaybackCoroutine(PlaylistCursor { shown }, stories, feedPlayers.players, feedPlayers.staged, song, "", positionMs, 0L,
                ComposableContent { s, position, playing -> feedPlayers.recorded = s; onRecord(s, position, playing) },
                ContentSource2 { onShowPage.a(shown) },
                SnapshotState(null), feedPlayers.scope, feed, SnapshotState(null), feedPlayers.crossfadeDone, feedPlayers.active,
                SnapshotState(null), context, null).invoke(feedPlayers.scope, null)
            null
        }, composer)
    }

    private class FeedPlayers(context: Context) {
        val players = List(2) {
            ExoPlayerWrapper(ExoPlayerBuilder(context).apply {
                mediaSourceFactorySupplier = MediaSourceFactorySupplier(ResolvingMediaSourceFactory(TaggedHolder(context, LibraryRepository(NeteaseApi.client()))), 1)
            })
        }
        val staged = arrayOfNulls<String>(2)
        var recorded: Any? = null
        val crossfadeDone = SnapshotState(false)
        val active = SnapshotState(null)
        val scope = object : ScopeHandle { override val coroutineContext = SupervisorJob() + Dispatchers.Main }
    }
}
