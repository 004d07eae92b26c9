/*
 * Maps integer types to CacheEntry objects held in a SparseArray, creating an entry on first
 * lookup. getOrCreate does not touch keySet or count.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

/** Cache for {@link CacheEntry}. */
public final class SparseCache {
  public SparseArray entries;
  public Set keySet;
  public int count;

  public CacheEntry getOrCreate(int type) {
    SparseArray entries = this.entries;
    CacheEntry metadata = (CacheEntry) entries.get(type);
    // A missing type gets a new entry, which is stored before it is returned. Later calls with the
    // same type return that same instance.
    if (metadata == null) {
      metadata = new CacheEntry();
      entries.put(type, metadata);
    }
    return metadata;
  }
}
