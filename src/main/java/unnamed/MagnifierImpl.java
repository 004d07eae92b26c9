/*
 * Shows an Android Magnifier from packed coordinates. Each long carries an x float in its high 32
 * bits and a y float in its low 32 bits.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierImpl extends MagnifierBase {

    public MagnifierImpl(Magnifier delegate) {
        super(delegate);
    }

    /**
     * A NaN zoom keeps the magnifier's current zoom.
     */
    @Override
    public void showMagnifier(long sourceCenter, long zoomCenter, float zoom) {
        if (!Float.isNaN(zoom)) {
            delegate.setZoom(zoom);
        }
        Magnifier magnifier = delegate;
        // The masked zoom center is compared with a single marker value, so values that differ
        // only in the bits the mask drops also count as unspecified.
        long packedValue = zoomCenter & 9223372034707292159L;
        // An unspecified zoom center only positions the source.
        if (packedValue == 9205357640488583168L) {
            float x = Float.intBitsToFloat((int) (sourceCenter >> 32));
            float y = Float.intBitsToFloat((int) (sourceCenter & 4294967295L));
            magnifier.show(x, y);
            return;
        }
        float x2 = Float.intBitsToFloat((int) (sourceCenter >> 32));
        float y2 = Float.intBitsToFloat((int) (sourceCenter & 4294967295L));
        float zX = Float.intBitsToFloat((int) (zoomCenter >> 32));
        float zY = Float.intBitsToFloat((int) (zoomCenter & 4294967295L));
        magnifier.show(x2, y2, zX, zY);
    }
}
