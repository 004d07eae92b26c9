package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Self-test switches and the playlist link to import, as MainActivity reads them from its intent. */
object DebugFlags {
    /** Songs SongMatchAccuracyTester checks (1..300); null when selftest is off. */
    @JvmField val selfTestLimit = MutableStateFlow<Int?>(null)
    @JvmField val chartTest = MutableStateFlow(false)
    @JvmField val searchTest = MutableStateFlow(false)
    @JvmField val streamTest = MutableStateFlow(false)
    @JvmField val crownTest = MutableStateFlow(false)
    /** A pasted playlist link to import at start; null when absent or blank. */
    @JvmField val importUrl = MutableStateFlow<String?>(null)
    /** Whether cancellation causes keep their stack traces (CancellationCause). */
    @JvmField val GENERATE_CANCELLATION_CAUSES = false
}
