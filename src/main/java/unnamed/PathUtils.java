/*
 * Small Android Path helpers: create a wrapped Path, throw an IllegalStateException with a
 * message, and convert a WindingOrder into a Path.Direction.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils {
    public static final PathWrapper newPathWrapper() {
        return new PathWrapper(new Path());
    }

    public static final void throwIllegal(String str) {
        throw new IllegalStateException(str);
    }

    public static final Path.Direction toPathDirection(WindingOrder windingOrder) {
        // A mapping value of 1 gives CCW and 2 gives CW. Any other value reports an unmatched
        // branch through noBranchMatched and then returns null.
        int i = WindingOrderMappings.$EnumSwitchMapping$0[windingOrder.ordinal()];
        if (i != 1) {
            if (i != 2) {
                WhenErrors.noBranchMatched();
                return null;
            }
            return Path.Direction.CW;
        }
        return Path.Direction.CCW;
    }
}
