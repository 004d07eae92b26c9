package unnamed

/** The player disc's rotation: its angle in degrees, advanced by RotationAnimationLoop while playing. */
object DiscRotation {
    @JvmField val angle = MutableFloatState(0f)
}
