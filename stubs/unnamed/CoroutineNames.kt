package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Stands in for kotlinx.coroutines under its renamed names: i60 is CoroutineScope, bz3.n runs a
// block in a child scope (coroutineScope); bz3.I and bz3.J are Compose's symmetric and per-edge
// padding modifiers (renamed, each with its defaults mask). Called members only.

interface i60 : CoroutineScope

object bz3 {
    suspend fun n(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)

    @JvmStatic
    fun I(m: Modifier, horizontal: Float, vertical: Float, mask: Int): bz1 = Paddings.paddingSymmetricMasked(m, horizontal, vertical, mask)

    @JvmStatic
    fun J(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): bz1 =
        Paddings.paddingEdgesMasked(m, start, top, end, bottom, mask)
}
