@file:Suppress("UNUSED_PARAMETER")

package unnamed

// Stands in for the Compose layout and text pieces StyledTextNode (the min/max-lines height node)
// uses: the layout-node interfaces, measure scope, measurable, placeable, the resolved style with
// its font attributes, the font family resolver and the line measurement. No real text measuring:
// a line is 20 px high.

interface LayoutModifierNode {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}

/** A node told when its layout is invalid or it is released. */
interface LayoutAware {
    fun invalidateLayout() {}
    fun onRelease() {}
}

/** A node that observes reads (ObserverModifierNode); whether it draws. */
interface ReadObserverNode {
    fun isDrawingEnabled(): Boolean = true
}

class Placeable(@JvmField val width: Int, @JvmField val height: Int)
class MeasureResult(width: Int, height: Int, placement: PlaceLambda)
class PlaceLambda(placeable: Placeable, kind: Byte)
interface Measurable { fun measure(constraints: Long): Placeable }
interface MeasureScope {
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: PlaceLambda): MeasureResult =
        MeasureResult(width, height, placement)
}
object EmptyMap : Map<Any?, Any?> by emptyMap()

class TypefaceFamily
class Weight(weight: Int) { companion object { @JvmField val NORMAL = Weight(400) } }
class Slant(@JvmField val value: Int)
class Synthesis(@JvmField val value: Int)
class SpanAttributes(
    @JvmField val fontFamily: TypefaceFamily?, @JvmField val fontWeight: Weight?,
    @JvmField val fontStyle: Slant?, @JvmField val fontSynthesis: Synthesis?,
)
class ResolvedFont(family: TypefaceFamily?, weight: Weight, style: Int, synthesis: Int)
interface FontResolver : wx0
class FontResolverImpl : FontResolver {
    fun resolve(family: TypefaceFamily?, weight: Weight, style: Int, synthesis: Int) = ResolvedFont(family, weight, style, synthesis)
}

object CompositionLocals {
    @JvmStatic fun currentValueOf(node: ModifierNode, key: LocalKey): Any? = ww1.h(node, key)
}
/** The read-observing block of a text node: kind 0 on attach, 1 on release; nothing to read here. */
class ActionRunnable(node: ModifierNode, kind: Byte) : Runnable { override fun run() {} }
object Failures { @JvmStatic fun unreachable(): Nothing = throw IllegalStateException("unreachable") }

object TextMeasurements {
    @JvmField val sampleText = "H"
    /** The packed size of text: width in the high 32 bits, height (20 px a line) in the low. */
    @JvmStatic fun measure(style: ResolvedStyle, scope: MeasureScope, resolver: FontResolver?, text: String, maxLines: Int): Long {
        val lines = text.split('\n').size.coerceAtMost(maxLines)
        val width = text.split('\n').maxOf { it.length } * 10
        return (width.toLong() shl 32) or (lines * 20).toLong()
    }
}
