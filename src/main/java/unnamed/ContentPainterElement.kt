/*
 * Wires a painter, alignment and content scale into a ContentPainterNode, so that Compose builds
 * the node once and then pushes new values into it when the modifier is recreated. Alpha is always
 * set to 1. Equality decides whether update runs at all, and it compares the painter by identity
 * and the other two values by equality.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateLayout

class ContentPainterElement(
    private val painter: Painter,
    private val alignment: Alignment,
    private val contentScale: ContentScale
) : ModifierNodeElement<ContentPainterNode>() {
    override fun create(): ContentPainterNode {
        return ContentPainterNode().apply {
            painter = this@ContentPainterElement.painter
            alignment = this@ContentPainterElement.alignment
            contentScale = this@ContentPainterElement.contentScale
            alpha = 1f
        }
    }

    override fun update(node: ContentPainterNode) {
        // The old painter's intrinsic size must be read before the painter is replaced. Layout is
        // invalidated only when that size changes, for example from 24x24 to 48x48, but draw is
        // invalidated on every update.
        val previousSize = node.painter.intrinsicSize
        val sizeChanged = previousSize != painter.intrinsicSize
        node.painter = painter
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = 1f
        if (sizeChanged) {
            node.invalidateLayout()
        }
        node.invalidateDraw()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContentPainterElement) {
            return false
        }
        // Identity check: two distinct painter instances count as different even if they would
        // draw the same thing, so each new instance triggers update.
        if (painter !== other.painter) {
            return false
        }
        return alignment == other.alignment && contentScale == other.contentScale
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = result * 31 + alignment.hashCode()
        result = result * 31 + contentScale.hashCode()
        result = result * 31 + 1f.hashCode()
        return result * 31
    }

    override fun toString(): String {
        // The alpha and colorFilter shown here are fixed text and are not read from the node.
        return "ContentPainterElement(painter=" + painter + ", alignment=" + alignment + ", contentScale=" + contentScale +
            ", alpha=1.0, colorFilter=null)"
    }
}
