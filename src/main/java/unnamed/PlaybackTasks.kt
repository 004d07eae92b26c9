package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** A seek and play-or-pause left for when the controller connects. */
class PendingPlayback(
    private val holder: MediaControllerHolder,
    private val positionMs: Long,
    @Suppress("unused") private val owner: MediaControllerHolder,
    private val play: Boolean,
) : ContentSource2 {
    override fun invoke(): Any {
        val controller = holder.controller ?: return Unit
        if (positionMs > 0L) runCatching { controller.seekTo(positionMs) }
        if (play) controller.play() else controller.pause()
        return Unit
    }
}

/** Kind 5: moves to the play mode after [mode] (sequential, shuffle, repeat-one, round again), saves it and applies its repeat mode. */
class ModeTask(
    private val viewModel: PlayerViewModel,
    private val mode: PlayMode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val next = PlayMode.entries[(mode.ordinal + 1) % PlayMode.entries.size]
        val store = LibraryRepository(viewModel.context, 4)
        store.setFlag(LibraryRepository.shuffleKey, next == PlayMode.SHUFFLE)
        store.setFlag(LibraryRepository.repeatOneKey, next == PlayMode.REPEAT_ONE)
        val holder = viewModel.remotePlayer
        holder.isRestoring = next == PlayMode.REPEAT_ONE
        holder.controller?.repeatMode = if (next == PlayMode.REPEAT_ONE) 1 else 0
    }
}

/** Kind 0: looks for songs like the current one, flagging the search while it runs. */
class SearchTask(
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val song = viewModel.currentSong ?: return
        viewModel.isSearching.value = true
        try {
            viewModel.findSimilar(song)
        } finally {
            viewModel.isSearching.value = false
        }
    }
}

/** Kind 2 clears the search history (清空历史); kind 3 saves the guide as seen. */
class PlayerTask(
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = LibraryRepository(viewModel.context, 4)
        if (kind.toInt() == 2) store.clearSearchHistory() else store.setFlag(LibraryRepository.guideSeenKey, true)
    }
}

/** After a handover, keeps the position and playing flag the next handover resumes from, every 250 ms. */
class PositionSyncTask(
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(250L)
            val controller = viewModel.remotePlayer.controller ?: continue
            if (controller.mediaItemCount == 0) continue
            viewModel.lastSeekTime = controller.currentPosition.coerceAtLeast(0L)
            viewModel.autoPlay = controller.isPlaying
        }
    }
}
