/*
 * Draws one of two progress indicators, chosen by reverse. Without reverse it draws a vertical
 * line: a dimmed track, an accent fill and a dot at the fill's end. With reverse it draws an arc
 * gauge: a track arc, a filled arc and a dot at the end of the sweep. Sizes are read from the
 * ValueHolders on each draw and turned from dp into pixels, and progress is clamped to [0, 1].
 * Points and sizes are packed as two floats in a long, with the first in the high 32 bits and the
 * second in the low 32 bits.
 */
package unnamed;

import kotlin.Unit;

public final class RingAnimation implements DrawCallback {
    public final ValueHolder $animatedOffset;
    public final ValueHolder $animatedRadius;
    public final ValueHolder $animatedSize;
    public final ValueHolder $animatedStroke;
    public final float $progress;
    public final boolean $reverse;

    public RingAnimation(boolean reverse, float progress, ValueHolder animatedSize, ValueHolder animatedStroke, ValueHolder animatedOffset, ValueHolder animatedRadius) {
        this.$reverse = reverse;
        this.$progress = progress;
        this.$animatedSize = animatedSize;
        this.$animatedStroke = animatedStroke;
        this.$animatedOffset = animatedOffset;
        this.$animatedRadius = animatedRadius;
    }

    @Override
    public final Object draw(Object obj) {
        PaintScope scope = (PaintScope) obj;
        // Throws NullPointerException early if the scope is null.
        scope.getClass();
        boolean reverse = this.$reverse;
        float progress = this.$progress;
        ValueHolder stroke = this.$animatedStroke;
        ValueHolder offset = this.$animatedOffset;
        Unit unit = Unit.INSTANCE;
        if (!reverse) {
            // Vertical bar: a dimmed track from the inset down to the bottom, filled up to the progress.
            float x = scope.dpToPx(((Number) this.$animatedSize.getValue()).floatValue());
            float strokeWidth = scope.dpToPx(((DpValue) stroke.getValue()).value);
            float inset = scope.dpToPx(16.0f);
            // Takes the low 32 bits of the packed canvas size, its second (vertical) component,
            // and pulls the bottom end up by the inset.
            float bottom = Float.intBitsToFloat((int) (scope.getCanvasSize() & 4294967295L)) - inset;
            // Maps progress onto the span from inset down to bottom. For example, with inset 32
            // px, a height of 400 and progress 0.5: bottom is 368, and fillEnd is 0.5 * 336 + 32 =
            // 200. A progress of 1.5 clamps to 1, so fillEnd equals bottom.
            float fillEnd = MathChecks.clamp(progress, 0.0f, 1.0f) * (bottom - inset) + inset;
            long trackColor = ColorOps.withAlpha(0.22f, ColorOps.BASE_COLOR);
            // Packs (x, inset) as the line's start point, with x in the high half and y in the low
            // half.
            long top = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(inset) & 4294967295L);
            long xBits = Float.floatToRawIntBits(x);
            scope.drawLineSegment(trackColor, top, (Float.floatToRawIntBits(bottom) & 4294967295L) | (xBits << 32), strokeWidth);
            long accent = ThemeColors.accent;
            scope.drawLineSegment(accent, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(inset) & 4294967295L),
                    ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(fillEnd) & 4294967295L), strokeWidth);
            // The dot sits at (x, fillEnd), the end of the accent fill, and its radius comes from
            // the offset holder.
            PaintScope.drawCircleDefault(scope, accent, scope.dpToPx(((DpValue) offset.getValue()).value),
                    ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(fillEnd) & 4294967295L), null, 120);
            return unit;
        }
        // Arc gauge around the center, with a dot at the end of the filled sweep.
        float radius = scope.dpToPx(((Number) this.$animatedRadius.getValue()).floatValue());
        float strokeWidth = scope.dpToPx(((DpValue) stroke.getValue()).value);
        // The arc's bounding square has its top-left corner at the center minus radius on both
        // axes, and its side is the diameter.
        float left = Float.intBitsToFloat((int) (scope.getCenterPoint() >> 32)) - radius;
        float top = Float.intBitsToFloat((int) (scope.getCenterPoint() & 4294967295L)) - radius;
        long topLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
        float diameter = 2.0f * radius;
        long arcSize = ((long) Float.floatToRawIntBits(diameter) << 32) | (Float.floatToRawIntBits(diameter) & 4294967295L);
        // The track starts at 215 degrees and sweeps -70, so it spans 215 down to 145 degrees.
        scope.drawArcSegment(ColorOps.withAlpha(0.22f, ColorOps.BASE_COLOR), 215.0f, -70.0f, topLeft, arcSize, new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26));
        long accent = ThemeColors.accent;
        // The filled sweep scales the same -70 by progress. At progress 0.5 it sweeps -35 and ends
        // at 180 degrees.
        scope.drawArcSegment(accent, 215.0f, MathChecks.clamp(progress, 0.0f, 1.0f) * -70.0f, topLeft, arcSize, new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26));
        // The end angle of the filled sweep, 215 - 70 * progress. At progress 0.5 it is 180
        // degrees, so cos is -1, sin is 0, and the dot lands at (centerX - radius, centerY).
        double angle = Math.toRadians(MathChecks.clamp(progress, 0.0f, 1.0f) * -70.0f + 215.0f);
        float dotRadius = scope.dpToPx(((DpValue) offset.getValue()).value);
        float centerX = Float.intBitsToFloat((int) (scope.getCenterPoint() >> 32));
        double d = radius;
        float dotX = centerX + (float) (Math.cos(angle) * d);
        float dotY = Float.intBitsToFloat((int) (scope.getCenterPoint() & 4294967295L)) + (float) (Math.sin(angle) * d);
        PaintScope.drawCircleDefault(scope, accent, dotRadius, ((long) Float.floatToRawIntBits(dotX) << 32) | (Float.floatToRawIntBits(dotY) & 4294967295L), null, 120);
        return unit;
    }
}
