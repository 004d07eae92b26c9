/*
 * Packs three unrelated suspending blocks into one class, picked by caseIndex: 0 launches two jobs
 * on a repository, 1 scans a song's file paths, and any other index asks the system to delete
 * songs by their content URIs. The four argN fields hold each case's captured values, and their
 * types differ per case, so the casts in create and invokeSuspend only work when they match the
 * index given to the constructor. invoke builds a fresh copy through create, stores its first
 * argument (the task scope) in result, then runs invokeSuspend once with Unit.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DeleteSongsContinuation extends SuspendingTask implements TwoArgFunction {
    /**
     * 0 means launch, 1 means scan, and anything else means delete. create passes the same index
     * on to the copy it builds.
     */
    public final byte caseIndex;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;
    /**
     * Set by create from invoke's first argument. Each case reads it back as its TaskScope.
     */
    public Object result;

    public DeleteSongsContinuation(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final TaskContinuation continuation, final byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final TaskContinuation create(final TaskContinuation continuation, final Object result) {
        // Each copy re-casts the captured values to its case's types, so an index that doesn't
        // match its arguments fails here with a ClassCastException.
        switch (this.caseIndex) {
            case 0:
                DeleteSongsContinuation launchContinuation = new DeleteSongsContinuation((Repository) this.arg1, (Selection) this.arg2, (Options) this.arg3, (Callback) this.arg4, continuation, (byte) 0);
                launchContinuation.result = result;
                return launchContinuation;
            case 1:
                DeleteSongsContinuation scanContinuation = new DeleteSongsContinuation((Context) this.arg1, (SongItem) this.arg2, (String) this.arg3, (String) this.arg4, continuation, (byte) 1);
                scanContinuation.result = result;
                return scanContinuation;
            default:
                DeleteSongsContinuation deleteContinuation = new DeleteSongsContinuation((PlayerViewModel) this.arg1, (MutableValueState) this.arg2, (Context) this.arg3, (RequestSender) this.arg4, continuation, (byte) 2);
                deleteContinuation.result = result;
                return deleteContinuation;
        }
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        // Only case 0 passes on what invokeSuspend returns, which is the second launched job.
        // Cases 1 and 2 always return Unit.
        switch (this.caseIndex) {
            case 0:
                return ((DeleteSongsContinuation) create((TaskContinuation) arg2, arg1)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((DeleteSongsContinuation) create((TaskContinuation) arg2, arg1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((DeleteSongsContinuation) create((TaskContinuation) arg2, arg1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.caseIndex) {
            case 1:
                // Rethrows at once if the resumed value is a failure, so no scan starts.
                ResultKt.throwOnFailure(o);
                final TaskScope scanScope = (TaskScope) this.result;
                try {
                    // listOfNotNull drops null entries, and the loop below drops blank ones. For
                    // example, (url, null, "  ") becomes [url, "  "] and then [url].
                    final Iterable<?> candidates = CollectionsKt.listOfNotNull(new String[]{((SongItem) this.arg2).source.url, (String) this.arg3, (String) this.arg4});
                    final List<String> paths = new ArrayList<>();
                    for (final Object next : candidates) {
                        // If every candidate is null or blank, scanFiles still gets called, with
                        // an empty array.
                        if (!StringsKt.isBlank((String) next)) {
                            paths.add((String) next);
                        }
                    }
                    // Any failure while scanning is swallowed, so this case always finishes with
                    // Unit.
                    FileScanner.scanFiles((Context) this.arg1, paths.toArray(new String[0]));
                } catch (Throwable t) {
                    // failures are ignored
                }
                return Unit.INSTANCE;
            case 0:
                final TaskScope launchScope = (TaskScope) this.result;
                ResultKt.throwOnFailure(o);
                final Repository repository = (Repository) this.arg1;
                // Both jobs start on the same scope with a null context and flag 3. Only the
                // second launch's result is returned, and the first is not kept.
                TaskLauncher.launch(launchScope, null, new MusicCoroutine(repository, (Selection) this.arg2, (Options) this.arg3, null, (byte) 7), 3);
                return TaskLauncher.launch(launchScope, null, new SyncCoroutine(repository, (Callback) this.arg4, null, (byte) 10), 3);
            default:
                PlayerViewModel songsRemoved = (PlayerViewModel) this.arg1;
                TaskScope deleteScope = (TaskScope) this.result;
                ResultKt.throwOnFailure(o);
                MutableValueState songsState = (MutableValueState) this.arg2;
                SettingsStateHolder pendingSongState = SettingsUi.pendingSongState;
                // MediaStore.createDeleteRequest exists only from API 30, so older devices take
                // the else branch, and so does an empty song list.
                if (!((List) songsState.getValue()).isEmpty() && Build.VERSION.SDK_INT >= 30) {
                    final List<WatchSong> songs = (List<WatchSong>) songsState.getValue();
                    final ArrayList<Uri> uris = new ArrayList<>();
                    for (final WatchSong watchSong : songs) {
                        Uri parse = null;
                        String localPath = watchSong.getLocalPath();
                        if (localPath != null) {
                            // only content:// locations can be deleted through MediaStore
                            if (!StringsKt.startsWith(localPath, "content://", false)) {
                                localPath = null;
                            }
                            if (localPath != null) {
                                parse = Uri.parse(localPath);
                            }
                        }
                        if (parse != null) {
                            uris.add(parse);
                        }
                    }
                    // When songs exist but none has a content URI, the system delete dialog can't
                    // be used, and the code falls through to the same toast as on older devices.
                    if (!uris.isEmpty()) {
                        Object outcome;
                        try {
                            // On success nothing is reported here. Only a thrown failure leads to
                            // onSongsDeleted(0) and a toast.
                            final PendingIntent pendingIntent = MediaStore.createDeleteRequest(((Context) this.arg3).getContentResolver(), uris);
                            final IntentSender intentSender = pendingIntent.getIntentSender();
                            ((RequestSender) this.arg4).send(new IntentRequest(intentSender, null, 0, 0));
                            outcome = Unit.INSTANCE;
                        } catch (Throwable e) {
                            // The failure is wrapped rather than rethrown, so this case still
                            // finishes normally and reports the problem through the view model
                            // instead.
                            outcome = new ResultFailure(e);
                        }
                        PlayerViewModel playerViewModel = songsRemoved;
                        // exceptionOrNull is non-null only for the wrapped failure. In that case
                        // onSongsDeleted is called with 0 before the toast is shown.
                        if (ResultValues.exceptionOrNull(outcome) != null) {
                            playerViewModel.onSongsDeleted(0);
                            playerViewModel.showToast("系统拒绝删除请求");
                        }
                        return Unit.INSTANCE;
                    }
                    // The same two calls as in the pre-API-30 branch below, used here because
                    // there was nothing to hand to MediaStore.
                    songsRemoved.onSongsDeleted(0);
                    songsRemoved.showToast("删不掉,请到设置里开启文件访问权限");
                    return Unit.INSTANCE;
                } else {
                    // Below API 30, a non-empty selection is never deleted, only reported with
                    // onSongsDeleted(0) and a toast. An empty selection returns quietly on any
                    // version.
                    if (!((List) songsState.getValue()).isEmpty()) {
                        songsRemoved.onSongsDeleted(0);
                        songsRemoved.showToast("删不掉,请到设置里开启文件访问权限");
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
