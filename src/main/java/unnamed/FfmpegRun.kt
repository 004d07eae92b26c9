package unnamed

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume

/** Conversion progress 0..1 as AudioConvertCoroutine reports it. */
fun interface ConversionProgress {
    fun onProgress(progress: Float)
}

/** Where LeakCheckingPool hands the filtered progress. */
fun interface FloatSink {
    fun accept(progress: Float)
}

/** When the statistics were last logged. */
open class LogTimer {
    @JvmField
    var lastLogTime = 0L
}

/** AudioConvertCoroutine's conversion state: the statistics log timer. */
class ConversionState : LogTimer()

/**
 * One FFmpeg run of [command]: the session is kept in [session], statistics become progress
 * through LeakCheckingPool and [filter] over [totalMs], [counter] counts output lines, [completed]
 * is set when ffmpeg has ended; cancelling the caller cancels the session and sets [stopRequested].
 */
class FfmpegRun(
    private val command: String,
    private val session: AtomicReference<Any?>,
    private val outputFile: File,
    private val completed: AtomicBoolean,
    private val stopRequested: AtomicBoolean,
    private val tmp: File,
    private val counter: AtomicInteger,
    private val totalMs: Long,
    private val filter: ThresholdFilter,
    private val state: ConversionState,
    private val callback: ConversionProgress,
) {
    suspend fun invoke(scope: CoroutineScope): FFmpegSession? = suspendCancellableCoroutine { cont ->
        val stats = LeakCheckingPool(totalMs, filter, state, FloatSink { callback.onProgress(it) })
        val started = FFmpegKit.executeAsync(command, { done ->
            completed.set(true)
            if (cont.isActive) cont.resume(done)
        }, { counter.incrementAndGet() }, stats)
        session.set(started)
        cont.invokeOnCancellation {
            stopRequested.set(true)
            FFmpegKit.cancel(started.sessionId)
        }
    }
}
