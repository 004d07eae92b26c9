package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Stand-in for Coil's ContentPainterNode, the node ContentPainterElement creates and updates: the
 * painter with its alignment, scale and alpha; layout and draw invalidations are counted (nothing
 * is measured or drawn).
 */
class ContentPainterNode : ModifierNode() {
    lateinit var painter: Painter
    lateinit var alignment: Alignment
    lateinit var contentScale: ContentScale
    var alpha = 1f
    @JvmField var layoutInvalidations = 0
    @JvmField var drawInvalidations = 0
}
