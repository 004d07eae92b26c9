package unnamed

/** Stand-in for the owner of two float states (Compose's animated pair) that FloatSourceAdapter reads. */
class SourceHolder(first: dc3, second: dc3) {
    @JvmField val sources = Sources(first, second)

    class Sources(@JvmField val first: dc3, @JvmField val second: dc3)
}
