package unnamed;

import java.io.File;

/** Stand-in for the cache's file path (okio Path, renamed): a file. */
public final class Snapshot {
    public final File file;

    public Snapshot(File file) {
        this.file = file;
    }
}
