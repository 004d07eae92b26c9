package unnamed;

import android.graphics.Path;

/** Stand-in for Compose's AndroidPath: wraps an android Path. */
public final class PathWrapper {
    public final Path internalPath;

    public PathWrapper(Path internalPath) {
        this.internalPath = internalPath;
    }
}
