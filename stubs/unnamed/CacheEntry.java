package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a library cache entry (renamed): OkHttp's cache entry files and current editor. */
public final class CacheEntry {
    public final List cleanFiles = new ArrayList();
    public final List dirtyFiles = new ArrayList();
    public Object currentEditor;
}
