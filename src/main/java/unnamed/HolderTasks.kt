package unnamed

import android.util.Log
import androidx.media3.session.MediaController
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The holder's connect callback, run when the controller future completes: keeps the controller,
 * listens to it, applies the repeat mode chosen before, then runs the command left pending, or
 * shows what a running service already plays, or loads the saved snapshot.
 */
class ConnectCallback(
    private val holder: MediaControllerHolder,
    private val future: ObservableFuture,
) : Runnable {
    override fun run() {
        val controller = try {
            future.get() as MediaController
        } catch (e: Exception) {
            Log.e("MediaControllerHolder", "连接播放服务失败", e)
            return
        }
        holder.controller = controller
        controller.addListener(holder.listener)
        controller.repeatMode = if (holder.isRestoring) 1 else 0
        val pending = holder.pendingCommand
        holder.pendingCommand = null
        if (pending != null) {
            pending.invoke()
            return
        }
        val flow = holder.stateFlow
        if (controller.mediaItemCount > 0) {
            val song = MediaControllerHolder.toWatchSong(controller.currentMediaItem)
            val duration = controller.duration
            val known = if (duration > 0L) duration else song?.durationMs ?: 0L
            // The buffering flag and the error stay as they are.
            flow.value = flow.value.copy(song = song, isPlaying = controller.isPlaying,
                positionMs = controller.currentPosition.coerceAtLeast(0L), durationMs = known)
            if (controller.isPlaying) holder.startPositionPolling()
            return
        }
        holder.scope.launch { SnapshotRestoreTask(holder, controller).invoke(this) }
    }
}

/** After connecting to an empty player: loads the saved snapshot so a play toggle can resume it. */
class SnapshotRestoreTask(
    private val holder: MediaControllerHolder,
    private val controller: MediaController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val snapshot = SnapshotStore.loadSnapshot(holder.appContext) ?: return
        val song = snapshot.song ?: return
        val flow = holder.stateFlow
        // A song set meanwhile wins over the saved one.
        if (flow.value.song != null || controller.mediaItemCount > 0) return
        holder.currentSong = song
        holder.lastPositionMs = snapshot.positionMs
        flow.value = flow.value.copy(song = song, positionMs = snapshot.positionMs, durationMs = song.durationMs)
    }
}

/** A stream set before the controller connected, set once it has. */
class DeferredSourceCommand(
    private val holder: MediaControllerHolder,
    private val resolved: DownloadResult,
    private val song: WatchSong,
    @Suppress("unused") private val owner: MediaControllerHolder,
) : ContentSource2 {
    override fun invoke(): Any {
        holder.setMediaSource(song, resolved)
        return Unit
    }
}

/** While playing, copies the controller's position (and a known duration) into the state twice a second. */
class PollingTask(
    private val holder: MediaControllerHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val controller = holder.controller ?: return
            val position = controller.currentPosition.coerceAtLeast(0L)
            val duration = controller.duration
            holder.lastPositionMs = position
            val flow = holder.stateFlow
            flow.value = flow.value.copy(positionMs = position, durationMs = if (duration > 0L) duration else flow.value.durationMs)
            delay(500L)
        }
    }
}

/** Saves the playback snapshot and remembers the song and position for a later play toggle. */
class SaveStateTask(
    private val holder: MediaControllerHolder,
    private val song: WatchSong,
    private val positionMs: Long,
    private val queue: List<WatchSong>,
    private val queueIndex: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.currentSong = song
        holder.lastPositionMs = positionMs
        SnapshotStore.saveSnapshot(holder.appContext, SnapshotModel(song, positionMs, queue, queueIndex))
    }
}

/** Plays a remembered song again from a position, when a play toggle finds the player empty. */
fun interface SongRestoreHandler {
    fun invoke(song: WatchSong, positionMs: Long)
}

