package unnamed

/**
 * A merged holder (MediaUtil keeps kind 22 as an empty one), and the switch preferences
 * ResolveCoroutine's variants 1 to 4 write (F, E, y, x).
 */
class yf(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Byte) {
    companion object {
        @JvmField val F = LibraryRepository.donateThanksSeenKey
        @JvmField val E = LibraryRepository.guideSeenKey
        @JvmField val y = LibraryRepository.saveCoverKey
        @JvmField val x = LibraryRepository.saveLyricKey
    }
}
