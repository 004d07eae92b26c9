package unnamed

/** Stand-in for the owner of two float states (Compose's animated pair) that FloatSourceAdapter reads. */
class SourceHolder(first: State, second: State) {
    @JvmField val sources = Sources(first, second)

    class Sources(@JvmField val first: State, @JvmField val second: State)
}
