package unnamed

// Stand-ins for Compose's PathNode commands that PathParser builds (LineTo is LineToSegment):
// absolute and relative moves, lines, curves, quads and arcs with their coordinates.

data class MoveCommand(val x: Float, val y: Float) : PathSegment(3)
data class RelativeMoveCommand(val dx: Float, val dy: Float) : PathSegment(3)
data class RelativeLineCommand(val dx: Float, val dy: Float) : PathSegment(3)
data class HorizontalCommand(val x: Float) : PathSegment(3)
data class RelativeHorizontalCommand(val dx: Float) : PathSegment(3)
data class VerticalCommand(val y: Float) : PathSegment(3)
data class RelativeVerticalCommand(val dy: Float) : PathSegment(3)
data class CubicCommand(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float) : PathSegment(2)
data class RelativeCubicCommand(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float) : PathSegment(2)
data class SmoothCubicCommand(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathSegment(2)
data class RelativeSmoothCubicCommand(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathSegment(2)
data class QuadCommand(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathSegment(1)
data class RelativeQuadCommand(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathSegment(1)
data class SmoothQuadCommand(val x: Float, val y: Float) : PathSegment(1)
data class RelativeSmoothQuadCommand(val dx: Float, val dy: Float) : PathSegment(1)
data class ArcCommand(val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float,
    val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartX: Float, val arcStartY: Float) : PathSegment(3)
data class RelativeArcCommand(val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float,
    val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartDx: Float, val arcStartDy: Float) : PathSegment(3)

object CloseCommand : PathSegment(3)
