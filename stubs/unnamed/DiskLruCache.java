package unnamed;

import java.io.Closeable;
import java.io.FileNotFoundException;

import okio.Okio;

/** Stand-in for OkHttp's cache FileSystem: files on disk, through Okio. */
public final class DiskLruCache {
    public boolean exists(Snapshot path) {
        return path.file.exists();
    }

    public Closeable sink(Snapshot path) {
        try {
            return Okio.sink(path.file);
        } catch (FileNotFoundException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
