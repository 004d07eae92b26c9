package unnamed

/**
 * Stand-in for Compose's MutableFloatState (renamed; g reads, h writes, read/write under the names
 * other callers use): a float whose reads during composition are recorded and whose writes recompose.
 */
class fe2(initial: Float) {
    private val state = SnapshotState(initial)

    fun g(): Float = state.value as Float
    fun h(value: Float) { state.value = value }
    fun read(): Float = g()
    fun write(value: Float) = h(value)
}
