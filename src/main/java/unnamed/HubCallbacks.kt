package unnamed

import android.app.Activity
import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The MV feed's stories under the name the hub reads them by (PlayerViewModel.songRepository). */
class SongRepository(context: android.content.Context, scope: kotlinx.coroutines.CoroutineScope) : PlaylistState(context, scope)

// The hub's (PlaylistScreenContent's) callbacks on the player, merged by kind as its callers build them.

/**
 * One argument, by kind. Local list: 1 delete the chosen songs (the system's delete request for
 * those it cannot delete), 2 hide (block) a song, 8 restore a blocked one, 9 star/unstar. Online search:
 * 10 search the text (kept as the last query and in the history), 11 pick the source, 12 download
 * a song (its row's add button), 13 star/unstar. MV feed: 14 star/unstar, 16 download, 17 show the
 * page (its index). Playlists: 18 delete a playlist, 19 play it, 20 new empty playlist by name; 21
 * download a song. Settings: 22 output format, 23 file-name template, 24 pinch action, 25 save
 * lyric files, 26 volume levelling.
 */
class ViewModelCallback(@JvmField val viewModel: PlayerViewModel, @JvmField val kind: Byte) : tz0 {
    override fun a(value: Any?): Any? {
        val vm = viewModel
        when (kind.toInt()) {
            // SongTask #0 deletes what it can and leaves the rest in selectedSongs for the system's request.
            1 -> vm.scope.launch {
                vm.selectedSongs.value = emptyList()
                SongTask(value as Any, vm, null, 0).invoke(this, null)
                if (vm.selectedSongs.value.isNotEmpty()) DeleteSongsContinuation(vm, SnapshotState(vm.selectedSongs.value), vm.context, RequestSender {
                    (vm.context as? Activity)?.startIntentSenderForResult(it.intentSender, 0, null, 0, 0, 0)
                }, null, 2).invoke(null, null)
            }
            2 -> (value as WatchSong).let { MathUtils.launchTask(vm.scope, null, MusicCoroutine(vm, it.extra["audioKey"] ?: it.id, it, null, 2), 3) }
            8 -> vm.scope.launch { vm.favoritesSource.restoreBlocked((value as WatchSong).id); vm.reloadLocalSongs() }
            9, 13, 14 -> vm.toggleFavorite(value as WatchSong)
            10 -> {
                vm.lastQuery.value = (value as String).trim()
                vm.search(value)
                vm.scope.launch { vm.repository.addSearchHistory(value) }
            }
            11 -> vm.sourceId.value = value as SourceId
            12, 16, 21 -> vm.downloadSong(value as WatchSong)
            17 -> vm.songRepository.advanceTo((value as Int) + 2)
            18 -> vm.scope.launch { vm.repository.savePlaylists(vm.repository.playlistsFlow.firstValue().filter { it.id != (value as SongGroup).id }) }
            19 -> (value as SongGroup).songs.firstOrNull()?.let { vm.playFromList(value.songs, it) }
            20 -> vm.scope.launch {
                val now = System.currentTimeMillis()
                vm.repository.savePlaylists(vm.repository.playlistsFlow.firstValue() +
                    com.raltarex.watchmusic.data.favorites.Playlist(now.toString(), value as String, now, now))
            }
            22 -> vm.scope.launch { vm.repository.setOutputFormat(value as AudioFormat) }
            23 -> vm.scope.launch { vm.repository.setFileNameTemplate(value as String) }
            24 -> vm.scope.launch { vm.repository.setPinchGesture(value as DisplayMode) }
            25 -> vm.scope.launch { vm.repository.setSaveLyric(value as Boolean) }
            26 -> vm.scope.launch { vm.repository.setVolumeLeveling(value as Boolean) }
        }
        return Unit
    }
}

private suspend fun <T> kotlinx.coroutines.flow.Flow<T>.firstValue(): T = first()

/** Two arguments, by kind: 3 import a playlist (name, pasted link), 4 the download folder (tree uri, label). */
class ViewModelHandler(@JvmField val viewModel: PlayerViewModel, @JvmField val kind: Byte) : h01 {
    override fun l(first: Any?, second: Any?): Any? {
        val vm = viewModel
        if (kind.toInt() == 3) {
            SelfTests.started += vm.scope.launch(kotlinx.coroutines.Dispatchers.IO) { SuspendWorkflow(vm, second as String, 0).invoke(this) }
        } else {
            vm.scope.launch { vm.repository.resolvePath(first?.toString(), second as String?) }
        }
        return Unit
    }
}

/**
 * Three arguments (kind 4, the MV feed): the song the feed plays, its position and whether it plays,
 * kept for the hand-over to the player when the feed closes (PlaybackActionHandler 23).
 */
class ViewModelFunction(@JvmField val viewModel: PlayerViewModel, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        viewModel.currentSong = first as WatchSong
        viewModel.lastSeekTime = second as Long
        viewModel.autoPlay = third as Boolean
        return Unit
    }
}

/**
 * A playlist's actions on a song (kind 0: remove it from the playlist; from 收藏 it is unstarred) or
 * on the playlist (kind 1: play it shuffled).
 */
class GroupCallback(@JvmField val viewModel: PlayerViewModel, @JvmField val group: SongGroup, @JvmField val kind: Byte) : tz0 {
    override fun a(value: Any?): Any? {
        if (kind.toInt() == 0 && group.id == "favorites") {
            viewModel.toggleFavorite(value as WatchSong)
        } else if (kind.toInt() == 0) {
            viewModel.scope.launch { viewModel.repository.removeFromPlaylist(group.id, (value as WatchSong).id) }
        } else if (group.songs.isNotEmpty()) {
            viewModel.playFromList(group.songs, group.songs.random())
        }
        return Unit
    }
}

/** The search field's text (kind 12): the query state follows it. */
class QueryCallback(@JvmField val query: StateCell, @JvmField val kind: Byte) : tz0 {
    override fun a(value: Any?): Any? {
        query.setValue(value)
        return Unit
    }
}

/** Opens a playlist (kind 18): remembers its id and shows its detail. */
class ItemCallback(@JvmField val selectedId: StateCell, @JvmField val screen: StateCell, @JvmField val kind: Byte) : tz0 {
    override fun a(value: Any?): Any? {
        selectedId.setValue((value as SongGroup).id)
        screen.setValue(Screen.PlaylistDetail)
        return Unit
    }
}

/** The online search's effect (kind 2): loads each source's hot list once, while it shows. */
class EffectBlock(@JvmField val viewModel: PlayerViewModel, @JvmField val completion: Any?, @JvmField val kind: Byte) : h01 {
    override fun l(first: Any?, second: Any?): Any? {
        val vm = viewModel
        if (vm.hotBySource.value.isEmpty()) vm.scope.launch(kotlinx.coroutines.Dispatchers.IO) {
            vm.isFetching.value = true
            try {
                vm.hotBySource.value = runCatching { SourceRegistry.searchAll(20) }.getOrDefault(emptyMap())
            } finally {
                vm.isFetching.value = false
            }
        }
        return Unit
    }
}

/** The download-folder picker's choice (kind 10: tree uri, label): stores it and goes back to settings. */
class PlaybackCallback(@JvmField val viewModel: PlayerViewModel, @JvmField val screen: StateCell, @JvmField val kind: Byte) : h01 {
    override fun l(first: Any?, second: Any?): Any? {
        viewModel.scope.launch { viewModel.repository.resolvePath(first?.toString(), second as String?) }
        screen.setValue(Screen.Settings)
        return Unit
    }
}
