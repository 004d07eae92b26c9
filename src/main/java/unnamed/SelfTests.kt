package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Starts the self-tests that DebugFlags ask for, each in its own background coroutine; they log their results. */
object SelfTests {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The self-tests started so far. */
    @JvmField
    val started = CopyOnWriteArrayList<Job>()

    @JvmStatic
    fun start() {
        if (DebugFlags.chartTest.value) launch { ChartReportJob().run() }
        if (DebugFlags.searchTest.value) launch { runSearchPairs() }
        if (DebugFlags.streamTest.value) launch { checkStreams() }
        DebugFlags.selfTestLimit.value?.let { limit -> launch { SongMatchAccuracyTester(limit).invoke(object : ScopeHandle, CoroutineScope by this {}) } }
    }

    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        started += scope.launch(block = block)
    }
}
