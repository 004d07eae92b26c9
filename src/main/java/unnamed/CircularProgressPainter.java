/*
 * CircularProgressPainter.a casts its argument to DrawScope, reads the stroke width, gap and dot
 * size from the three State fields, and takes one of two paths chosen by the indeterminate flag.
 * When the flag is true it passes DrawScope.a0 a faint 0 to 360 call and, for p above zero, a
 * second call in color starting at -90 and spanning p times 360, then places a dot on a circle at
 * the matching angle. Otherwise it builds a rounded rectangle path, hands DrawScope.X the faint
 * outline and a PathMeasure segment that is p of the whole, and walks the rectangle's edges to
 * place the dot. Both paths return Unit.INSTANCE.
 */
package unnamed;

import android.graphics.PathMeasure;
import kotlin.Unit;

public final class CircularProgressPainter implements tz0 {
    public final boolean indeterminate;
    public final float progress;
    public final long color;
    public final boolean enabled;
    /**
     * The three State fields are read inside a on every call, so each pass uses their current
     * values; strokeWidth and trimOffset are unwrapped as Dp and gapSize as Number.
     */
    public final State strokeWidth;
    public final State gapSize;
    public final State trimOffset;

    public CircularProgressPainter(boolean indeterminate, float progress, long color, boolean enabled, State strokeWidth, State gapSize, State trimOffset) {
        this.indeterminate = indeterminate;
        this.progress = progress;
        this.color = color;
        this.enabled = enabled;
        this.strokeWidth = strokeWidth;
        this.gapSize = gapSize;
        this.trimOffset = trimOffset;
    }

    @Override
    public final Object a(Object object) {
        DrawScope drawScope = (DrawScope) object;
        drawScope.getClass();
        float sWidth = drawScope.k0(((Dp) this.strokeWidth.getValue()).j);
        // Half of sWidth is added to the gap, so every inset below also leaves room for half the
        // stroke; with a gap of 4 and sWidth of 6, sGap is 7.
        float sGap = drawScope.k0(((Number) this.gapSize.getValue()).floatValue()) + (sWidth / 2);
        boolean active = this.indeterminate;
        float progress = this.progress;
        long color = this.color;
        boolean isEnabled = this.enabled;
        State offset = this.trimOffset;
        Unit unit = Unit.INSTANCE;
        if (active) {
            float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
            float sGap2 = 2 * sGap;
            float height = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) - sGap2;
            // Sizes and points are packed as two raw float bit patterns, x or width in the high 32
            // bits and y or height in the low 32; the mask keeps the low float's sign bit from
            // filling the high half. If drawScope.e() holds 100 by 80 and sGap is 7, arcSize is 86
            // by 66.
            long arcSize = (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width - sGap2) << 32);
            // Only the high, width half of arcSize sets the radius used for the dot, so with
            // arcSize 86 by 66 the dot sits 43 from the centre at every angle.
            float strokeRadius = Float.intBitsToFloat((int) (arcSize >> 32)) / 2.0f;
            float width2 = Float.intBitsToFloat((int) (drawScope.e() >> 32));
            float height2 = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L));
            long center = (Float.floatToRawIntBits(height2 / 2) & 4294967295L) | ((long) Float.floatToRawIntBits(width2 / 2) << 32);
            long backColor = ColorValue.copy(0.1F, ColorValue.WHITE);
            // Both halves carry sGap, so both a0 calls get the inset point (sGap, sGap).
            long highBits = (Float.floatToRawIntBits(sGap) & 4294967295L) | ((long) Float.floatToRawIntBits(sGap) << 32);
            drawScope.a0(backColor, 0.0f, 360.0f, highBits, arcSize, new Stroke(sWidth, 0.0f, 0, 0, 30));
            // The second a0 call happens only when p, gh1.D of progress with bounds 0 and 1, is
            // above zero; the dot is placed either way.
            float p = gh1.D(progress, 0.0f, 1.0f);
            if (p > 0.0f) {
                long fgColor = ColorValue.copy(isEnabled ? 1.0f : 0.55F, color);
                long cBits = (Float.floatToRawIntBits(sGap) & 4294967295L) | ((long) Float.floatToRawIntBits(sGap) << 32);
                drawScope.a0(fgColor, -90.0f, p * 360.0f, cBits, arcSize, new Stroke(sWidth, 0.0f, 1, 0, 26));
            }
            // The angle starts at -90 degrees, matching the start passed to the foreground call; p
            // of 0 gives (cx, cy - 43) with the 43 radius above, and p of 0.25 gives 0 radians, so
            // (cx + 43, cy).
            double ang = Math.toRadians(-90.0f + (p * 360.0f));
            long dotColor = ColorValue.copy(isEnabled ? 1.0f : 0.6F, color);
            float r = drawScope.k0(((Dp) offset.getValue()).j);
            float cx = Float.intBitsToFloat((int) (center >> 32));
            float cy = Float.intBitsToFloat((int) (center & 4294967295L));
            double distance = strokeRadius;
            // The dot position is packed in the same high-x, low-y layout, with r from trimOffset
            // as the second argument.
            DrawScope.r0(drawScope, dotColor, r, (Float.floatToRawIntBits(cy + (float) (Math.sin(ang) * distance)) & 4294967295L) | ((long) Float.floatToRawIntBits(cx + (float) (Math.cos(ang) * distance)) << 32), null, 120);
            return unit;
        } else {
            float iconSize = drawScope.k0(18.0f);

            // width and height here are half-extents from the centre to the inset edge: for 100 by
            // 80 with sGap 7 they are 43 and 33.
            float width = Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 2.0f - sGap;
            float height = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) / 2.0f - sGap;

            // Background outline (faint)
            PathWrapper path = PathUtils.newPathWrapper();

            float right = Float.intBitsToFloat((int) (drawScope.e() >> 32)) - sGap;
            float bottom = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) - sGap;
            // iconSize fills both halves of corner, and the same value is given for all four
            // corners.
            long corner = (Float.floatToRawIntBits(iconSize) & 4294967295L) | ((long) Float.floatToRawIntBits(iconSize) << 32);

            PathWrapper.addRoundRect(path, new RoundRect(sGap, sGap, right, bottom, corner, corner, corner, corner));

            DrawScope.X(drawScope, path, ColorValue.copy(0.1f, ColorValue.WHITE), new Stroke(sWidth, 0.0f, 0, 0, 30), 52);

            float p = gh1.D(progress, 0.0f, 1.0f);
            if (p > 0.0f) {
                // Calculate segment of path to draw based on progress
                PathMeasure pm = new PathMeasure();
                pm.setPath(path.internalPath, false);

                float totalLen = pm.getLength();
                // The segment starts halfway along the measured path. getSegment clamps both
                // distances to 0..length, so what runs past the path's end is taken from its start.
                float startValue = totalLen / 2f;
                // With a path length of 200 and p of 0.75, start is 100 and stop is 250, so the
                // first segment covers 100 to 200.
                float stopValue = startValue + (totalLen * p);

                PathWrapper drawPath = PathUtils.newPathWrapper();
                pm.getSegment(startValue, stopValue, drawPath.internalPath, true);
                // The remainder, 50 in that example, is appended from the path's start; false for
                // startWithMoveTo joins it to the first piece without a move.
                if (stopValue > totalLen) {
                    pm.getSegment(0f, stopValue - totalLen, drawPath.internalPath, false);
                }

                DrawScope.X(drawScope, drawPath, ColorValue.copy(isEnabled ? 1f : 0.55f, color), new Stroke(sWidth, 0.0f, 1, 0, 26), 52);
            }

            float centerX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 2.0f;
            float centerY = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) / 2.0f;
            long center = (Float.floatToRawIntBits(centerY) & 4294967295L) | ((long) Float.floatToRawIntBits(centerX) << 32);

            // Position of the dot along the outline, clockwise from the top centre
            float travelled = gh1.D(p, 0.0f, 1.0f) * ((width + height) * 4.0f);
            long dot;
            // Each branch subtracts the edges already passed. For p of 0.5, travelled is 152: rest
            // is 109, past the 66 right side, leaving bottomRest 43, so the dot lands at (43 - 43,
            // 33), the bottom centre.
            if (travelled <= width) {
                dot = (Float.floatToRawIntBits(-height) & 4294967295L) | ((long) Float.floatToRawIntBits(travelled) << 32);
            } else {
                float rest = travelled - width;
                float side = height * 2.0f;
                if (rest <= side) {
                    // Down the right side x stays at width while y runs from -height to height
                    // over 2 * height.
                    dot = (Float.floatToRawIntBits(-height + rest) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32);
                } else {
                    float bottomRest = rest - side;
                    float across = width * 2.0f;
                    if (bottomRest <= across) {
                        dot = (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width - bottomRest) << 32);
                    } else {
                        float leftRest = bottomRest - across;
                        if (leftRest <= side) {
                            dot = (Float.floatToRawIntBits(height - leftRest) & 4294967295L) | ((long) Float.floatToRawIntBits(-width) << 32);
                        } else {
                            // The last stretch runs along the top from the left corner back toward
                            // x of 0.
                            dot = (Float.floatToRawIntBits(-height) & 4294967295L) | ((long) Float.floatToRawIntBits(-width + (leftRest - side)) << 32);
                        }
                    }
                }
            }

            long dotColor = ColorValue.copy(isEnabled ? 1.0f : 0.6F, color);
            float r = drawScope.k0(((Dp) offset.getValue()).j);
            // The offset is added to the centre to get the drawing position.
            float dotX = Float.intBitsToFloat((int) (dot >> 32)) + Float.intBitsToFloat((int) (center >> 32));
            float dotY = Float.intBitsToFloat((int) (dot & 4294967295L)) + Float.intBitsToFloat((int) (center & 4294967295L));
            DrawScope.r0(drawScope, dotColor, r, (Float.floatToRawIntBits(dotY) & 4294967295L) | ((long) Float.floatToRawIntBits(dotX) << 32), null, 120);
            return unit;
        }
    }
}
