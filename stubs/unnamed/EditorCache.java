package unnamed;

/**
 * Stand-in for OkHttp's DiskLruCache as an editor sees it: its file system; completing an edit
 * makes the written dirty files the entry's clean files (or drops them) and frees the entry.
 */
public final class EditorCache {
    public final DiskLruCache fileSystem = new DiskLruCache();

    public synchronized void completeEdit(ConnectionHolder editor, boolean success) {
        CacheEntry entry = (CacheEntry) editor.owner;
        boolean[] written = (boolean[]) editor.extra;
        for (int i = 0; i < entry.dirtyFiles.size(); i++) {
            Snapshot dirty = (Snapshot) entry.dirtyFiles.get(i);
            if (success && written[i] && fileSystem.exists(dirty)) {
                Snapshot clean = (Snapshot) entry.cleanFiles.get(i);
                clean.file.delete();
                dirty.file.renameTo(clean.file);
            } else {
                dirty.file.delete();
            }
        }
        entry.currentEditor = null;
    }
}
