package unnamed

/** The player disc's rotation: its angle in degrees, advanced by RotationAnimationLoop while playing. */
object DiscRotation {
    @JvmField val angle = fe2(0f)
}
