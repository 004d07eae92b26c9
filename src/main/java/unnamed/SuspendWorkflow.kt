/*
 * Packs several unrelated suspend routines into one callable: the label byte selects the branch in
 * invoke, and the four captured slots carry that branch's inputs, cast back to their expected
 * types where they are used. The public constructors fix the label at 2 or 5 or take it from the
 * caller, and any label outside 0 to 5 runs the event-draining branch. A label that does not match
 * the captured values fails at the first cast.
 */
package unnamed

import android.util.Log
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.MutatePriority
import com.raltarex.watchmusic.data.model.SourceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * 按 [label] 区分的几段挂起流程,以调用方的 CoroutineScope 为接收者执行。
 */
class SuspendWorkflow private constructor(
    val label: Byte,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Label 2: started, upstream, shared and initialValue fill slots 1 to 4 in order.
     */
    constructor(started: StartPolicy, upstream: SourceFlow, shared: SharedState, initialValue: Any?) :
        this(2, started, upstream, shared, initialValue)

    /**
     * Label 5: slot 1 stays null; block, current and action go to slots 2 to 4.
     */
    constructor(block: (CoroutineScope) -> Any?, current: AtomicReference<RunningTask?>, action: suspend (Any?) -> Any?) :
        this(5, null, block, current, action)

    constructor(captured4: Any?, label: Byte) : this(label, null, null, null, captured4)

    constructor(captured3: Any?, captured4: Any?, label: Byte) : this(label, null, null, captured3, captured4)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (label.toInt()) {
        0 -> importPastedPlaylist()
        1 -> handleDragEvents(scope)
        2 -> launchSharing()
        3 -> runFrameLoop(scope)
        4 -> runWithClassifier()
        5 -> runLatest(scope)
        else -> drainEvents(scope)
    }

    // 粘贴歌单链接导入:识别链接 → 拉取曲目 → 写入歌单
    private suspend fun importPastedPlaylist(): Any? {
        val s = captured4 as String
        val r = captured3 as PlayerViewModel
        r.showToast("正在识别…")
        // A null entry means the link was not recognised; the user gets the supported-source hint
        // and nothing is imported.
        val entry = PlaylistImporter.resolveLink(s) as SourceEntry?
        if (entry == null) {
            Log.w("KiyoApp", "认不出歌单链接:" + s)
            r.showToast("只支持这五家:小云源 / 13站 / 小绿源 / 小酷源 / 小蓝源")
            return Unit
        }
        val name = entry.name
        Log.i("KiyoApp", "接入歌单:" + name + " id=" + entry.id)
        r.showToast("正在接入" + name + "…")
        // An empty track list stops here, before the repository is touched.
        val all = PlaylistImporter.fetchTracks(entry, 2000) as List<*>
        if (all.isEmpty()) {
            Log.w("KiyoApp", "接入歌单失败:" + entry.name + " " + entry.id + " 拉到 0 首")
            // The extra hint is appended only for KUWO sources.
            r.showToast("没拉到曲目:确认歌单是公开的?" + (if (entry.source == SourceId.KUWO) "(小酷源免登录只能读第一页)" else ""))
            return Unit
        }
        // The link is stored trimmed, so stray spaces from the paste never reach the repository.
        r.repository.importPlaylist(entry.name, s.trim(), all)
        Log.i("KiyoApp", "接入歌单完成:" + entry.name + " " + all.size + " 首")
        r.showToast("已接入" + entry.name + " · " + all.size + " 首")
        return Unit
    }

    // 从节点的事件通道读取手势事件;收到开始事件后独占执行拖动,结束时按最后一个事件收尾
    private suspend fun handleDragEvents(scope: CoroutineScope): Any? {
        val node = captured4 as DragNode
        while (CoroutineUtils.isActive(scope)) {
            val eventRef = Ref.ObjectRef<Any?>()
            val channel = node.eventChannel
            // A null channel gives a null event, which is not a StartEvent, so the loop goes
            // straight to its next check.
            eventRef.element = if (channel != null) channel.receive() as GestureEvent? else null
            val start = eventRef.element
            if (start is StartEvent) {
                node.onDragStart(start)
                try {
                    // eventRef is handed to the drag block; the value read back after drag returns
                    // decides between stop and cancel.
                    val dragBlock = SuspendBlock(eventRef, node, null)
                    val state = node.dragState
                    state.drag(MutatePriority.UserInput, WrappedBlock(dragBlock, state, null, 18))
                    val last = eventRef.element
                    if (last is StopEvent) {
                        node.onDragStop(last)
                    } else if (last is CancelEvent) {
                        node.onDragCancel()
                    }
                } catch (e: CancellationException) {
                    // Cancellation during the drag is reported as a cancel and not rethrown, so
                    // the loop keeps going while the scope is active.
                    node.onDragCancel()
                }
            }
        }
        return Unit
    }

    // 按启动策略把上游收集进共享状态
    private suspend fun launchSharing(): Any? {
        val started = captured1 as StartPolicy
        val upstream = captured2 as SourceFlow
        val shared = captured3 as SharedState
        // eager collects at once, lazy waits first, and any other policy is driven by its command
        // flow.
        if (started === StartPolicies.eager) {
            upstream.collect(shared)
            return Unit
        }
        if (started === StartPolicies.lazy) {
            // 等到有订阅者后再开始收集
            Utils.first(shared.subscriberCount(), CountPredicate(2, null))
            upstream.collect(shared)
            return Unit
        }
        // Repeated identical commands are dropped, so the action restarts only when the policy's
        // command changes.
        val commands = CoroutineUtils.distinctUntilChanged(started.commandsFor(shared.subscriberCount()))
        val action = SuspendBlock(upstream, shared, captured4, null, 6)
        // 每条新指令取消上一条的处理
        CoroutineUtils.buffer(
            LatestTransformFlow(LatestBlock(action, null), commands, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND),
            0
        ).collect(NoOpCollector)
        return Unit
    }

    // 逐帧循环;比例降到 0 时先等待条件满足再继续
    private suspend fun runFrameLoop(scope: CoroutineScope): Any? {
        val scale = Ref.FloatRef()
        scale.element = 1.0f
        while (true) {
            // A new FrameBlock is built each frame but captures the same scale reference, so a
            // change made inside one frame is seen here.
            val frame = FrameBlock(captured3 as FrameTarget, captured4 as FrameState, scale, scope, 3)
            // A policyKey element in the context ends the loop through Errors.illegalState; return
            // null is reached only if that call returns.
            if (coroutineContext[ContextKeys.policyKey] != null) {
                Errors.illegalState()
                return null
            }
            FrameClocks.of(coroutineContext).withFrame(frame)
            if (scale.element == 0.0f) {
                // Runs only when scale is exactly 0: suspends until the snapshot flow yields a
                // value passing the predicate. The loop itself has no exit and ends only by
                // cancellation or an exception.
                Utils.first(SnapshotFlows.create(SnapshotBlock(scope, 13)), PredicateBlock(2, null))
            }
        }
    }

    // 在锁内取得可用的 TextClassifier(缺失或已销毁时限时重新获取),再限时执行动作
    private suspend fun runWithClassifier(): Any? {
        val holder = captured3 as TextClassifierHolder
        val lock = holder.lock
        lock.lock()
        val classifier = try {
            val existing = holder.classifier
            // A destroyed classifier is treated the same as a missing one.
            if (existing != null && !existing.isDestroyed) {
                existing
            } else {
                // Reloading is given 300 ms, and a null result is passed on as is.
                Timeouts.runWithTimeout(300L, ClassifierLoader(holder, null, 3)) as TextClassifier?
            }
        } finally {
            // Unlocking in finally releases the lock even if loading throws or is cancelled.
            lock.unlock(null)
        }
        // The action runs after the lock is released, with 200 ms, so a slow action does not hold
        // up callers waiting to load.
        return Timeouts.runWithTimeout(200L, ClassifierAction(classifier, captured4, null, 25))
    }

    // 只保留最新的任务:先取消并等待上一个任务结束,再执行动作
    @Suppress("UNCHECKED_CAST")
    private suspend fun runLatest(scope: CoroutineScope): Any? {
        val current = captured3 as AtomicReference<RunningTask?>
        // The block's result is computed up front, before any previous task is cancelled, and
        // paired with this coroutine's job.
        val task = RunningTask(
            JobUtils.jobOf(scope.coroutineContext),
            (captured2 as (CoroutineScope) -> Any?).invoke(scope)
        )
        // getAndSet is atomic, so concurrent callers each get a different previous task to cancel.
        val previous = current.getAndSet(task)
        if (previous != null) {
            val job = previous.job
            job.cancel(null)
            // Joining waits until the cancelled job has completed, including its finally block,
            // before this action starts.
            job.join()
        }
        try {
            return (captured4 as suspend (Any?) -> Any?).invoke(task.value)
        } finally {
            // 仅当槽位仍是本任务时清空
            while (!current.compareAndSet(task, null) && current.get() === task) {
            }
        }
    }

    // 持续从通道取事件交给处理器,结束时清掉处理器的任务引用
    private suspend fun drainEvents(scope: CoroutineScope): Any? {
        val processor = captured4 as EventProcessor
        try {
            while (JobUtils.isActive(scope.coroutineContext)) {
                val state = processor.state
                // State is read before receive suspends, so the event is processed with the state
                // held before it was awaited.
                val event = processor.channel.receive()
                processor.process(state, event as QueuedEvent)
            }
        } finally {
            // Cleared in finally so a cancellation or an exception from process also drops the
            // reference.
            processor.activeJob = null
        }
        return Unit
    }
}
