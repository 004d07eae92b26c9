/*
 * Bundles twenty-two coroutine bodies into one two-argument SuspendLambda, where kind decides both
 * how create copies the captured values and which branch invokeSuspend runs. invoke never runs the
 * receiving instance itself: it builds a fresh copy through create and starts it with a Unit
 * result. Inside each branch the started flag is a one-step state machine. The first call sets it,
 * makes the single awaited call and returns COROUTINE_SUSPENDED if that call suspends; the resumed
 * call takes the awaited value from result. The owner, state and input fields carry captured
 * values, and kinds 14 and 16 also overwrite owner and state to keep loop variables across
 * suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.util.Log
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import kotlin.Pair
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

/**
 * Several coroutine bodies sharing one class; [kind] selects the body that
 * [invokeSuspend] runs. [started] marks that the body already passed its
 * suspension point and is now being resumed.
 */
class MusicCoroutine(
    @JvmField var owner: Any?,
    @JvmField var state: Any?,
    @JvmField val input: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Must become true before the awaited call is made, because that call may resume this
     * continuation later. The next invokeSuspend then treats result as that call's outcome instead
     * of starting the call again.
     */
    @JvmField
    var started = false

    /**
     * Leaves owner null. create fills it afterwards with the value passed to invoke for the kinds
     * that take one.
     */
    constructor(state: Any?, input: Any?, completion: Continuation<*>?, kind: Byte) :
        this(null, state, input, completion, kind)

    /**
     * Leaves owner and state null. Kinds 14 and 16 use this constructor and then write their own
     * loop storage into those two fields.
     */
    constructor(input: Any?, completion: Continuation<*>?, kind: Byte) :
        this(null, null, input, completion, kind)

    /**
     * Each call builds a new instance through create, so one MusicCoroutine can be invoked many
     * times and every run gets its own started flag. The returned value is either
     * COROUTINE_SUSPENDED or the branch's direct result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as MusicCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * Kinds 0, 2, 7, 11, 13 and 15 copy owner unchanged and ignore value. Kinds 14 and 16 copy
     * only input. Every other listed kind stores value in owner. Example: kind 5 invoked with a
     * scope gives a copy whose owner is that scope, whose state is the view model and whose input
     * is the query. Any kind that is not listed falls to else and is copied as kind 21.
     */
    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> MusicCoroutine(owner, state, input, completion, 0)
            1 -> MusicCoroutine(state, input, completion, 1).also { it.owner = value }
            2 -> MusicCoroutine(owner, state, input, completion, 2)
            3 -> MusicCoroutine(state, input, completion, 3).also { it.owner = value }
            4 -> MusicCoroutine(state, input, completion, 4).also { it.owner = value }
            5 -> MusicCoroutine(state, input, completion, 5).also { it.owner = value }
            6 -> MusicCoroutine(state, input, completion, 6).also { it.owner = value }
            7 -> MusicCoroutine(owner, state, input, completion, 7)
            8 -> MusicCoroutine(state, input, completion, 8).also { it.owner = value }
            9 -> MusicCoroutine(state, input, completion, 9).also { it.owner = value }
            10 -> MusicCoroutine(state, input, completion, 10).also { it.owner = value }
            11 -> MusicCoroutine(owner, state, input, completion, 11)
            12 -> MusicCoroutine(state, input, completion, 12).also { it.owner = value }
            13 -> MusicCoroutine(owner, state, input, completion, 13)
            14 -> MusicCoroutine(input, completion, 14)
            15 -> MusicCoroutine(owner, state, input, completion, 15)
            16 -> MusicCoroutine(input, completion, 16)
            17 -> MusicCoroutine(state, input, completion, 17).also { it.owner = value }
            18 -> MusicCoroutine(state, input, completion, 18).also { it.owner = value }
            19 -> MusicCoroutine(state, input, completion, 19).also { it.owner = value }
            20 -> MusicCoroutine(state, input, completion, 20).also { it.owner = value }
            else -> MusicCoroutine(owner, state, input, completion, 21)
        }
    }

    /**
     * result is Unit on the call made from invoke, or the awaited call's outcome on resumption.
     * The return value is COROUTINE_SUSPENDED while waiting, otherwise the branch's result, which
     * is usually Unit. Kinds 6, 9, 12 and 16 return values of their own.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                result.getOrThrow()
                if (!started) {
                    val source = owner as d22
                    val interaction = state as ao2
                    started = true
                    // The a() call on input below runs on both paths, after the awaited call has
                    // finished, and is skipped when input is null.
                    if (source.a(interaction, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (input as ng0?)?.a()
                return Unit
            }
            1 -> {
                val target = state as zm3
                result.getOrThrow()
                if (!started) {
                    val producer = owner as to2
                    // The flow is built from target alone. owner, target and the input StateCell
                    // go only into the collector.
                    val flow = eh1.y(s9(target, 2))
                    val collector = gd(producer, target, input as StateCell, 0)
                    started = true
                    if (flow.f(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            2 -> {
                // Blocks the song and drops it from the playlist.
                val song = input as WatchSong
                val viewModel = owner as PlayerViewModel
                result.getOrThrow()
                if (!started) {
                    val dao = viewModel.favoritesSource
                    // The first constructor argument is the String captured in state; the other
                    // three values are copied from the song.
                    val blocked = BlockedSong(state as String, song.title, song.displayArtist, song.durationMs)
                    started = true
                    // The insert runs as a suspend lambda started with this as its completion, so
                    // when it finishes it resumes this branch with started already true and
                    // control skips to the playlist update.
                    if (suspend { dao.insert(blocked) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val playlist = viewModel.queueEntries
                // Compares ids rather than instances, so every entry sharing the blocked song's id
                // is removed, and the remaining entries keep their order.
                playlist.h(null, (playlist.value as Iterable<*>).filter { (it as WatchSong).id != song.id })
                viewModel.showToast("\u5df2\u52a0\u5165\u5df2\u5c4f\u853d\u97f3\u9891")
                viewModel.reloadLocalSongs()
                return Unit
            }
            3 -> {
                // Downloads the update package and opens the installer.
                val viewModel = state as PlayerViewModel
                val message = viewModel.toastMessage
                val context = viewModel.context
                val downloadProgress = viewModel.downloadProgress
                val isDownloadingUpdate = viewModel.isFetching
                // Holds either the downloaded File or the failure's Throwable, because fold maps
                // success and failure to the same untyped value. Below, the two cases are told
                // apart with as? Throwable.
                val download: Any?
                if (started) {
                    download = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The flag is raised and progress reset before the download starts. Both are
                    // cleared again after it ends, whatever the outcome.
                    isDownloadingUpdate.h(null, true)
                    downloadProgress.h(null, 0)
                    val release = (input as UpdateInfo).manifest
                    val listener = DownloadProgressListener(viewModel, 1)
                    started = true
                    download = suspend { AppUpdater.downloadApk(context, release, listener).fold({ it }, { it }) }.startCoroutineUninterceptedOrReturn(this)
                    if (download === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                isDownloadingUpdate.h(null, false)
                downloadProgress.g(null)
                val error = download as? Throwable
                if (error == null) {
                    val file = download as File
                    viewModel.pendingTask.g(null)
                    // runCatching turns an installer launch failure into a message for the user
                    // instead of an exception out of this coroutine.
                    val installed = runCatching { AppUpdater.installApk(context, file) }
                    if (installed.exceptionOrNull() != null) {
                        message.h(null,
                            "\u6253\u4e0d\u5f00\u5b89\u88c5\u754c\u9762,\u8bf7\u68c0\u67e5\u300c\u5b89\u88c5\u672a\u77e5\u5e94\u7528\u300d\u6743\u9650")
                    }
                } else {
                    // Uses the failure's own message when it has one and a fixed fallback text
                    // when it is null.
                    message.h(null, error.message ?: "\u4e0b\u8f7d\u5931\u8d25,\u68c0\u67e5\u4e00\u4e0b\u7f51\u7edc")
                }
                return Unit
            }
            4 -> {
                // Resolves the song's stream ahead of playback and caches it.
                val song = state as WatchSong
                // On resumption this check is skipped here and done inside the try instead, so a
                // failed resolution is caught and becomes a null stream, and nothing gets cached.
                if (!started) result.getOrThrow()
                val stream = try {
                    val resolved: Any?
                    if (started) {
                        resolved = result.getOrThrow()
                    } else {
                        started = true
                        // The awaited task is a kind-16 MusicCoroutine that holds only the song,
                        // so kind 16's ordered source attempts produce the value awaited here.
                        resolved = bz3.n(MusicCoroutine(song, null, 16), this)
                        if (resolved === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    resolved as ResolvedStream?
                } catch (e: Throwable) {
                    null
                }
                if (stream != null) {
                    val viewModel = input as PlayerViewModel
                    // The in-memory cache entry is written first. A failing save is swallowed, so
                    // the entry stays even when storing it fails.
                    viewModel.metadataCache.put(song.id, stream)
                    try {
                        viewModel.resolvedStore.save(song, stream)
                    } catch (e: Throwable) {
                    }
                    // Logged only when a stream was resolved. A null or failed result ends the
                    // branch silently.
                    Log.i("LumoSync", "\u9884\u89e3\u6790\u5b8c\u6210:" + song.title)
                }
                return Unit
            }
            5 -> {
                // Searches every source and publishes the results per source.
                val query = input as String
                val viewModel = state as PlayerViewModel
                val selectedSource = viewModel.sourceId
                val isSearching = viewModel.isSearching
                if (!started) {
                    result.getOrThrow()
                    // Runs once, before the search is launched. The flag is cleared at the end
                    // whether the search succeeded or not.
                    isSearching.h(null, true)
                }
                val sourceResults = try {
                    val searched: Any?
                    if (started) {
                        searched = result.getOrThrow()
                    } else {
                        started = true
                        // Any failure, including one delivered on resumption, is caught below and
                        // replaced by an empty map.
                        searched = bz3.n(SearchAllTask(query, 100, null), this)
                        if (searched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    searched as Map<Any?, Any?>
                } catch (e: Throwable) {
                    emptyMap<Any?, Any?>()
                }
                // Published even when empty, so a failed search clears the previous results.
                viewModel.searchResults.g(sourceResults)
                viewModel.lastQuery.g(query)
                Log.i("LumoApp",
                    "\u641c\u7d22\u300c" + query + "\u300d\u5404\u5e73\u53f0\u6761\u6570: "
                        + sourceResults.entries.joinToString { "${it.key}=${(it.value as? Collection<*>)?.size}" })
                // Keeps the selected source while it still has results. Otherwise it switches to
                // the first key in the map's iteration order. Example: keys A and B with C
                // selected switches to A. An empty map leaves the selection unchanged.
                if (!sourceResults.isEmpty() && !sourceResults.containsKey(selectedSource.value)) {
                    selectedSource.g(sourceResults.keys.first())
                }
                isSearching.h(null, false)
                return Unit
            }
            6 -> {
                // Searches by title and artist, keeps plausible full-length matches and tags them with the query.
                val queryTitle = state as String
                if (!started) result.getOrThrow()
                val found = try {
                    val searched: Any?
                    if (started) {
                        searched = result.getOrThrow()
                    } else {
                        val queryArtist = input as String
                        started = true
                        // Queries with the title and artist joined by one space. Any failure
                        // yields an empty list, so the branch then returns an empty list.
                        searched = suspend { MusicResolver.search(queryTitle + " " + queryArtist, 6) }.startCoroutineUninterceptedOrReturn(this)
                        if (searched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    searched as List<*>
                } catch (e: Throwable) {
                    emptyList<Any?>()
                }
                val kept = ArrayList<Any?>()
                for (item in found) {
                    val song = item as WatchSong
                    // Matches the query title ignoring case.
                    if (!song.title.contains(queryTitle, true)) continue
                    val title = song.title
                    // Duration bounds apply only when durationMs is positive, so 0 passes.
                    // Example: 25000 is dropped, 30000 and 900000 are kept, 900001 is dropped. A
                    // title is dropped when it is longer than 30 characters after its spaces are
                    // removed.
                    val durationMs = song.durationMs
                    // Skips clips, very long uploads and overlong titles.
                    if (durationMs > 0L && (durationMs < 30000L || durationMs > 900000L)
                        || title.replace(" ", "").length > 30
                    ) {
                        continue
                    }
                    // The title is lowercased with the root locale, but contains is case-sensitive
                    // here, so a keyword can only match when it is written in lowercase.
                    val lowerTitle = title.lowercase(Locale.ROOT)
                    if (SongFilters.excludedKeywords.any { lowerTitle.contains(it as String, false) }) continue
                    kept.add(item)
                }
                val searchedTitle = state as String
                val searchedArtist = input as String
                // Returns the filtered list itself, not Unit. Each copy keeps the first two
                // components and puts the searched title and artist in the next two positions.
                return kept.map {
                    val song = it as WatchSong
                    song.copy(song.component1(), song.component2(), searchedTitle, searchedArtist)
                }
            }
            7 -> {
                val node = owner as kq
                result.getOrThrow()
                if (!started) {
                    val container = node.x
                    val request = iq(node, state as f62, input as m6)
                    started = true
                    // When bounds is null or Z0 returns true, outcome is Unit and the branch
                    // finishes without waiting.
                    val bounds = request.b() as ls2?
                    val outcome: Any?
                    if (bounds != null && !c40.Z0(container, bounds, 0L, 0L, 3)) {
                        val continuation = zt(1, this.intercepted())
                        continuation.t()
                        val pending = y30(request, continuation)
                        val queue = container.C
                        val requests = queue.a
                        // When the request has no bounds, the continuation is resumed at once with
                        // Unit and the request is not queued.
                        val requestedBounds = request.b() as ls2?
                        if (requestedBounds == null) {
                            continuation.f(Unit)
                        } else {
                            continuation.w(m(queue, pending, 6))
                            // Scans from the newest entry to the oldest. If e gives back exactly
                            // the new bounds, the request is inserted just after that entry. If
                            // the result differs from the existing bounds, every entry from the
                            // last one down to that index is failed with the interruption
                            // exception and the scan goes on. If no entry matches, the request
                            // goes to index 0. Example: with three entries, entry 2 disjoint and
                            // entry 1 matching, entry 2 is cancelled and the request goes to index
                            // 2.
                            val range = 0 until requests.l
                            val first = range.first
                            var index = range.last
                            // Inserts the request after the newest one that contains it.
                            run insert@{
                                if (first <= index) {
                                    while (true) {
                                        val existing = (requests.j[index] as y30).a.b() as ls2?
                                        if (existing != null) {
                                            val overlap = requestedBounds.e(existing)
                                            if (overlap == requestedBounds) {
                                                requests.a(index + 1, pending)
                                                return@insert
                                            }
                                            if (overlap != existing) {
                                                val interrupted = CancellationException(
                                                    "bringIntoView call interrupted by a newer, non-overlapping call")
                                                // Cancels from the end of the list down to the
                                                // current index, so newer entries are always
                                                // cancelled along with this one.
                                                var cancelIndex = requests.l - 1
                                                if (index <= cancelIndex) {
                                                    while (true) {
                                                        (requests.j[cancelIndex] as y30).b.v(interrupted)
                                                        if (cancelIndex == index) break
                                                        cancelIndex--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) break
                                        index--
                                    }
                                }
                                requests.a(0, pending)
                            }
                            if (!container.F) {
                                container.a1(0L)
                            }
                        }
                        // Any value other than COROUTINE_SUSPENDED is normalised to Unit, so an
                        // immediate resume finishes the branch the same way as a later one.
                        var waited = continuation.q()
                        if (waited !== COROUTINE_SUSPENDED) waited = Unit
                        outcome = waited
                    } else {
                        outcome = Unit
                    }
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            8 -> {
                val scope = owner as CoroutineScope
                result.getOrThrow()
                if (!started) {
                    val collector = state as nv0
                    val flow = input as av
                    val context = flow.j
                    val capacity = flow.k
                    // Only -3 is remapped, to -2; any other capacity is passed through unchanged.
                    val produceCapacity = if (capacity == -3) -2 else capacity
                    val overflow = flow.l
                    val start = l60.ATOMIC
                    val block = v(flow, null, 11)
                    val channel = ee2.I(produceCapacity, 4, overflow)
                    val producerContext = ww1.s(scope, context)
                    val producer = uo2(producerContext, channel)
                    // The producer is started with ATOMIC start before collection begins, and the
                    // collector is then awaited over that producer.
                    producer.i0(start, producer, block)
                    started = true
                    if (go3.F(collector, producer, true, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            9 -> {
                val actor = state as f90
                if (started) {
                    // On resumption the reply's value becomes this coroutine's result unchanged.
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val scope = owner as CoroutineScope
                val reply = yi.a()
                val context = actor.p.o()
                // A t70 context is replaced by w52 built from its a; any other context is used as
                // is.
                val sendContext: cc3 = if (context is t70) w52(context.a) else context
                val request = by1(input as Function2<Any?, Any?, Any?>, reply, sendContext, scope.coroutineContext)
                val queue = actor.t
                val sent = (queue.m as br).p(request)
                // A kv result throws its own cause, or an nx carrying the closed-channel text when
                // that cause is null. An lv result throws IllegalStateException. In both cases
                // nothing is awaited.
                if (sent is kv) {
                    throw sent.a ?: nx("Channel was closed normally")
                }
                if (sent is lv) {
                    throw IllegalStateException("Check failed.")
                }
                // getAndIncrement returns zero only for the caller that finds the counter idle, so
                // only that caller launches the drain and later senders just increment.
                if (((queue.n as ws1).k as AtomicInteger).getAndIncrement() == 0) {
                    eu1.N(queue.k as CoroutineScope, null, v8(queue, null, 4), 3)
                }
                started = true
                // Returns whatever w gives, which is COROUTINE_SUSPENDED while the reply is
                // pending.
                return reply.w(this)
            }
            10 -> {
                // The flag is true for the whole run of the block and is reset to false on normal
                // completion and on every failure, including one delivered on resumption, before
                // the exception is rethrown.
                val isActive = (state as xc0).d
                if (started) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        isActive.setValue(false)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    val scope = owner as d03
                    isActive.setValue(true)
                    try {
                        val block = input as Function2<Any?, Any?, Any?>
                        started = true
                        if (block.invoke(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        isActive.setValue(false)
                        throw e
                    }
                }
                isActive.setValue(false)
                return Unit
            }
            11 -> {
                result.getOrThrow()
                if (!started) {
                    val node = owner as xc0
                    val c = node.c
                    val b = node.b
                    val spec = state as d32
                    // The handler is a kind-10 run whose state is this same node, so the handler's
                    // active flag is the node's d. The block from input is what that run executes.
                    val handler = MusicCoroutine(node, input, null, 10)
                    started = true
                    if (bz3.n(h32(spec, c, handler, b, null), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            12 -> {
                if (started) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val scope = owner as CoroutineScope
                val items = state as ArrayList<*>
                val target = input as ws0
                // Launches one job per item before awaiting any of them. An empty list launches
                // nothing and awaits an empty job list.
                val jobs = items.map { eu1.u(scope, null, v(target, it as o70, null, 19), 3) }
                started = true
                return ww1.d(jobs, this)
            }
            13 -> {
                result.getOrThrow()
                if (!started) {
                    // Follows the same pattern as kind 0 with an lc1 interaction, including the
                    // optional a() call on input afterwards.
                    val source = owner as d22
                    val interaction = state as lc1
                    started = true
                    if (source.a(interaction, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (input as ng0?)?.a()
                return Unit
            }
            14 -> {
                val channel: zu = if (started) {
                    owner as zu
                } else {
                    result.getOrThrow()
                    input as br
                }
                try {
                    val iterator: ar
                    var hasNext: Any?
                    if (started) {
                        iterator = state as ar
                        hasNext = result.getOrThrow()
                    } else {
                        iterator = ar(input as br)
                        // The channel and iterator are saved in owner and state before each
                        // suspension, because on resumption the branch rebuilds them only from
                        // these fields.
                        owner = channel
                        state = iterator
                        started = true
                        hasNext = iterator.b(this)
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    while (hasNext as Boolean) {
                        iterator.c()
                        g21.b.set(false)
                        // The check runs while holding the lock, and the follow-up y83.c() call is
                        // made only after the lock is released.
                        val hasPendingChanges = synchronized(y83.c) {
                            val snapshot = y83.j.h
                            snapshot != null && snapshot.h()
                        }
                        if (hasPendingChanges) {
                            y83.c()
                        }
                        owner = channel
                        state = iterator
                        started = true
                        hasNext = iterator.b(this)
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // A CancellationException is passed on as is. Any other failure is wrapped
                    // with the original as its cause. The channel is cancelled before the error is
                    // rethrown.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.b(cause)
                    throw e
                }
                // A normal end of iteration closes the channel with a null cause.
                channel.b(null)
                return Unit
            }
            15 -> {
                val node = owner as lj1
                // Cleared on every exit path, both on failures, which are rethrown, and after
                // node.k has been set on success.
                val isRunning = node.j
                if (started) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        isRunning.setValue(false)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val animatable = node.p
                        val callback = ij1(input as m21, node, 1)
                        started = true
                        // Animates toward 0.0f with the spec from state. node.k is set to true
                        // only after this call has completed without error.
                        if (mc.a(animatable, 0.0f, state as ku0, callback, this, 4) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        isRunning.setValue(false)
                        throw e
                    }
                }
                try {
                    node.k.setValue(true)
                } catch (e: Throwable) {
                    isRunning.setValue(false)
                    throw e
                }
                isRunning.setValue(false)
                return Unit
            }
            16 -> {
                // Tries the sources in order until one resolves a stream.
                val song = input as WatchSong
                val preferred: SourceId?
                val attempts: Iterator<*>
                // On resumption preferred and the stage iterator come back from owner and state. A
                // non-null result ends the search at once; null moves on to the next stage.
                if (started) {
                    attempts = state as Iterator<*>
                    preferred = owner as SourceId?
                    val resolved = result.getOrThrow()
                    if (resolved != null) return resolved
                } else {
                    result.getOrThrow()
                    preferred = song.source
                    // A song without a source gives an empty first stage, which the isEmpty check
                    // below skips.
                    val ownSource = buildList<SourceId> {
                        if (preferred != null) add(preferred)
                    }
                    // Four stages run in order: the song's own source, a fixed single source, a
                    // pair of sources, then the same single source again with partial results
                    // allowed. distinct only removes repeats inside a stage, so a source can be
                    // tried in more than one stage.
                    attempts = listOf(
                        Pair(ownSource, false),
                        Pair(listOf(SourceId.BILI), false),
                        Pair(listOf(SourceId.NETEASE, SourceId.KUWO), false),
                        Pair(listOf(SourceId.BILI), true)
                    ).iterator()
                }
                while (attempts.hasNext()) {
                    val (sources, allowPartial) = attempts.next() as Pair<*, *>
                    val candidates = (sources as List<*>).distinct()
                    if (!candidates.isEmpty()) {
                        owner = preferred
                        state = attempts
                        started = true
                        val resolved = bz3.n(
                            ResolveFromSourcesTask(candidates, preferred, input as WatchSong, allowPartial as Boolean, null),
                            this
                        )
                        if (resolved === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // Returns immediately when the task completed without suspending and found
                        // a stream.
                        if (resolved != null) return resolved
                    }
                }
                Log.w("MusicResolver",
                    "\u7f51\u6613\u4e91\u548c B\u7ad9\u90fd\u62ff\u4e0d\u5230\u5b8c\u6574\u7248:"
                        + song.title + " - " + song.artist)
                // Reached only after every stage gave null or was skipped.
                return null
            }
            17 -> {
                result.getOrThrow()
                // The resumed call only finishes the branch.
                if (started) return Unit
                val scope = owner as CoroutineScope
                val runner = state as es2
                val target = input as qb
                started = true
                // The branch always reports suspension after handing itself to e, so it completes
                // only when something resumes this continuation.
                runner.e(scope, target, this)
                return COROUTINE_SUSPENDED
            }
            18 -> {
                result.getOrThrow()
                if (!started) {
                    val scope = owner as y03
                    val source = state as y8
                    val target = input as ScrollingLogic
                    val collector = nt2(scope, target, 1)
                    started = true
                    if (source.l(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            19 -> {
                result.getOrThrow()
                if (!started) {
                    val scope = owner as d03
                    val node = state as ScrollingLogic
                    // k is assigned before the block runs, so the block sees the new scope from
                    // its first step.
                    node.k = scope
                    val block = input as Function2<Any?, Any?, Any?>
                    val inner = node.l
                    started = true
                    if (block.invoke(inner, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            20 -> {
                result.getOrThrow()
                if (!started) {
                    val scope = owner as CoroutineScope
                    val source = state as State
                    // The flow is built from source, while input and the scope go only into the
                    // collector.
                    val flow = eh1.y(i23(source, 1))
                    val collector = no(input as mc, scope, 7)
                    started = true
                    if (flow.f(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                result.getOrThrow()
                if (!started) {
                    val parent = owner as ci3
                    val event = state as zn2
                    val time = (input as zl2).c
                    started = true
                    // The child gets this as its completion, so it resumes this branch, which then
                    // returns Unit. Its o and p fields are filled before it is run directly.
                    val child = ci3(parent.q, parent.r, this)
                    child.o = event
                    child.p = time
                    if (child.invokeSuspend(Result.success(Unit)) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}

/** A frame's raw resume value (unnamed.SuspendLambda): a failure's cause is thrown, any other value is returned. */
private fun Any?.getOrThrow(): Any? {
    // Every branch calls this before using result, so a failed resumption becomes an exception at
    // that point. Kinds 4, 5, 6 and 14 catch it there.
    ResultUtils.throwOnFailure(this)
    return this
}
