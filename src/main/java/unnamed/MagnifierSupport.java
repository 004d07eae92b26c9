/*
 * Holds a shared position key for the magnifier's position in root, and reports magnifier support,
 * which needs API 28.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final PositionKey magnifierPositionInRootKey;

    static {
        magnifierPositionInRootKey = new PositionKey("MagnifierPositionInRoot");
    }

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
