package unnamed

/** The switch preferences ResolveCoroutine's variants 1 to 4 write (F, E, y, x). */
object yf {
    @JvmField val F = LibraryRepository.donateThanksSeenKey
    @JvmField val E = LibraryRepository.guideSeenKey
    @JvmField val y = LibraryRepository.saveCoverKey
    @JvmField val x = LibraryRepository.saveLyricKey
}
