package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.ColorFilter
import unnamed.DrawScope

/**
 * Stand-in for Compose's Painter: something drawn into a box, with its own (packed) intrinsic size.
 * draw hands a changed alpha or colour filter to the painter (applyAlpha, applyColorFilter), then
 * calls onDraw.
 */
abstract class Painter {
    abstract val intrinsicSize: Long
    private var alpha = 1f
    private var colorFilter: ColorFilter? = null

    protected open fun applyAlpha(alpha: Float): Boolean = false

    protected open fun applyColorFilter(colorFilter: ColorFilter?): Boolean = false

    protected abstract fun onDraw(scope: DrawScope)

    fun draw(scope: DrawScope, size: Long, alpha: Float, colorFilter: ColorFilter?) {
        if (this.alpha != alpha) {
            applyAlpha(alpha)
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            applyColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }
        onDraw(scope)
    }
}
