// Stand-in for Compose's PointerInputEventHandler: the block a pointerInput modifier runs over its pointer scope (also in its renamed-continuation form).
package androidx.compose.ui.input.pointer

interface PointerInputEventHandler {
    suspend fun invoke(scope: Any?) {}

    fun invoke(scope: unnamed.dm2, continuation: unnamed.z40): Any? = Unit
}
