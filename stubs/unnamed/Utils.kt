// Stand-in for DataStore's file-storage helpers and kotlinx's Flow.first(predicate) under the name
// the code calls.
package unnamed

import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object Utils {
    /** A write to a missing folder names the folder in its message. */
    @JvmStatic
    fun wrapFileNotFound(parent: String?, cause: FileNotFoundException): FileNotFoundException {
        if (parent == null || File(parent).exists()) return cause
        return FileNotFoundException("The parent directory $parent does not exist.").apply { initCause(cause) }
    }

    /** The first value of [flow] that [predicate] accepts. */
    suspend fun first(flow: Flow<*>, predicate: suspend (Any?) -> Boolean): Any? = flow.first { predicate(it) }
}
