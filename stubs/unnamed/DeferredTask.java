package unnamed;

import android.util.Log;

import androidx.media3.session.MediaController;

import com.raltarex.watchmusic.data.model.WatchSong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Merged class. Stand-in for the coroutine body SuspendTask launches when a launch is pending
 * (renamed; arity 2): its library work is not part of this program, so it completes at once.
 * Built on a MediaControllerHolder it is the holder's connect callback (kind 25).
 */
public final class DeferredTask extends SuspendLambda implements Function2, Runnable {
    public final MediaControllerHolder holder;
    public final ObservableFuture future;
    public final byte kind;

    public DeferredTask(int arity, Continuation completion) {
        super(arity, completion);
        this.holder = null;
        this.future = null;
        this.kind = 0;
    }

    public DeferredTask(MediaControllerHolder holder, ObservableFuture future, byte kind) {
        super(0, null);
        this.holder = holder;
        this.future = future;
        this.kind = kind;
    }

    /**
     * Kind 25, when the controller future completes: keeps the controller, listens to it, applies
     * the repeat mode chosen before, then runs the command left pending, or shows what a running
     * service already plays, or loads the saved snapshot.
     */
    @Override
    public void run() {
        if (kind != 25) return;
        MediaController controller;
        try {
            controller = (MediaController) future.get();
        } catch (Exception e) {
            Log.e("MediaControllerHolder", "连接播放服务失败", e);
            return;
        }
        holder.controller = controller;
        controller.addListener(holder.listener);
        controller.setRepeatMode(holder.isRestoring ? 1 : 0);
        ContentSource2 pending = holder.pendingCommand;
        holder.pendingCommand = null;
        if (pending != null) {
            pending.invoke();
            return;
        }
        MutableFlow<PlaybackState2> flow = holder.stateFlow;
        if (controller.getMediaItemCount() > 0) {
            WatchSong song = MediaControllerHolder.toWatchSong(controller.getCurrentMediaItem());
            long duration = controller.getDuration();
            long known = duration > 0L ? duration : song != null ? song.getDurationMs() : 0L;
            // Mask 36 keeps the buffering flag and the error.
            flow.setValue(PlaybackState2.copy(flow.getValue(), song, controller.isPlaying(), false,
                    Math.max(0L, controller.getCurrentPosition()), known, null, 36));
            if (controller.isPlaying()) holder.startPositionPolling();
            return;
        }
        MathUtils.launch(holder.scope, null, new SnapshotRestoreTask(holder, controller), 3);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new DeferredTask(arity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new DeferredTask(arity, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
