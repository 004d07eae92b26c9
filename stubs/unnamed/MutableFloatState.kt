package unnamed

/**
 * Stand-in for Compose's MutableFloatState (read and write its value): a float whose reads during
 * composition are recorded and whose writes recompose.
 */
class MutableFloatState(initial: Float) {
    private val state = SnapshotState(initial)

    fun read(): Float = state.value as Float
    fun write(value: Float) { state.value = value }
}
