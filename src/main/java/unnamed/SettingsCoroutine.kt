package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Settings saves by kind; kind 2 keeps the picked download folder (its tree URI and label). */
class SettingsCoroutine(
    private val viewModel: PlayerViewModel,
    private val first: String,
    private val second: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LibraryRepository(viewModel.context, 4.toByte()).resolvePath(first, second)
    }
}
