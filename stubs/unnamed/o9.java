package unnamed;

import android.graphics.Path;

/** Stand-in for Compose's Path() factory (renamed): a new empty android Path. */
public final class o9 {
    public static PathWrapper a() {
        return new PathWrapper(new Path());
    }
}
