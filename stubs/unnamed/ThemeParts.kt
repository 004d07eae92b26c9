package unnamed

// Stand-ins for the theme composition local ThemeResolver reads: its default factory (kind 1 gives
// no theme), the provided spec (four values) and the values remembered from it.

class DefaultProvider(kind: Byte) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = null
}

class ThemeSpec(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?)

class ThemeValues(first: Any?, second: Any?, third: Any?, fourth: Any?)

/** Stand-in for Compose's Composer.Empty under the name EmptySlot: the composer's own marker. */
object EmptySlot {
    @JvmField val VALUE: Any = ComposerConstants.EMPTY
}
