package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement

/**
 * An element that draws a [Painter], always sized to the painter's intrinsics.
 *
 * @param painter the [Painter] to draw
 * @param alignment desired alignment of the painter
 * @param contentScale strategy for scaling the painter
 * @param alpha opacity to be applied to the painter when it is rendered onscreen
 * @param colorFilter ColorFilter to apply to the painter when it is rendered onscreen
 */
private data class PainterElement(
    val painter: Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
) : ModifierNodeElement<PainterNode>() {
    /**
     * Every node created here sizes to the painter's intrinsics, whatever the caller passed.
     */
    override fun create(): PainterNode = PainterNode().apply {
        this.painter = this@PainterElement.painter
        this.sizeToIntrinsics = true
        this.alignment = this@PainterElement.alignment
        this.contentScale = this@PainterElement.contentScale
        this.alpha = this@PainterElement.alpha
        this.colorFilter = this@PainterElement.colorFilter
    }

    override fun update(node: PainterNode) {
        // See if we need to invalidate measure...
        val invalidateSize = if (node.sizeToIntrinsics) {
            // If the node already sized to intrinsics, it needs remeasuring only when the
            // intrinsic size changed. Otherwise it is switching to intrinsic sizing and must
            // always remeasure.
            node.painter.intrinsicSize != painter.intrinsicSize
        } else {
            true
        }

        node.painter = painter
        // Forced to true so a node from any earlier state ends up sizing to intrinsics.
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter

        // The size check ran before the painter was replaced, so it compares the old painter with
        // the new one.
        if (invalidateSize) {
            node.invalidateMeasurement()
        }
        // Drawing is invalidated on every update because painter, alpha or colorFilter may have
        // changed without affecting size.
        node.invalidateDraw()
    }

    // sizeToIntrinsics is always true and takes part in hashing and printing.
    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PainterElement(painter=$painter, sizeToIntrinsics=true, alignment=$alignment, contentScale=$contentScale" +
            ", alpha=$alpha, colorFilter=$colorFilter)"
}
