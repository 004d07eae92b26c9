package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** RemoteFileProbe as the block withContext runs (mode 0 size, 1 final URL and body, 2 exists). */
@Suppress("UNCHECKED_CAST")
fun ContentLengthRequest(url: String, headers: Map<String, String>, completion: Continuation<*>?, mode: Byte): suspend CoroutineScope.() -> Any? =
    RemoteFileProbe(url, headers, completion as Continuation<Any?>?, mode) as suspend CoroutineScope.() -> Any?

/** The remote file's size in bytes, or -1 when unknown. */
suspend fun probeRemoteFile(url: String, headers: Map<String, String>): Long =
    coroutineScope { (ContentLengthRequest(url, headers, null, 0).invoke(this) as Number).toLong() }
