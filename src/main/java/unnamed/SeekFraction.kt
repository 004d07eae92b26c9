package unnamed

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * Where a touch on the MV feed's player seeks: only while [shown], and only within [slop] of the
 * edge: along the ring on a round screen ([round], clockwise from twelve o'clock), across the
 * bottom strip on a square one. Gives the fraction of the track (0..1), else null (a tap).
 */
fun seekFraction(scope: PointerScope, position: Long, bounds: Long, round: Boolean, shown: Boolean, slop: Float): Float? {
    if (!shown) return null
    val width = Offset(bounds).x
    val height = Offset(bounds).y
    val x = Offset(position).x
    val y = Offset(position).y
    if (width <= 0f || height <= 0f) return null
    if (!round) return if (y < height - slop) null else (x / width).coerceIn(0f, 1f)
    val dx = x - width / 2
    val dy = y - height / 2
    if (hypot(dx, dy) < min(width, height) / 2 - slop) return null
    return ((atan2(dx, -dy) / (2 * PI)).toFloat() + 1f) % 1f
}
