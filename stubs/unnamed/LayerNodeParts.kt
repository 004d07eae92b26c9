package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

// Stand-ins for the nodes PainterElement and ShadowGraphicsLayerElement create and what they set:
// the painter node, the graphics-layer node with its layer block and coordinator, Compose's Dp,
// Shape, Color (the app's ColorValue) and the node kinds.

class PainterNode @JvmOverloads constructor(@JvmField val density: Any? = null) : ModifierNode() {
    lateinit var painter: Painter
    var sizeToIntrinsics = false
    var alignment: Alignment? = null
    var contentScale: ContentScale? = null
    var alpha = 1f
    var colorFilter: ColorFilter? = null
    @JvmField var measureInvalidations = 0
    @JvmField var drawInvalidations = 0

    fun invalidateMeasurement() {
        measureInvalidations++
    }

    fun invalidateDraw() {
        drawInvalidations++
    }
}

class Dp(@JvmField val j: Float) {
    override fun toString() = "$j.dp"
}

interface Shape

typealias Color = ColorValue

/** What a graphics layer is drawn with; a layer block sets it. */
class GraphicsLayerScope(val density: Float) {
    var shadowElevation = 0f
    var shape: Shape? = null
    var clip = false
    var ambientShadowColor: Color? = null
    var spotShadowColor: Color? = null
}

/** The layout coordinator of a node; the wrapped one holds the layer the block is applied to. */
class LayerCoordinator(@JvmField val wrapped: LayerCoordinator?) {
    var layerBlock: (GraphicsLayerScope.() -> Unit)? = null

    fun updateLayerBlock(block: GraphicsLayerScope.() -> Unit, forceUpdate: Boolean) {
        layerBlock = block
    }
}

object Nodes {
    const val Layout = 2
}

class ShadowGraphicsLayerNode(var layerBlock: GraphicsLayerScope.() -> Unit) : ModifierNode() {
    @JvmField var coordinator = LayerCoordinator(LayerCoordinator(null))

    fun requireCoordinator(kind: Int): LayerCoordinator = coordinator
}
