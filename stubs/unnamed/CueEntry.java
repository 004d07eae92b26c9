package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/** Stand-in for Media3's Cue under its renamed name: a caption's text and placement. */
public final class CueEntry {
    public CueEntry(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
                    float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
                    float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
                    int verticalType, float shearDegrees, int zIndex) {
    }
}
