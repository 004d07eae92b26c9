package unnamed;

import android.graphics.Paint;

/** The player pager indicator's band paint, kept with the width it was built for. */
public final class PaintCache {
    public Paint paint;
    public float width;
}
