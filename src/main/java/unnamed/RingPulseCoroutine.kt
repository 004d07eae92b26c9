/*
 * Handles a press on a ring-shaped control. It measures how far the first down change lies from
 * the centre and reacts only inside a band from 55% to 100% of half the smaller side. There it
 * writes an angle-based value to three float states and calls onIndexChanged when the derived
 * index differs from targetIndex. It then hands the pointer to RingPulseAnimation through wi0.d
 * and writes -1 to the radius and alpha states afterwards.
 */
package unnamed

class RingPulseCoroutine(
    private val canvas: rz0,
    private val targetIndex: Int,
    private val onIndexChanged: tz0,
    private val radiusAnim: MutableFloatState,
    private val alphaAnim: MutableFloatState,
    private val brightnessAnim: MutableFloatState,
) : androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun invoke(scope: Any?) = run(scope as jf3)

    suspend fun run(scope: jf3) {
        val down = hg3.b(scope, 2) as zl2
        val center = down.c
        val size = scope.n.H
        val centerX = (size shr 32).toInt().toFloat() / 2f
        val centerY = (size and 0xFFFFFFFFL).toInt().toFloat() / 2f

        val dx = Float.fromBits((center shr 32).toInt()) - centerX
        val dx2 = dx * dx
        val dy = Float.fromBits((center and 0xFFFFFFFFL).toInt()) - centerY
        val dist = Math.sqrt((dx2 + dy * dy).toDouble()).toFloat()

        // Only react inside the ring between 55% and 100% of the half size
        val minDim = minOf((size shr 32).toInt(), (size and 0xFFFFFFFFL).toInt()).toFloat() / 2f
        // Example: for a 200 by 300 area, minDim is 100, so distance 60 is accepted and 50 is
        // rejected.
        if (dist >= minDim * 0.55f && dist <= minDim) {
            canvas.b()

            val angle = SongListUtils.angleBetween(down.c, scope.n.H)

            radiusAnim.write(angle)
            alphaAnim.write(angle)

            // gh1.D is given the angle's share of 360 scaled to 0–100, with bounds 0 and 100; for
            // example, 90 degrees gives 25.
            val brightness = gh1.D(angle / 360.0f * 100.0f, 0f, 100f)
            brightnessAnim.write(brightness)

            val index = eu1.g0(brightnessAnim.read())
            // targetIndex is fixed at construction, so this comparison is always against the same
            // value.
            if (index != targetIndex) {
                onIndexChanged.a(index)
            }

            val pointerId = down.a
            val pulseAnim = RingPulseAnimation(canvas, scope, targetIndex, onIndexChanged,
                radiusAnim, alphaAnim, brightnessAnim)
            wi0.d(scope, pointerId, pulseAnim)

            // Reset after animation
            radiusAnim.write(-1.0f)
            alphaAnim.write(-1.0f)
        }
    }
}
