package unnamed;

import android.graphics.Canvas;

import java.util.List;

// Stand-ins for Compose's draw helpers under other names: the native canvas, withTransform's
// restore, and the gradient brushes (kept as their points and colours).

final class CanvasUtils {
    static Canvas nativeCanvas(DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}

final class DrawContextUtils {
    /** Restores the canvas and puts the size back. */
    static void restore(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}

final class BrushUtils {
    /** Brush.verticalGradient over the whole height. */
    static Brush gradient(List colors) {
        return new LinearBrush(0L, 0x7F800000L, colors);
    }

    static Brush linearGradient(long start, long end, List colors) {
        return new LinearBrush(start, end, colors);
    }

    /** A linear gradient from start to end (packed offsets) through the colours. */
    static final class LinearBrush implements Brush {
        final long start;
        final long end;
        final List colors;

        LinearBrush(long start, long end, List colors) {
            this.start = start;
            this.end = end;
            this.colors = colors;
        }

        @Override
        public String toString() {
            return "gradient(" + colors.size() + ")";
        }
    }
}
