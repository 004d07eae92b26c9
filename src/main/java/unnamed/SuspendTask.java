/*
 * One suspend lambda class serves four tasks, chosen by the variant byte. invoke builds a fresh
 * copy through create and runs invokeSuspend on it. create casts the captured object to the
 * variant's type. invokeSuspend does the work: disk cache trimming and journal rebuild, an event
 * emission, a one-shot launch, or running a pending call.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class SuspendTask extends SuspendingLambda implements TwoArgFunction {
    public final byte variant;
    public final Object captured;

    public SuspendTask(Object captured, CoroutineContinuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        TaskScope taskScope = (TaskScope) scope;
        CoroutineContinuation cont = (CoroutineContinuation) continuation;
        switch (variant) {
            case 0:
                return ((SuspendTask) create(cont, taskScope)).invokeSuspend(unit);
            case 1: {
                ((SuspendTask) create(cont, taskScope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((SuspendTask) create(cont, taskScope)).invokeSuspend(unit);
                return unit;
            }
            default:
                return ((SuspendTask) create(cont, taskScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
        byte variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                return new SuspendTask((DiskCache) captured, continuation, (byte) 0);
            case 1:
                return new SuspendTask((EventEmitter) captured, continuation, (byte) 1);
            case 2:
                return new SuspendTask((TaskScope) captured, continuation, (byte) 2);
            default:
                return new SuspendTask((PendingCall) captured, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                SerialKindBase.ensureSuccess(result);
                DiskCache cache = (DiskCache) this.captured;
                // All cache maintenance runs under the cache's monitor; a cache that is not
                // initialized or already closed is left untouched.
                synchronized (cache) {
                    if (!cache.initialized || cache.closed) {
                        return Unit.INSTANCE;
                    }
                    // The unreachable throws let the IOException handlers compile
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        cache.trimToSize();
                    } catch (IOException e) {
                        // A failed trim only sets trimFailed, so the journal check still runs.
                        cache.trimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The journal is rebuilt once redundant operations reach 2000; 1999 leaves
                        // it as is.
                        if (cache.redundantOpCount >= 2000) {
                            cache.rebuildJournal();
                        }
                    } catch (IOException e) {
                        // After a failed rebuild the journal writer is replaced by one on a
                        // NullSink, so later journal writes go nowhere.
                        cache.rebuildFailed = true;
                        NullSink sink = new NullSink();
                        cache.journalWriter = new SinkWriter(sink);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                SerialKindBase.ensureSuccess(result);
                ((EventEmitter) this.captured).emit(6);
                return Unit.INSTANCE;
            case 2: {
                Unit unit = Unit.INSTANCE;
                SerialKindBase.ensureSuccess(result);
                ObservableState pending = LaunchState.pending;
                // The flag is cleared before the launch, so the deferred task starts only once for
                // each time pending is set to true.
                if ((Boolean) pending.getValue()) {
                    pending.setValue(Boolean.FALSE);
                    RuntimeHelpers.launch((TaskScope) this.captured, null, new DeferredTask(2, null), 3);
                }
                return unit;
            }
            default: {
                SerialKindBase.ensureSuccess(result);
                PendingCall call = (PendingCall) this.captured;
                // The call's output is stored on the PendingCall and also returned.
                return call.result = CallExecutor.run(call.source, call.options);
            }
        }
    }
}
