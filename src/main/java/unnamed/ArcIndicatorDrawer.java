/*
 * Draws a wavy progress indicator into a Compose-style DrawScope, either over a circle anchored to
 * the bottom edge or over a flat strip. A clip shape is built first (the wave alone, or the circle
 * combined with the wave) and filled with a two-colour gradient. A band that follows the wave is
 * then drawn inside that clip, using a Paint kept in the shared PaintCache. Last, a grey track and
 * a gradient progress mark are drawn: an arc in circular mode, a horizontal line otherwise. Every
 * packed long here holds two floats, x in the high 32 bits and y in the low 32 bits.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ArcIndicatorDrawer implements Function1 {

    /**
     * Chooses the layout: true builds the clip from a circle as wide as the area and draws
     * progress as an arc, false uses the wave alone and draws a straight line.
     */
    public final boolean circular;

    /**
     * Progress fraction; it is clamped to 0..1 only when scaling the mark, and no mark is drawn
     * when it is 0 or below.
     */
    public final float progress;

    /**
     * Only its invoke() is used here, as the float phase passed to the wave helpers.
     */
    public final TrackColorSpec trackColorSpec;

    /**
     * Holds a Paint and the width it was built for; drawing reads and rewrites both, so drawers
     * sharing one cache share that Paint.
     */
    public final PaintCache paintCache;

    public ArcIndicatorDrawer(boolean circular, float progress, TrackColorSpec trackColorSpec, PaintCache paintCache) {
        this.circular = circular;
        this.progress = progress;
        this.trackColorSpec = trackColorSpec;
        this.paintCache = paintCache;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintCache paintCache = this.paintCache;
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        // Wave amplitude, 2.6 converted with toPx; the same value shapes both the clip wave and
        // the band offsets.
        float waveHeight = drawScope.toPx(2.6f);
        boolean circular = this.circular;
        TrackColorSpec trackColorSpec = this.trackColorSpec;
        PathWrapper clipPath;
        if (circular) {
            float phase = trackColorSpec.invoke();
            clipPath = PathUtils.newPathWrapper();
            // Radius is half the width, and centerY = height - radius makes the circle touch the
            // bottom edge; e.g. a 200x120 area gives radius 100 and centre y 20.
            float radius = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f;
            float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - radius;
            PathWrapper circle = PathUtils.newPathWrapper();
            // The oval spans x from 0 to 2*radius, the full width, and y from centerY - radius
            // down to the bottom edge.
            float left = radius - radius;
            float top = centerY - radius;
            float right = radius + radius;
            float bottom = centerY + radius;
            RectF rectF = circle.rect;
            // The wrapper's RectF is created on first use and then reused for addOval.
            if (rectF == null) {
                rectF = new RectF();
                circle.rect = rectF;
            }
            rectF.set(left, top, right, bottom);
            Path path = circle.internalPath;
            RectF ovalRect = circle.rect;
            path.addOval(ovalRect, PathUtils.toPathDirection(WindingOrder.CounterClockwise));
            // Combines the circle with the wave path using operation 1 and writes the result into
            // clipPath.
            clipPath.op(circle, WaveShapes.wavePath(drawScope, phase, waveHeight), 1);
        } else {
            clipPath = WaveShapes.wavePath(drawScope, trackColorSpec.invoke(), waveHeight);
        }
        List colors = AppTheme.gradientColors;
        ArrayList fadedColors = new ArrayList(CollectionsKt.collectionSizeOrDefault(colors, 10));
        for (ColorValue colorItem : (Iterable<ColorValue>) colors) {
            long faded = ColorOps.withAlpha(0.95f, colorItem.value);
            fadedColors.add(new ColorValue(faded));
        }
        Float.floatToRawIntBits(0.0f);
        Float.floatToRawIntBits(0.0f);
        Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        Float.floatToRawIntBits(0.0f);
        float bandHeight = drawScope.toPx(2.4f);
        PathWrapper bandPath = PathUtils.newPathWrapper();
        float bandPhase = trackColorSpec.invoke();
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        // One vertical offset per sample point; the loops below read indices 0..160, so the array
        // must hold at least 161 entries.
        float[] offsets = WaveShapes.waveOffsets(drawScope, bandPhase, waveHeight);
        // Closed band following the wave: 161 points along the top edge, then back along the bottom edge
        PathWrapper wave = PathUtils.newPathWrapper();
        wave.moveTo(0.0f, offsets[0] + 0.0f);
        for (int i = 1; i < 161; i++) {
            // x advances width/160 per point, e.g. width 320 gives 2 px spacing, and reaches
            // exactly width at i = 160.
            wave.lineTo(i * width / 160.0f, offsets[i] + 0.0f);
        }
        for (int i2 = 160; i2 > -1; i2--) {
            // Walks back right to left over the same x values, shifted down by bandHeight, so the
            // outline closes without crossing itself.
            wave.lineTo(i2 * width / 160.0f, offsets[i2] + bandHeight + 0.0f);
        }
        wave.close();
        // Combines the closed band with clipPath using operation 1 into bandPath, which is the
        // shape drawn with the cached Paint below.
        bandPath.op(wave, clipPath, 1);
        // Fills the whole clip shape with the start-to-end gradient before the band is drawn over
        // it.
        DrawScope.drawPathWithBrush$default(drawScope, clipPath, BrushUtils.gradient(CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorPalette.gradientStart), new ColorValue(ColorPalette.gradientEnd)})), 0.0f, null, 60);
        DrawContext drawContext = drawScope.getDrawContext();
        long savedSize = drawContext.getSize();
        // Saving the canvas keeps the clip to the band drawing only; on an exception the saved
        // size is restored and the error rethrown, otherwise restore and setSize run after the
        // block.
        drawContext.getCanvas().save();
        try {
            ((DrawContext) ((DrawContextHolder) drawContext.holder).owner).getCanvas().clipPath(clipPath);
            DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
            float paintWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            SwitchMapper paintFactory = new SwitchMapper((byte) 17);
            Paint paint = paintCache.paint;
            // The Paint is rebuilt only when it is missing or the width changed, since the factory
            // takes the width; e.g. a resize from 200 to 240 px builds a new Paint, while
            // redrawing at 240 reuses it.
            if (paint == null || paintCache.width != paintWidth) {
                paint = (Paint) paintFactory.invoke(paintWidth);
                paintCache.paint = paint;
                paintCache.width = paintWidth;
            }
            CanvasUtils.nativeCanvas(canvas).drawPath(bandPath.internalPath, paint);
        } catch (Throwable e) {
            DrawContextUtils.restore(drawContext, savedSize);
            throw e;
        }
        drawContext.getCanvas().restore();
        drawContext.setSize(savedSize);
        // Stroke thickness, 3 converted with toPx, shared by the arc and the line.
        float strokeWidth = drawScope.toPx(3.0f);
        float progress = this.progress;
        if (circular) {
            // Radius is reduced by half the stroke so the stroked arc stays inside the width; the
            // centre (width/2, height - width/2) matches the clip circle.
            float radius = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f - strokeWidth / 2.0f;
            float centerX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f;
            float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))
                    - Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f;
            long centerXBits = Float.floatToRawIntBits(centerX);
            long center = Float.floatToRawIntBits(centerY) & 4294967295L | centerXBits << 32;
            // Example: width 200, height 100 and a 3 px stroke give radius 98.5, centre (100, 0),
            // dy = -1.5, dxSquared = 9700, edgeAngle about -0.87 degrees, startAngle about 180.87
            // and sweep about 181.74.
            float dy = radius - Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
            float dxSquared = radius * radius - dy * dy;
            // A negative dxSquared is clamped to 0 before the square root so atan2 gets a real
            // value; the result is converted to degrees.
            float edgeAngle = (float) Math.toDegrees((float) Math.atan2(dy, (float) Math.sqrt(dxSquared < 0.0f ? 0.0f : dxSquared)));
            float startAngle = 180.0f - edgeAngle;
            // The arc is symmetric about the vertical centre line: it starts at 180 - edgeAngle
            // and spans 180 - 2*edgeAngle degrees.
            float sweep = startAngle - edgeAngle;
            // topLeft and arcSize give the square around the arc's circle: the centre minus
            // radius, with side 2*radius.
            float left = Float.intBitsToFloat((int) (center >> 32)) - radius;
            float top = Float.intBitsToFloat((int) (center & 4294967295L)) - radius;
            long leftBits = Float.floatToRawIntBits(left);
            long topLeft = Float.floatToRawIntBits(top) & 4294967295L | leftBits << 32;
            float diameter = radius * 2.0f;
            long diameterBits = Float.floatToRawIntBits(diameter);
            long arcSize = Float.floatToRawIntBits(diameter) & 4294967295L | diameterBits << 32;
            DrawContext arcContext = drawScope.getDrawContext();
            long arcSavedSize = arcContext.getSize();
            arcContext.getCanvas().save();
            // Both arcs are clipped to clipPath, and the finally block restores the canvas and
            // size whether or not drawing throws.
            try {
                ((DrawContext) ((DrawContextHolder) arcContext.holder).owner).getCanvas().clipPath(clipPath);
                long trackColor = MathUtils.colorFromInt(620756991);
                StrokeStyle trackStroke = new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26);
                // The sweep is negated so both arcs run in the reverse direction from the same
                // start angle.
                float negativeSweep = -sweep;
                drawScope.drawArc(trackColor, startAngle, negativeSweep, topLeft, arcSize, trackStroke);
                // The progress arc sweeps only the clamped fraction of the track, e.g. progress
                // 0.5 covers half of it and any value above 1 covers all of it.
                if (progress > 0.0f) {
                    List gradientColors = AppTheme.gradientColors;
                    float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                    long gradientStartXBits = Float.floatToRawIntBits(0.0f);
                    // The gradient runs horizontally along the bottom edge, from (0, height) to
                    // (width, height).
                    long gradientStart = Float.floatToRawIntBits(height) & 4294967295L | gradientStartXBits << 32;
                    float endX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                    float endY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                    DrawScope.drawArcWithBrush$default(drawScope,
                            BrushUtils.linearGradient(gradientStart,
                            (long) Float.floatToRawIntBits(endX) << 32
                            | Float.floatToRawIntBits(endY) & 4294967295L, gradientColors), startAngle,
                            negativeSweep * MathUtils.clampFloat(progress, 0.0f, 1.0f), topLeft, arcSize, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26), 832);
                }
            } finally {
                DrawContextUtils.restore(arcContext, arcSavedSize);
            }
        } else {
            // Line mode: the track is inset by 12 (toPx) at each end and sits at height minus half
            // the stroke minus 5 (toPx).
            float inset = drawScope.toPx(12.0f);
            float lineY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - strokeWidth / 2.0f - drawScope.toPx(5.0f);
            drawScope.drawLine(MathUtils.colorFromInt(620756991), (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(lineY) & 4294967295L,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inset) << 32
                    | Float.floatToRawIntBits(lineY) & 4294967295L, strokeWidth);
            if (progress > 0.0f) {
                List gradientColors = AppTheme.gradientColors;
                // The gradient spans the whole track rather than the filled part, so a partial bar
                // shows only the gradient's start.
                Brush brush = BrushUtils.linearGradient((long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(lineY) & 4294967295L,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inset) << 32
                        | Float.floatToRawIntBits(lineY) & 4294967295L, gradientColors);
                long lineStart = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(lineY) & 4294967295L;
                float trackLength = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inset * 2.0f;
                // End x = clamp(progress) * trackLength + inset; e.g. width 300 and inset 30 give
                // trackLength 240, and progress 0.25 ends at x 90.
                long endXBits = Float.floatToRawIntBits(MathUtils.clampFloat(progress, 0.0f, 1.0f) * trackLength + inset);
                DrawScope.drawLineWithBrush$default(drawScope, brush, lineStart, Float.floatToRawIntBits(lineY) & 4294967295L | endXBits << 32, strokeWidth, 0.0f, 480);
            }
        }
        return Unit.INSTANCE;
    }
}
