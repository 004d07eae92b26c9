package unnamed

/**
 * The drag part of the ring touch control (RingPulseCoroutine): each move of the pointer sets the
 * current angle and the dragged value (the angle as 0..100), and reports the rounded value when it
 * differs from the one the control showed when the drag started.
 */
class RingPulseAnimation(
    private val canvas: rz0,
    private val scope: jf3,
    private val targetIndex: Int,
    private val onIndexChanged: tz0,
    private val radiusAnim: MutableFloatState,
    private val alphaAnim: MutableFloatState,
    private val brightnessAnim: MutableFloatState,
) : tz0 {
    override fun a(value: Any?): Any? {
        val angle = SongListUtils.angleBetween((value as zl2).c, scope.n.H)
        alphaAnim.write(angle)
        brightnessAnim.write(gh1.D(angle / 360.0f * 100.0f, 0f, 100f))
        val index = eu1.g0(brightnessAnim.read())
        if (index != targetIndex) {
            onIndexChanged.a(index)
        }
        return Unit
    }
}
