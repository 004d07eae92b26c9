package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for OkHttp's DiskLruCache as its cleanup task sees it: entry sizes in access order,
 * trimmed to maxSize from the least recently used; rebuilding the journal writes one CLEAN line
 * per entry and clears the redundant-operation count.
 */
public final class DiskCache {
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int redundantOpCount;
    public long size;
    public long maxSize;
    public SinkWriter journalWriter;

    public void trimToSize() throws IOException {
        Iterator<Long> it = entries.values().iterator();
        while (size > maxSize && it.hasNext()) {
            size -= it.next();
            it.remove();
            redundantOpCount++;
        }
        trimFailed = false;
    }

    public void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            for (Map.Entry<String, Long> entry : entries.entrySet()) {
                journalWriter.sink.writeUtf8("CLEAN " + entry.getKey() + " " + entry.getValue() + "\n");
            }
            journalWriter.sink.flush();
        }
        redundantOpCount = 0;
        rebuildFailed = false;
    }
}
