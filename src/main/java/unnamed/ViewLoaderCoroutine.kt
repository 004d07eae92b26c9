/*
 * Packs several suspend bodies into one class: five untyped captured values plus a kind byte, with
 * run choosing the body by kind. Each body casts the fields and the scope argument to the types it
 * needs, so a wrong pairing of values and kind fails with a ClassCastException. The bodies run an
 * input session, collect observed state, reveal the bounds at the selection end, run a search with
 * a loading flag, execute a render job, drive a recompose runner, detect pointer gestures, or
 * process scroll events. The secondary constructors leave receiver, or receiver and source, null.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Holds the captured values of several suspend bodies; [kind] selects the body that [run] executes.
 */
class ViewLoaderCoroutine(
    @JvmField val receiver: Any?,
    @JvmField val source: Any?,
    @JvmField val callback: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Byte,
) {
    /**
     * Leaves receiver and source null, which suits only the bodies that read neither: 3, 5 and the
     * else branch.
     */
    constructor(callback: Any?, state: Any?, extra: Any?, kind: Byte) :
        this(null, null, callback, state, extra, kind)

    /**
     * Leaves receiver null; bodies 1, 2 and 4 read receiver and cannot use this form.
     */
    constructor(source: Any?, callback: Callback?, state: Any?, extra: Any?, kind: Byte) :
        this(null, source, callback, state, extra, kind)

    // [scope] is the receiver the selected body is invoked with.
    suspend fun run(scope: Any?): Any? {
        // Any kind other than 0 to 6 runs the scroll body.
        return when (kind.toInt()) {
            0 -> {
                val s = state as SessionHolder
                val q = source as InputHost
                val v = q.view
                val manager = SlotHolder(v)
                val result = InputSession(q.view, RequestHandler(extra as InputRequest), manager)
                // The side task is launched on scope, so scope must be a CoroutineScope when the
                // feature is on.
                if (InputFeatures.enabled) {
                    (scope as CoroutineScope).launch(block = InputSideTask(s, manager, null, 0))
                }
                (callback as SessionCallback?)?.onStarted(result)
                // Set before the session and cleared in finally, so current is null again even if
                // runSession throws or is cancelled.
                s.current = result
                try {
                    q.runSession(result)
                } finally {
                    s.current = null
                }
            }

            1 -> {
                val p = receiver as FieldState
                try {
                    val q = source as ObservableState
                    val s = StateFlows.observe(StateReader(q, 2))
                    val result = StateCollector(p, callback as InputService, state as InputValue, extra as ImeConfig, 1)
                    // collect suspends until the flow ends; the finally releases p even on
                    // cancellation.
                    s.collect(result)
                } finally {
                    FieldCleanup.release(p)
                }
                Unit
            }

            2 -> {
                val p = receiver as VisibilityRequester
                val q = source as TextValue
                val a = (callback as FieldState).params
                val h = (state as LayoutHolder).layout
                val m = extra as OffsetMapper
                val l = m.map(TextRanges.end(q.selection))
                // With text "abc" and l = 3 the bounds of index 2 are used; with empty text and l
                // = 0 a default size is measured instead.
                val z = if (l < h.input.text.raw.length) {
                    h.boundsAt(l)
                } else if (l != 0) {
                    h.boundsAt(l - 1)
                } else {
                    val f = TextMeasure.defaultSize(a.first as TextStyleSpec, a.second as DensitySpec, a.third as FontResolver)
                    Bounds(
                        0.0f,
                        0.0f,
                        1.0f,
                        (f and 0xFFFFFFFFL).toInt()
                    )
                }
                p.reveal(z)
                Unit
            }

            3 -> {
                val s = state as ObservableState
                val r = callback as ObservableState
                // A null query returns before the loading flag is touched.
                val value = r.value as String? ?: return Unit
                s.value = true
                val q = extra as ObservableState
                val l = runCatching { SearchRepository.search(value) as List<*> }
                // runCatching absorbs a failing search, so the flag below is reset to false and
                // the result falls back to an empty list.
                q.value = l.getOrDefault(emptyList<Any?>())
                s.value = false
                Unit
            }

            4 -> {
                val p = receiver as RenderScope
                val q = source as RenderSpec
                val r = callback as RenderSize
                val s = state as RenderCallback
                val m = extra as Bitmap?
                val l = q.options
                // The last argument tells the job whether a bitmap was supplied.
                val provider = RenderJob(p, l, 0, p, r, s, m != null)
                provider.execute(p)
            }

            5 -> {
                val r = callback as RecomposeRunner
                val s = state as FrameSource
                val q = extra as LoopBlock
                val x = (scope as CoroutineScope).coroutineContext.job
                // Under the lock the runner is refused if closed, shut down or already running,
                // and then claims runnerJob with the current job.
                synchronized(r.stateLock) {
                    val cause = r.closeCause
                    if (cause != null) {
                        throw cause
                    }
                    if ((r.runState.value as RunState) <= RunState.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (r.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    r.runnerJob = x
                    if (r.pendingWork() != null) {
                        RuntimeErrors.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val observer = WriteObserver(r, 12)
                // Observers are added by replacing the list under the lock.
                SnapshotRegistry.advance(SnapshotRegistry.globalAction)
                synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.writeObservers = SnapshotRegistry.writeObservers + observer
                }
                val v = ObserverHandle(observer, 23)

                // Adds this runner's info to the shared linked set, retrying until the swap succeeds.
                val key = r.info
                var current: LinkedKeySet
                var updated: LinkedKeySet
                do {
                    current = RecomposeRunner.runningInfos.value as LinkedKeySet
                    val end = Markers.end
                    val links = current.links
                    // If the key is present, updated is current and the loop ends without a swap;
                    // an empty set makes key both first and last, linked to the end marker on both
                    // sides; otherwise the old last entry gets key as its next, and key gets the
                    // old last entry as its previous.
                    updated = if (links.containsKey(key)) {
                        current
                    } else if (current.isEmpty()) {
                        LinkedKeySet(key, key, links.plusEntry(key, LinkEntry(end, end)))
                    } else {
                        val last = current.lastKey
                        val entry = links[last]!! as LinkEntry
                        val newLinks = links.plusEntry(last, LinkEntry(entry.previous, key)).plusEntry(key, LinkEntry(last, end))
                        LinkedKeySet(current.firstKey, key, newLinks)
                    }
                } while (current !== updated && !RecomposeRunner.runningInfos.compareAndSet(current, updated))

                try {
                    val list: List<*>
                    synchronized(r.stateLock) {
                        list = r.activeCompositions()
                    }
                    val size = list.size
                    // Every scope entry in the active compositions is invalidated before the loop
                    // starts.
                    for (i in 0 until size) {
                        for (slot in (list[i] as TrackedComposition).slotTable.slots) {
                            val entry = slot as? ScopeEntry
                            if (entry != null) {
                                entry.owner?.invalidate(entry, null)
                            }
                        }
                    }
                    // Suspends until the recompose loop and its children finish.
                    coroutineScope(RecomposeLoop(s, q, null, 17))
                } finally {
                    // Undoes the setup in reverse: drops the observer, frees runnerJob and removes
                    // the info.
                    v.dispose()
                    synchronized(r.stateLock) {
                        // The identity check leaves a job that some other call has since set
                        // untouched.
                        if (r.runnerJob === x) {
                            r.runnerJob = null
                        }
                        if (r.pendingWork() != null) {
                            RuntimeErrors.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    RunnerRegistry.remove(r.info)
                }
                Unit
            }

            6 -> {
                val p = scope as CoroutineScope
                val q = source as PointerSource
                val r = callback as GestureTarget
                val h = state as GestureAnimator
                val m = extra as GestureSettings
                val l = GestureTask(p, r, h, m, null)
                PointerGestures.detect(q, l)
                Unit
            }

            else -> {
                val s = state as AxisScroller
                val t = extra as Ref.ObjectRef<ScrollEvent>
                val r = callback as ScrollEventProcessor
                val p = scope as ScrollReceiver
                // The first event is dispatched before any waiting, and the body stops here if
                // that event is already final.
                val delta = s.toAxisDelta(s.orient(t.element.offset))
                val a = r.logic
                a.applyResult(a.orient(p.dispatch(1, a.constrain(a.fromAxisDelta(delta)))))
                if (t.element.isFinal) {
                    return Unit
                }
                // Suspends until the next event is received from r.events.
                var stateInfo = coroutineScope(ReceiveEventTask(r.events, null, 24))
                while (true) {
                    t.element = stateInfo
                    val hKt = t.element
                    val e = r.tracker
                    // offset holds two floats, the high 32 bits for the first axis and the low 32
                    // bits for the second; each goes to its own velocity tracker with the event
                    // time.
                    val f = Float.fromBits((hKt.offset shr 32).toInt())
                    val o = Float.fromBits((hKt.offset and 0xFFFFFFFFL).toInt())
                    (e.first as AxisVelocityTracker).addPoint(f, hKt.time)
                    (e.second as AxisVelocityTracker).addPoint(o, hKt.time)
                    // One more pending event, if any, is tracked and merged into the current one
                    // so both are dispatched together.
                    val a2 = ScrollEventProcessor.pollEvent(r.events)
                    if (a2 != null) {
                        val e1 = r.tracker
                        val f2 = Float.fromBits((a2.offset shr 32).toInt())
                        val g = Float.fromBits((a2.offset and 0xFFFFFFFFL).toInt())
                        (e1.first as AxisVelocityTracker).addPoint(f2, a2.time)
                        (e1.second as AxisVelocityTracker).addPoint(g, a2.time)
                        t.element = t.element.merge(a2)
                    }
                    val nextDelta = s.toAxisDelta(s.orient(t.element.offset))
                    val a1 = r.logic
                    a1.applyResult(a1.orient(p.dispatch(1, a1.constrain(a1.fromAxisDelta(nextDelta)))))
                    // The loop ends only after a final event has been dispatched.
                    if (t.element.isFinal) {
                        return Unit
                    }
                    stateInfo = coroutineScope(ReceiveEventTask(r.events, null, 24))
                }
            }
        }
    }
}
