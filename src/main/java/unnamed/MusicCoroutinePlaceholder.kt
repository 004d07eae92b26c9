package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Placeholder for MusicCoroutine.kt (the library area's file, not yet in the build) with only the
 * form the action handler launches (kind 3, the update download): it logs that the download is
 * not available. Remove this file from the build when MusicCoroutine.kt is listed.
 */
class MusicCoroutine(
    @JvmField val state: Any?,
    @JvmField val input: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.w("MusicCoroutine", "kind $kind is not in the build yet; nothing was started for $input")
    }
}
